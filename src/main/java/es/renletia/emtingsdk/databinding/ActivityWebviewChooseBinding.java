/*
 * Exposes the views of the activity_webview_choose layout as typed final fields on one object.
 * inflate turns the layout into a view tree, and bind walks a fixed list of seven ids over that
 * tree. bind checks each result before the next lookup and builds the object only when every check
 * passes. The first failed lookup instead becomes a NullPointerException whose message names that
 * id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityWebviewChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included loading view in its own binding, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final WebView awwWebview;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageBack;

  /**
   * Private, so instances exist only through bind, and each argument has already passed its null
   * check.
   */
  private ActivityWebviewChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull WebView awwWebview,
      @NonNull Button btnContinue, @NonNull Button btnVerify, @NonNull LinearLayout containerBack,
      @NonNull LinearLayout containerButton, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.awwWebview = awwWebview;
    this.btnContinue = btnContinue;
    this.btnVerify = btnVerify;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the View returned is the layout root that bind
    // expects. The root joins the parent only through addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error. If ar_loading exists but
      // both btn_continue and imageBack are missing, only btn_continue is reported.
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.aww_webview;
      WebView awwWebview = rootView.findViewById(id);
      if (awwWebview == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWebviewChooseBinding((RelativeLayout) rootView, binding_arLoading,
          awwWebview, btnContinue, btnVerify, containerBack, containerButton, imageBack);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
