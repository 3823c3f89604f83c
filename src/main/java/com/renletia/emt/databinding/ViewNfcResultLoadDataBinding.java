/*
 * Binds the view_nfc_result_load_data layout and exposes its root under two names: rootView and
 * containerLoad. Both refer to the same LinearLayout, so no id lookup is made and bind can fail
 * only on a null root or a root of another class. inflate builds the tree and hands the root to
 * bind.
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

public final class ViewNfcResultLoadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout containerLoad;

  private ViewNfcResultLoadDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLoad) {
    this.rootView = rootView;
    this.containerLoad = containerLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNfcResultLoadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNfcResultLoadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nfc_result_load_data, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNfcResultLoadDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself rather than a child found by id. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout containerLoad = (LinearLayout) rootView;

    return new ViewNfcResultLoadDataBinding((LinearLayout) rootView, containerLoad);
  }
}
