/*
 * Connects MWalletParkingTicketActivity's bound view fields and its back-button handler to views
 * found under a root view, and undoes both in unbind.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletParkingTicketActivity_ViewBinding implements Unbinder {
  private MWalletParkingTicketActivity target;

  private View viewBtnBack;

  public MWalletParkingTicketActivity_ViewBinding(MWalletParkingTicketActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletParkingTicketActivity_ViewBinding(final MWalletParkingTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.ampt_iv_card, "field 'cardImage'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.ampt_tv_tags, "field 'tags'", TextView.class);
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.ampt_tv_description, "field 'cardDescription'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.ampt_tv_title, "field 'cardTitle'", TextView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.ampt_iv_qr, "field 'qrImage'", ImageView.class);
    target.loading = Utils.findRequiredView(source, R.id.ampt_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.ampt_btn_back, "method 'btnBackClicked'");
    viewBtnBack = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // double tap calls btnBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletParkingTicketActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.tags = null;
    target.cardDescription = null;
    target.cardTitle = null;
    target.qrImage = null;
    target.loading = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // class.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
