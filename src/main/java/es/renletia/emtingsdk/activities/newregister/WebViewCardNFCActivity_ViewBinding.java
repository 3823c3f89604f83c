/*
 * Fills WebViewCardNFCActivity's webView, loading and btnContinue fields from the layout, and
 * routes clicks on container_back to its containerBack method through a debounced listener. unbind
 * nulls those fields and detaches the listener. It throws on a second call because the target
 * reference is cleared first.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WebViewCardNFCActivity_ViewBinding implements Unbinder {
  private WebViewCardNFCActivity target;

  private View containerBackView;

  public WebViewCardNFCActivity_ViewBinding(WebViewCardNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewCardNFCActivity_ViewBinding(final WebViewCardNFCActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.aww_webview, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // container_back has no field on the activity; the view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    containerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewCardNFCActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loading = null;
    target.btnContinue = null;

    containerBackView.setOnClickListener(null);
    containerBackView = null;
  }
}
