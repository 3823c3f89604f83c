/*
 * Copies each bound view of ContactlessCardsScreenFragment from the inflated layout into its
 * package-visible fields and clears them again on unbind. findRequiredViewAsType throws when an id
 * is missing or the view has the wrong type, naming the quoted field in the message.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardsScreenFragment_ViewBinding implements Unbinder {
    private ContactlessCardsScreenFragment target;

    public ContactlessCardsScreenFragment_ViewBinding(ContactlessCardsScreenFragment target, View source) {
        this.target = target;

        target.recyclerViewContactLessCards = Utils.findRequiredViewAsType(source, R.id.rv_contact_less_card, "field 'recyclerViewContactLessCards'", RecyclerView.class);
        target.containerContactLessCard = Utils.findRequiredViewAsType(source, R.id.container_contact_less_card, "field 'containerContactLessCard'", RelativeLayout.class);
        target.containerNoCard = Utils.findRequiredViewAsType(source, R.id.container_no_card, "field 'containerNoCard'", LinearLayout.class);
        target.containerPrincipalCards = Utils.findRequiredViewAsType(source, R.id.container_principal_cards, "field 'containerPrincipalCards'", RelativeLayout.class);
        // The loading field is a plain View, so no type check is needed.
        target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
        target.tvFooterText = Utils.findRequiredViewAsType(source, R.id.tv_footer_text, "field 'tvFooterText'", TextView.class);
        // containerButtonContinue is not set here; the fragment looks it up itself in
        // onCreateView.
        target.contactlessCardsTvTtpDiscount = Utils.findRequiredViewAsType(source, R.id.contactless_cards_tv_ttp_discount, "field 'contactlessCardsTvTtpDiscount'", TextView.class);
    }

    /**
     * May run only once; the target is nulled below, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ContactlessCardsScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
        target.recyclerViewContactLessCards = null;
        target.containerContactLessCard = null;
        target.containerNoCard = null;
        target.containerPrincipalCards = null;
        target.loading = null;
        target.tvFooterText = null;
        target.contactlessCardsTvTtpDiscount = null;
    }
}
