/*
 * Gives typed access to the fragment_stop_detail_footer_view_map layout: a RelativeLayout root
 * that contains a FrameLayout with id map. bind needs to look up only one child, because the
 * second field is the root itself. Both inflate overloads pass the new tree to bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentStopDetailFooterViewMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RelativeLayout mapLayout;

  private FragmentStopDetailFooterViewMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout map, @NonNull RelativeLayout mapLayout) {
    this.rootView = rootView;
    this.map = map;
    this.mapLayout = mapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopDetailFooterViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopDetailFooterViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stop_detail_footer_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopDetailFooterViewMapBinding bind(@NonNull View rootView) {
    // map is the only child looked up, so no labeled block is needed; a missing map fails at once.
    FrameLayout map = ViewBindings.findChildViewById(rootView, R.id.map);
    if (map == null) {
      String missingId = rootView.getResources().getResourceName(R.id.map);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // mapLayout is not searched for, because ViewBindings.findChildViewById looks only below the
    // root and would never find the root's own id. mapLayout and getRoot therefore return the same
    // object.
    RelativeLayout mapLayout = (RelativeLayout) rootView;

    // Requires a RelativeLayout root; any other view type throws ClassCastException at either
    // cast.
    return new FragmentStopDetailFooterViewMapBinding((RelativeLayout) rootView, map, mapLayout);
  }
}
