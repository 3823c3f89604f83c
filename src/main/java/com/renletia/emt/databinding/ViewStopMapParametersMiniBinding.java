/*
 * Binds the view_stop_map_parameters_mini layout, whose root is a RelativeLayout, to three
 * required children: the containerMini RelativeLayout, the headerTopMap LinearLayout and the iconX
 * ImageView. The inflate overloads and bind form a chain: inflation never attaches directly,
 * addView attaches on request, and bind builds the instance only once every id resolves.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopMapParametersMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerMini;

  @NonNull
  public final LinearLayout headerTopMap;

  @NonNull
  public final ImageView iconX;

  private ViewStopMapParametersMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerMini, @NonNull LinearLayout headerTopMap,
      @NonNull ImageView iconX) {
    this.rootView = rootView;
    this.containerMini = containerMini;
    this.headerTopMap = headerTopMap;
    this.iconX = iconX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopMapParametersMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopMapParametersMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_stop_map_parameters_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopMapParametersMiniBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.container_mini;
      // containerMini is found among the root's descendants, so it is a different view from the
      // RelativeLayout returned by getRoot, even though both have that type.
      RelativeLayout containerMini = ViewBindings.findChildViewById(rootView, id);
      if (containerMini == null) {
        break missingId;
      }

      id = R.id.header_top_map;
      LinearLayout headerTopMap = ViewBindings.findChildViewById(rootView, id);
      if (headerTopMap == null) {
        break missingId;
      }

      id = R.id.iconX;
      ImageView iconX = ViewBindings.findChildViewById(rootView, id);
      if (iconX == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, not LinearLayout as in the other stop map
      // bindings. A layout with any other root type fails with ClassCastException.
      return new ViewStopMapParametersMiniBinding((RelativeLayout) rootView, containerMini,
          headerTopMap, iconX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
