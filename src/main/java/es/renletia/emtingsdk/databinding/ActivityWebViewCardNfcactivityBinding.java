/*
 * Binds the activity_web_view_card_nfcactivity layout: its root, a nested loading binding, a web
 * view, two buttons, two containers and a back image. Either inflate overload builds the tree and
 * routes the root through bind. bind looks up seven ids in turn and builds the object only when
 * every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that failed.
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

public final class ActivityWebViewCardNfcactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included loading view, created inside bind before any other lookup runs.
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
   * Only bind calls this, after confirming each view exists, so no field is ever null.
   */
  private ActivityWebViewCardNfcactivityBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWebViewCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller then places getRoot
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand instead, so the
    // returned binding always wraps the layout root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_card_nfcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCardNfcactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ar_loading;
      // Any View subclass is accepted here because the result only goes to
      // ViewLoadingBinding.bind. The later lookups are assigned to typed locals, so a view of
      // another class under one of those ids throws ClassCastException.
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

      // Assumes the layout root is a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ActivityWebViewCardNfcactivityBinding((RelativeLayout) rootView, binding_arLoading,
          awwWebview, btnContinue, btnVerify, containerBack, containerButton, imageBack);
    }
    // Reached only through a break, while id still holds the failing lookup. For example, a
    // missing btn_verify yields a message ending in id/btn_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
