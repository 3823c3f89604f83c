/*
 * Binds MWalletTicketPDFActivity's pdfView, which is an ImageView rather than a dedicated PDF
 * widget, and sends back-button taps to btnBackOkClicked. unbind reverses both and may run only
 * once.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletTicketPDFActivity_ViewBinding implements Unbinder {
  private MWalletTicketPDFActivity target;

  private View backView;

  public MWalletTicketPDFActivity_ViewBinding(MWalletTicketPDFActivity target) {
    // The decor view as root lets ids resolve anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletTicketPDFActivity_ViewBinding(final MWalletTicketPDFActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.amtp_view_pdf, "field 'pdfView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.amtp_btn_back, "method 'btnBackOkClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletTicketPDFActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;

    // Removing the listener releases the captured activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
