/*
 * Attaches WebviewChooseActivity to its layout. The webView and loading fields are looked up by
 * ID. btn_continue, container_back and btn_verify each get a debounced listener that calls
 * btnCreateUserClicked, containerBack or btnVerifyClicked on the activity. btnContinue is the only
 * view that is both a field and a click target. unbind clears the activity's fields, then removes
 * all three listeners, and may run only once.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WebviewChooseActivity_ViewBinding implements Unbinder {
  private WebviewChooseActivity target;

  private View btnContinueView;
  private View containerBackView;
  private View btnVerifyView;

  /**
   * Looks up IDs in the decor view, so it must run after the activity's content view is set; a
   * missing required ID throws IllegalStateException.
   */
  public WebviewChooseActivity_ViewBinding(WebviewChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewChooseActivity_ViewBinding(final WebviewChooseActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.aww_webview, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.btn_continue,
        "field 'btnContinue' and method 'btnCreateUserClicked'");
    // castView reports a btn_continue view that is not a Button as an IllegalStateException naming
    // btnContinue.
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    containerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'btnVerifyClicked'");
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVerifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewChooseActivity target = this.target;
    // Repeat calls throw because target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loading = null;
    target.btnContinue = null;

    // Listeners are removed from the views kept by this binding, since the activity holds no field
    // for two of them.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    containerBackView.setOnClickListener(null);
    containerBackView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
