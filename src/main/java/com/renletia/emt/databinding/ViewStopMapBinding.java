/*
 * Binds the view_stop_map layout, keeping only its LinearLayout root and looking up no children.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletia.emt.R;

public final class ViewStopMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewStopMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopMapBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored rather than
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new ViewStopMapBinding((LinearLayout) rootView);
  }
}
