/*
 * Binds the view_route_section layout, whose LinearLayout root holds two text views and two image
 * views, each found by ID and kept in a final field. inflate loads the layout and delegates to
 * bind. bind checks the four children in a fixed order and returns a holder only when all of them
 * exist; otherwise it throws, naming the first ID it could not find.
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
 * Binding class for view_route_section.xml.
 */
public final class ViewRouteSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView sectionText2;

  @NonNull
  public final ImageView sectionType;

  @NonNull
  public final ImageView sectionType2;

  /**
   * Called only from bind, after it has confirmed that each of the four children is non-null.
   */
  private ViewRouteSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionText, @NonNull TextView sectionText2, @NonNull ImageView sectionType,
      @NonNull ImageView sectionType2) {
    this.rootView = rootView;
    this.sectionText = sectionText;
    this.sectionText2 = sectionText2;
    this.sectionType = sectionType;
    this.sectionType2 = sectionType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteSectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out here, leaving id set to the ID just tried; leaving the block
    // this way is the only path to the throw.
    missingId: {
      id = R.id.section_text;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // The check order section_text, section_text_2, section_type, section_type_2 decides which
      // ID is reported when several are absent: if both image views are gone, the message names
      // section_type.
      id = R.id.section_text_2;
      TextView sectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionText2 == null) {
        break missingId;
      }

      id = R.id.section_type;
      ImageView sectionType = ViewBindings.findChildViewById(rootView, id);
      if (sectionType == null) {
        break missingId;
      }

      id = R.id.section_type_2;
      ImageView sectionType2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionType2 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of the wrong type surfaces as
      // ClassCastException only after all four children have been found.
      return new ViewRouteSectionBinding((LinearLayout) rootView, sectionText, sectionText2,
          sectionType, sectionType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
