/*
 * Wraps the activity_undock_bike layout, whose root is itself the only exposed view. bind casts
 * the root to FrameLayout and stores the same object twice, as rootView and as fragmentView. The
 * inflate overloads build the tree and hand it to bind.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityUndockBikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  private ActivityUndockBikeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUndockBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUndockBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_undock_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUndockBikeBinding bind(@NonNull View rootView) {
    // The check is made explicitly because no child lookup runs here that would otherwise fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no id lookup, because the root is the view itself; a root of another type throws
    // ClassCastException here.
    FrameLayout fragmentView = (FrameLayout) rootView;

    return new ActivityUndockBikeBinding((FrameLayout) rootView, fragmentView);
  }
}
