/*
 * Wraps a layout whose root is itself a FrameLayout, exposing that one frame both as the root and
 * as fragmentView. inflate builds the view from the layout resource and hands it to bind, which
 * only casts the root and looks up no children.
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

public final class ActivityTestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  private ActivityTestFragmentBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while still returning the inflated root; with
    // true the inflater would return the parent, which bind would then wrap instead.
    View root = inflater.inflate(R.layout.activity_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentView = (FrameLayout) rootView;

    return new ActivityTestFragmentBinding((FrameLayout) rootView, fragmentView);
  }
}
