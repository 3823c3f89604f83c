/*
 * Binds the view_my_location layout, exposing its LinearLayout root and one TextView. inflate
 * builds the tree, optionally attaches it, and calls bind. bind looks up the single text view and
 * throws a NullPointerException with its resource name if it is absent, so a returned binding
 * always has myLocationName set.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewMyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myLocationName;

  private ViewMyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myLocationName) {
    this.rootView = rootView;
    this.myLocationName = myLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_location, parent, false);
    // addView is called on parent when this is true, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only one lookup happens, so a break here always leaves id at my_location_name.
    missingId: {
      id = R.id.my_location_name;
      TextView myLocationName = ViewBindings.findChildViewById(rootView, id);
      if (myLocationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is some other view class.
      return new ViewMyLocationBinding((LinearLayout) rootView, myLocationName);
    }
    // Reports the missing view by resource name, e.g. "com.renletia.emt:id/my_location_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
