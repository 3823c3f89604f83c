/*
 * Binds the view_route_section_end layout, a LinearLayout root with one text view and one image
 * view, each found by ID. inflate creates the root and hands it to bind. bind returns a holder of
 * final references, or throws when either child is absent.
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
 * Binding class for view_route_section_end.xml.
 */
public final class ViewRouteSectionEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final ImageView sectionType;

  /**
   * Private; bind is its only caller and passes children it has already checked for null.
   */
  private ViewRouteSectionEndBinding(@NonNull LinearLayout rootView,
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
  public static ViewRouteSectionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to the parent after inflation; a null parent in
   * that case makes addView throw NullPointerException.
   */
  @NonNull
  public static ViewRouteSectionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_section_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteSectionEndBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one failure exit: a break leaves the block with id set to the view that
    // was not found.
    missingId: {
      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.section_type;
      ImageView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a root of another type raises
      // ClassCastException here rather than the missing-view exception.
      return new ViewRouteSectionEndBinding((LinearLayout) rootView, sectionText, sectionType);
    }
    // Reports the missing view by resource name, e.g. "com.renletia.emt:id/section_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than an inflation or resource exception, so a caller must
    // catch that type to handle a layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
