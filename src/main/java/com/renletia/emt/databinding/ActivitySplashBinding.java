/*
 * Wraps the splash screen's layout, whose only bound view is its RelativeLayout root. bind does no
 * child lookups. It checks the root for null and stores the same object as both the root and
 * splashBackground.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletia.emt.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout splashBackground;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashBackground) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check produces a named
    // NullPointerException instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the background view, so both fields reference the same object. A
    // ClassCastException results if the root is not a RelativeLayout.
    RelativeLayout splashBackground = (RelativeLayout) rootView;

    return new ActivitySplashBinding((RelativeLayout) rootView, splashBackground);
  }
}
