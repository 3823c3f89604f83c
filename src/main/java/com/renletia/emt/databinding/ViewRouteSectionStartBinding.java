/*
 * Binds the view_route_section_start layout, a LinearLayout root holding one text view and one
 * image view, each found by ID. inflate loads the layout and passes the root to bind. bind returns
 * an immutable holder when both children exist, or throws, naming the first one missing.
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

/**
 * Binding class for view_route_section_start.xml.
 */
public final class ViewRouteSectionStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final ImageView sectionType;

  /**
   * Only bind constructs instances, and it does so only after both lookups have returned non-null
   * views.
   */
  private ViewRouteSectionStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionText, @NonNull ImageView sectionType) {
    this.rootView = rootView;
    this.sectionText = sectionText;
    this.sectionType = sectionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteSectionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation even when attachToParent is false; attaching
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ViewRouteSectionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_section_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteSectionStartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return and fall through to the throw, carrying the
    // failing ID in id.
    missingId: {
      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // Checked after section_text, so if both are absent the message names section_text.
      id = R.id.section_type;
      ImageView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a root of another
      // type throws ClassCastException here.
      return new ViewRouteSectionStartBinding((LinearLayout) rootView, sectionText, sectionType);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
