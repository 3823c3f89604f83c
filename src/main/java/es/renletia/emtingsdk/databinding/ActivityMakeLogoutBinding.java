/*
 * Inflates or wraps the activity_make_logout layout, whose LinearLayout root needs only one child,
 * ar_loading. bind wraps that child with ViewLoadingBinding.bind, and if the child is absent it
 * throws with the child's resource name. Both inflate overloads finish by calling bind.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMakeLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  private ActivityMakeLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding arLoading) {
    this.rootView = rootView;
    this.arLoading = arLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. Attaching, when
    // requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_make_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even though ar_loading was found.
      return new ActivityMakeLogoutBinding((LinearLayout) rootView, binding_arLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
