/*
 * Binds the view_menu_entry layout, exposing its LinearLayout root, a TextView and an ImageView.
 * inflate creates the tree and hands the root to bind. bind finds menu_text first and selected
 * second, and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has both views.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewMenuEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final ImageView selected;

  private ViewMenuEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.menuText = menuText;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_entry, parent, false);
    // addView is called on parent here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both views are missing, the exception names
    // menu_text, because the block breaks at the first null.
    missingId: {
      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ViewMenuEntryBinding((LinearLayout) rootView, menuText, selected);
    }
    // Names the missing view in the exception, e.g. "com.renletia.emt:id/selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
