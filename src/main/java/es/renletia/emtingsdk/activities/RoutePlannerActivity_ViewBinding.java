/*
 * Binds RoutePlannerActivity's web view and loading view by id through ButterKnife, without
 * listeners; unbind clears both fields once and throws if called again.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RoutePlannerActivity_ViewBinding implements Unbinder {
  private RoutePlannerActivity target;

  /**
   * Searches the window's decor view, so setContentView must run before this constructor.
   */
  public RoutePlannerActivity_ViewBinding(RoutePlannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoutePlannerActivity_ViewBinding(RoutePlannerActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.arp_webview, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredView(source, R.id.arp_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    RoutePlannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loading = null;
  }
}
