/*
 * Gives typed access to the fragment_stop_map layout: a FrameLayout root, two included
 * sub-layouts, a ProgressBar and an ImageButton. bind wraps each included view in its own binding
 * by calling that binding's bind, so the fields hold nested binding objects rather than raw views.
 * Lookups run in a fixed order, and the first failure, whether here or inside a nested bind,
 * aborts the whole binding.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentStopMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the include_to_map view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewStopMapParametersBinding includeToMap;

  @NonNull
  public final ViewStopMapParametersMiniBinding includeToMapMini;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageButton settingsButton;

  private FragmentStopMapBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStopMapParametersBinding includeToMap,
      @NonNull ViewStopMapParametersMiniBinding includeToMapMini,
      @NonNull ProgressBar loadingView, @NonNull ImageButton settingsButton) {
    this.rootView = rootView;
    this.includeToMap = includeToMap;
    this.includeToMapMini = includeToMapMini;
    this.loadingView = loadingView;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. If attachToParent is true, the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_stop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.include_to_map;
      View includeToMap = ViewBindings.findChildViewById(rootView, id);
      if (includeToMap == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. It can throw its own
      // NullPointerException for a view missing inside the include, before loading_view and
      // settings_button are ever checked.
      ViewStopMapParametersBinding binding_includeToMap = ViewStopMapParametersBinding.bind(includeToMap);

      id = R.id.include_to_map_mini;
      View includeToMapMini = ViewBindings.findChildViewById(rootView, id);
      if (includeToMapMini == null) {
        break missingId;
      }
      // The mini include is bound the same way, so a fault in either included layout is reported
      // before the two plain views are looked up.
      ViewStopMapParametersMiniBinding binding_includeToMapMini = ViewStopMapParametersMiniBinding.bind(includeToMapMini);

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new FragmentStopMapBinding((FrameLayout) rootView, binding_includeToMap,
          binding_includeToMapMini, loadingView, settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
