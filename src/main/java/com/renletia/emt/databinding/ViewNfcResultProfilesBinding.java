/*
 * Wraps the root of the view_nfc_result_profiles layout, the only view this binding exposes.
 * inflate builds the layout and optionally attaches it to a parent. bind then checks the root for
 * null and casts it to LinearLayout, with no child lookups.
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

public final class ViewNfcResultProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNfcResultProfilesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNfcResultProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNfcResultProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nfc_result_profiles, parent, false);
    // Calls addView on parent when true, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNfcResultProfilesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new ViewNfcResultProfilesBinding((LinearLayout) rootView);
  }
}
