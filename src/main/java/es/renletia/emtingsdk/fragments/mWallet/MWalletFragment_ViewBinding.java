/*
 * Looks up the views of an inflated wallet layout by id, stores them in MWalletFragment's fields
 * and routes button clicks and radio check changes to the fragment's handler methods. The
 * constructor does all the binding at once and throws if a required view is missing or has the
 * wrong type. unbind reverses it by nulling the fields and detaching every listener set here.
 * unbind works only once: the first call clears target, so a second call throws
 * IllegalStateException.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private MWalletFragment target;

    /**
     * Views that received listeners, kept so unbind can detach them; the two radio buttons and the
     * go button have no matching field on the fragment.
     */
    private View viewExit;
    private View viewSeeTickets;
    private View viewTransport;
    private View viewOtherProducts;
    private View viewGoMPass;

    public MWalletFragment_ViewBinding(final MWalletFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text only names the
        // binding in that error.
        target.loading = Utils.findRequiredView(source, R.id.fmw_iv_loading, "field 'loading'");
        target.descriptionContainer = Utils.findRequiredViewAsType(source, R.id.fm_ll_description_container, "field 'descriptionContainer'", LinearLayout.class);
        target.descriptionMessage = Utils.findRequiredViewAsType(source, R.id.fm_tv_description_message, "field 'descriptionMessage'", TextView.class);
        // One lookup serves both the field and the click handler; castView then fails if the view
        // is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.btn_close_wallet, "field 'recyclerCloseWallet' and method 'btnCloseWalletClicked'");
        target.recyclerCloseWallet = Utils.castView(view, R.id.btn_close_wallet, "field 'recyclerCloseWallet'", RelativeLayout.class);
        viewExit = view;
        // Debounced: a repeat click that arrives before the first has been handled is dropped, so
        // a double tap does not run btnCloseWalletClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCloseWalletClicked();
            }
        });
        target.recyclerViewWallet = Utils.findRequiredViewAsType(source, R.id.fm_rv_wallet, "field 'recyclerViewWallet'", RecyclerView.class);
        target.recyclerViewOtherProducts = Utils.findRequiredViewAsType(source, R.id.fm_rv_other_products, "field 'recyclerViewOtherProducts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_see_tickets, "field 'btnSeeTickets' and method 'btnUsesClicked'");
        target.btnSeeTickets = Utils.castView(view, R.id.btn_see_tickets, "field 'btnSeeTickets'", TextView.class);
        viewSeeTickets = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnUsesClicked();
            }
        });
        // The checked state p1 is discarded, so tabChanged runs whenever this button is checked or
        // unchecked and must read the button's state itself.
        view = Utils.findRequiredView(source, R.id.fm_rb_transport, "method 'tabChanged'");
        viewTransport = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.tabChanged(Utils.castParam(p0, "onCheckedChanged", 0, "tabChanged", 0, RadioButton.class));
            }
        });
        // Same handler as the transport tab; tabChanged receives the button that changed, so both
        // tabs share one method.
        view = Utils.findRequiredView(source, R.id.fm_rb_other_products, "method 'tabChanged'");
        viewOtherProducts = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.tabChanged(Utils.castParam(p0, "onCheckedChanged", 0, "tabChanged", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.fmw_btn_emting, "method 'btnMPassClicked'");
        viewGoMPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnMPassClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MWalletFragment target = this.target;
        // The local copy lets the fragment's fields be cleared after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.descriptionContainer = null;
        target.descriptionMessage = null;
        target.recyclerCloseWallet = null;
        target.recyclerViewWallet = null;
        target.recyclerViewOtherProducts = null;
        target.btnSeeTickets = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so the
        // views no longer keep it reachable.
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewSeeTickets.setOnClickListener(null);
        viewSeeTickets = null;
        ((CompoundButton) viewTransport).setOnCheckedChangeListener(null);
        viewTransport = null;
        ((CompoundButton) viewOtherProducts).setOnCheckedChangeListener(null);
        viewOtherProducts = null;
        viewGoMPass.setOnClickListener(null);
        viewGoMPass = null;
    }
}
