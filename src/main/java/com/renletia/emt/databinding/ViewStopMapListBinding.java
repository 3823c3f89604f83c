/*
 * Wraps a view inflated from the view_stop_map_list layout and exposes three required children as
 * typed fields. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order and fails on the first id
 * it cannot find, so a returned binding always has every field set.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final ImageView ivListStopRoute;

  @NonNull
  public final View last;

  private ViewStopMapListBinding(@NonNull LinearLayout rootView, @NonNull View first,
      @NonNull ImageView ivListStopRoute, @NonNull View last) {
    this.rootView = rootView;
    this.first = first;
    this.ivListStopRoute = ivListStopRoute;
    this.last = last;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stop_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopMapListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.iv_list_stop_route;
      ImageView ivListStopRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivListStopRoute == null) {
        break missingId;
      }

      id = R.id.last;
      View last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      // This cast needs the root of the passed view to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewStopMapListBinding((LinearLayout) rootView, first, ivListStopRoute, last);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
