/*
 * Wires TACsActivity's WebView, button container and header into its fields, and routes the
 * reject, accept and back controls to its handlers through debouncing click listeners. The three
 * clickable views are kept so unbind can remove their listeners. unbind also clears the activity's
 * fields and throws if called twice.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class TACsActivity_ViewBinding implements Unbinder {
  private TACsActivity target;

  private View rejectButton;

  private View acceptButton;

  private View backButton;

  public TACsActivity_ViewBinding(TACsActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TACsActivity_ViewBinding(final TACsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once and names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.at_webview, "field 'webView'", WebView.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.at_ll_buttons, "field 'buttonsContainer'", LinearLayout.class);
    target.titleHeader = Utils.findRequiredViewAsType(source, R.id.title_header, "field 'titleHeader'", TextView.class);
    // The reject, accept and back views are wired only for clicks; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.at_btn_reject, "method 'btnRejectClicked'");
    rejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRejectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_btn_accept, "method 'btnAcceptClicked'");
    acceptButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAcceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_rl_back, "method 'btnBackClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TACsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.webView = null;
    target.buttonsContainer = null;
    target.titleHeader = null;

    // Removing the listeners stops late clicks from calling into the released activity.
    rejectButton.setOnClickListener(null);
    rejectButton = null;
    acceptButton.setOnClickListener(null);
    acceptButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
