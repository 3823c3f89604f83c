/*
 * Gives callers typed references to the views of the activity_wall_webview layout. inflate builds
 * the view tree and hands its root to bind. bind looks up each required view by id and throws a
 * NullPointerException naming the first one that is absent; otherwise it passes every view to the
 * private constructor. The fields are final, so a binding always points into the one tree it was
 * built from.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityWallWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the loading view, not the View itself, so the loading view's inner
   * views are reached through this field.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final TextView awTvDeleteUser;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  @NonNull
  public final WebView awwWebview;

  @NonNull
  public final LinearLayout containerDelete;

  private ActivityWallWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding awLoading, @NonNull TextView awTvDeleteUser,
      @NonNull RelativeLayout awwRlBack, @NonNull TextView awwTvTitle,
      @NonNull WebView awwWebview, @NonNull LinearLayout containerDelete) {
    this.rootView = rootView;
    this.awLoading = awLoading;
    this.awTvDeleteUser = awTvDeleteUser;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.awwWebview = awwWebview;
    this.containerDelete = containerDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added below, so bind always receives the layout
    // root rather than the parent, while the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_wall_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // aw_tv_delete_user and aww_webview are both absent, id still holds aw_tv_delete_user at the
      // break.
      id = R.id.aw_loading;
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

      id = R.id.aw_tv_delete_user;
      TextView awTvDeleteUser = rootView.findViewById(id);
      if (awTvDeleteUser == null) {
        break missingId;
      }

      id = R.id.aww_rl_back;
      RelativeLayout awwRlBack = rootView.findViewById(id);
      if (awwRlBack == null) {
        break missingId;
      }

      id = R.id.aww_tv_title;
      TextView awwTvTitle = rootView.findViewById(id);
      if (awwTvTitle == null) {
        break missingId;
      }

      id = R.id.aww_webview;
      WebView awwWebview = rootView.findViewById(id);
      if (awwWebview == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWallWebviewBinding((LinearLayout) rootView, binding_awLoading,
          awTvDeleteUser, awwRlBack, awwTvTitle, awwWebview, containerDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
