/*
 * Binds the scan screen's cameraContainer field and sends back-button taps to btnBackClicked.
 * unbind clears both and may run only once.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicketScanQRActivity_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicketScanQRActivity target;

  private View backView;

  public MWalletSimpleBusTicketScanQRActivity_ViewBinding(
      MWalletSimpleBusTicketScanQRActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletSimpleBusTicketScanQRActivity_ViewBinding(
      final MWalletSimpleBusTicketScanQRActivity target, View source) {
    this.target = target;

    View view;
    // Throws if container_camera is missing or is not a RelativeLayout.
    target.cameraContainer = Utils.findRequiredViewAsType(source, R.id.container_camera, "field 'cameraContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.amsq_btn_back, "method 'btnBackClicked'");
    backView = view;
    // Debounced, so rapid repeat taps call btnBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicketScanQRActivity target = this.target;
    // A second unbind call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraContainer = null;

    // Detaching the listener drops the activity reference that it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
