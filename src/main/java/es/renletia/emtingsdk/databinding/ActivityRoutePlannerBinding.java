/*
 * Binds the activity_route_planner layout, a RelativeLayout root that holds a loading overlay and
 * a WebView. The inflate methods build the tree and hand it to bind. bind finds both views by id,
 * wraps the loading view in its own binding and returns the result, and a missing view raises a
 * NullPointerException that names its id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityRoutePlannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arpLoading;

  @NonNull
  public final WebView arpWebview;

  private ActivityRoutePlannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arpLoading, @NonNull WebView arpWebview) {
    this.rootView = rootView;
    this.arpLoading = arpLoading;
    this.arpWebview = arpWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, and the optional
    // attach happens just below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePlannerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // arp_loading is checked first. If it is missing, the WebView is never looked up and id stays
    // at R.id.arp_loading for the message.
    missingId: {
      id = R.id.arp_loading;
      View arpLoading = rootView.findViewById(id);
      if (arpLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arpLoading = ViewLoadingBinding.bind(arpLoading);

      id = R.id.arp_webview;
      WebView arpWebview = rootView.findViewById(id);
      if (arpWebview == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise this cast throws ClassCastException.
      return new ActivityRoutePlannerBinding((RelativeLayout) rootView, binding_arpLoading,
          arpWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
