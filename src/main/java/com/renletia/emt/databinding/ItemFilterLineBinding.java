/*
 * Gives typed access to the item_filter_line layout: a RelativeLayout root holding an ImageView
 * and a TextView, stored as iflIvLineBackground and iflTvLineNumber. bind finds both by id, in
 * that order, and throws naming the first one missing. Both inflate overloads build the tree and
 * pass it to bind, and bind can also wrap an existing view.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ItemFilterLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iflIvLineBackground;

  @NonNull
  public final TextView iflTvLineNumber;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemFilterLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iflIvLineBackground, @NonNull TextView iflTvLineNumber) {
    this.rootView = rootView;
    this.iflIvLineBackground = iflIvLineBackground;
    this.iflTvLineNumber = iflTvLineNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attaching is done by hand below. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_filter_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.ifl_iv_line_background;
      ImageView iflIvLineBackground = ViewBindings.findChildViewById(rootView, id);
      if (iflIvLineBackground == null) {
        break missingId;
      }

      // The TextView is looked up only once the ImageView is found, so a layout missing both
      // reports ifl_iv_line_background.
      id = R.id.ifl_tv_line_number;
      TextView iflTvLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (iflTvLineNumber == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemFilterLineBinding((RelativeLayout) rootView, iflIvLineBackground,
          iflTvLineNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
