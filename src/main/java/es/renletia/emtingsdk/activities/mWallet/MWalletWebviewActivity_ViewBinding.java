/*
 * Binds MWalletWebviewActivity's webView field and sends back-button taps to btnBackClicked.
 * unbind clears both and may run only once.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletWebviewActivity_ViewBinding implements Unbinder {
  private MWalletWebviewActivity target;

  private View backView;

  public MWalletWebviewActivity_ViewBinding(MWalletWebviewActivity target) {
    // The decor view as root lets the lookup cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletWebviewActivity_ViewBinding(final MWalletWebviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if amw_webview is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.amw_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.amw_btn_back, "method 'btnBackClicked'");
    backView = view;
    // Debounced, so repeated quick taps call btnBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MWalletWebviewActivity target = this.target;
    // A second unbind call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Detaching the listener releases the activity that it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
