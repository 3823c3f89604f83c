/*
 * Inflates or wraps the activity_mtest_fragment layout and exposes its root FrameLayout both as
 * the binding root and as fragmentView, so the two fields hold the same view object.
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

public final class ActivityMtestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  private ActivityMtestFragmentBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMtestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below. If attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_mtest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtestFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root itself serves as fragmentView. A root that is not a
    // FrameLayout fails this cast with a ClassCastException.
    FrameLayout fragmentView = (FrameLayout) rootView;

    return new ActivityMtestFragmentBinding((FrameLayout) rootView, fragmentView);
  }
}
