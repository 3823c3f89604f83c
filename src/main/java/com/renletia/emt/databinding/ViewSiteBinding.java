/*
 * Binds the view_site layout, a LinearLayout root with two text views found by ID. inflate loads
 * the layout and passes the root to bind, which returns a holder of final references. If either
 * child is missing, bind throws an exception that names the first absent ID.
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
 * Binding class for view_site.xml.
 */
public final class ViewSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteLines;

  @NonNull
  public final TextView siteName;

  /**
   * Private, and called only by bind once both text views have been found.
   */
  private ViewSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView siteLines,
      @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteLines = siteLines;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation; if attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static ViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block giving both lookups one failure exit; a break leaves id holding the ID that
    // was not found.
    missingId: {
      id = R.id.site_lines;
      TextView siteLines = ViewBindings.findChildViewById(rootView, id);
      if (siteLines == null) {
        break missingId;
      }

      // Checked after site_lines, so if both are absent the exception names site_lines.
      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ViewSiteBinding((LinearLayout) rootView, siteLines, siteName);
    }
    // Turns the numeric ID left by the failing break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
