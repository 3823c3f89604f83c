/*
 * Gives typed access to the views of R.layout.activity_wall_webview_alt. The inflate overloads
 * inflate that layout, attach it to a parent on request, and pass the root to bind. bind finds
 * each required id under the root in a fixed order and wraps the included loading view in a
 * ViewLoadingBinding. It then either builds an immutable binding or throws, naming the first id it
 * could not find.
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

public final class ActivityWallWebviewAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private and called only by bind, with references already checked for null.
   */
  private ActivityWallWebviewAltBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding awLoading, @NonNull TextView awTvDeleteUser,
      @NonNull RelativeLayout awwRlBack, @NonNull TextView awwTvTitle, @NonNull WebView awwWebview,
      @NonNull LinearLayout containerDelete) {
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
  public static ActivityWallWebviewAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallWebviewAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned and then attached by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wall_webview_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallWebviewAltBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.aw_loading;
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Built right after the null check; the awLoading field holds this binding, not the found
      // View.
      ViewLoadingBinding bindingAwLoading = ViewLoadingBinding.bind(awLoading);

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

      // A view under this id that is not a WebView fails the cast here with ClassCastException
      // rather than producing the missing-id message.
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityWallWebviewAltBinding((LinearLayout) rootView, bindingAwLoading,
          awTvDeleteUser, awwRlBack, awwTvTitle, awwWebview, containerDelete);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
