/*
 * Binds the QR layout, which has no required child views: its only field is the RelativeLayout
 * root itself. bind does no id lookups, so it cannot fail with a missing-view message, only on a
 * null or wrongly typed root.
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

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same reference as rootView.
   */
  @NonNull
  public final RelativeLayout activityQr;

  private ActivityQrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQr) {
    this.rootView = rootView;
    this.activityQr = activityQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor; here it raises NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout activityQr = (RelativeLayout) rootView;

    return new ActivityQrBinding((RelativeLayout) rootView, activityQr);
  }
}
