/*
 * Gives typed access to the item_line layout: a LinearLayout root holding one TextView,
 * line_number. bind looks that view up and throws, naming it, if it is absent. Both inflate
 * overloads pass the new tree to bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineNumber;

  /**
   * Private, so an instance always carries a non-null lineNumber found by bind.
   */
  private ItemLineBinding(@NonNull LinearLayout rootView, @NonNull TextView lineNumber) {
    this.rootView = rootView;
    this.lineNumber = lineNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent used only for layout params. If attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBinding bind(@NonNull View rootView) {
    // Looks up the required view; id names it if it is missing.
    int id;
    missingId: {
      id = R.id.line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // even when line_number is present.
      return new ItemLineBinding((LinearLayout) rootView, lineNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
