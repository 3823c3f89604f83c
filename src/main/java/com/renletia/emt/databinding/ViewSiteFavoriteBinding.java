/*
 * Binds the view_site_favorite layout: inflate loads it, and bind finds the stop_name text view
 * and wraps it with the root LinearLayout in a holder of final references. The root is exposed
 * both through getRoot and through the container field, which refer to the same object. bind
 * throws, naming stop_name, when that view is absent.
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

/**
 * Binding class for view_site_favorite.xml.
 */
public final class ViewSiteFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView stopName;

  private ViewSiteFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.container = container;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to the parent after inflation, so the parent must
   * then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ViewSiteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_site_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before stop_name is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The only lookup, so when binding fails the reported ID is always stop_name.
      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      return new ViewSiteFavoriteBinding((LinearLayout) rootView, container, stopName);
    }
    // Converts the failing ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
