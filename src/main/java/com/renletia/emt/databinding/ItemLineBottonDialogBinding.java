/*
 * Gives typed access to the item_line_botton_dialog layout: a RelativeLayout root with an
 * ImageView, line_color, and a TextView, line_number. bind finds the two by id in that order and
 * throws on the first one missing. Both inflate overloads build the tree and pass it on to bind.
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

public final class ItemLineBottonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, so any color is shown through an image or drawable rather than as text.
   */
  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineNumber;

  /**
   * Private, so only bind creates instances, and only after both lookups have succeeded.
   */
  private ItemLineBottonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lineColor, @NonNull TextView lineNumber) {
    this.rootView = rootView;
    this.lineColor = lineColor;
    this.lineNumber = lineNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBottonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBottonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_line_botton_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBottonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.line_color;
      ImageView lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      // Shares the line_number id with the item_line layout, but here it is searched for under a
      // RelativeLayout root.
      id = R.id.line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemLineBottonDialogBinding((RelativeLayout) rootView, lineColor, lineNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
