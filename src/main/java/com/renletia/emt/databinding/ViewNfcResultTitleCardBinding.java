/*
 * Binds the view_nfc_result_title_card layout and exposes its root twice, as rootView and as
 * containerTitleCard. The two fields are the same LinearLayout, so bind makes no id lookups. bind
 * can fail only on a null root or on a root that is not a LinearLayout. inflate builds the tree
 * and passes the root to bind.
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

public final class ViewNfcResultTitleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayout containerTitleCard;

  private ViewNfcResultTitleCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTitleCard) {
    this.rootView = rootView;
    this.containerTitleCard = containerTitleCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNfcResultTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNfcResultTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nfc_result_title_card, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNfcResultTitleCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes this field instead of a child found by id. The cast throws
    // ClassCastException if the root is some other view class.
    LinearLayout containerTitleCard = (LinearLayout) rootView;

    return new ViewNfcResultTitleCardBinding((LinearLayout) rootView, containerTitleCard);
  }
}
