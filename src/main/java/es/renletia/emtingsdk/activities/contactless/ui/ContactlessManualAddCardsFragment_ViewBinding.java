/*
 * Binds three views of ContactlessManualAddCardsFragment and sends clicks on the verification
 * button to its btnVerifyClicked method; unbind clears those fields and removes the listener.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessManualAddCardsFragment_ViewBinding implements Unbinder {
    private ContactlessManualAddCardsFragment target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View containerButtonVerification;

    public ContactlessManualAddCardsFragment_ViewBinding(final ContactlessManualAddCardsFragment target, View source) {
        this.target = target;

        target.containerRollback = Utils.findRequiredViewAsType(source, R.id.btn_rollback, "field 'containerRollback'", LinearLayout.class);
        target.imIvCardType = Utils.findRequiredViewAsType(source, R.id.im_icon_card_type, "field 'imIvCardType'", ImageView.class);
        target.loading = Utils.findRequiredView(source, R.id.progress_bar_layout, "field 'loading'");
        // The message names the method because this view is bound only for its click handler, not
        // stored in a fragment field.
        View view = Utils.findRequiredView(source, R.id.container_button_verification, "method 'btnVerifyClicked'");
        containerButtonVerification = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap calls btnVerifyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnVerifyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContactlessManualAddCardsFragment target = this.target;
        // The target is nulled below, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerRollback = null;
        target.imIvCardType = null;
        target.loading = null;

        // The anonymous listener captured target; removing it releases that reference along with
        // the view.
        containerButtonVerification.setOnClickListener(null);
        containerButtonVerification = null;
    }
}
