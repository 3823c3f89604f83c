/*
 * Binds the line directions layout to final fields: two Buttons, a color image and two text views
 * under a LinearLayout root. Callers get an instance only from inflate or bind. bind checks the
 * five ids in order and either returns every view or throws naming the first missing id.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityLineDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button directionNameOne;

  @NonNull
  public final Button directionNameTwo;

  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineEnds;

  @NonNull
  public final TextView lineName;

  /**
   * Only stores the views; it performs no checks because bind has already rejected nulls.
   */
  private ActivityLineDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button directionNameOne, @NonNull Button directionNameTwo,
      @NonNull ImageView lineColor, @NonNull TextView lineEnds, @NonNull TextView lineName) {
    this.rootView = rootView;
    this.directionNameOne = directionNameOne;
    this.directionNameTwo = directionNameTwo;
    this.lineColor = lineColor;
    this.lineEnds = lineEnds;
    this.lineName = lineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_line_directions, parent, false);
    // Attaching here rather than in the inflater keeps bind working on the layout root; with
    // attachToParent true the parent cannot be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineDirectionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so the throw after the block reports whichever id broke
    // out. Example: if line_ends is missing, direction_name_one, direction_name_two and line_color
    // are found, id is R.id.line_ends at the break, and line_name is never searched.
    missingId: {
      id = R.id.direction_name_one;
      Button directionNameOne = ViewBindings.findChildViewById(rootView, id);
      if (directionNameOne == null) {
        break missingId;
      }

      id = R.id.direction_name_two;
      Button directionNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (directionNameTwo == null) {
        break missingId;
      }

      // line_color and line_name also appear in ActivityLineDetailBinding; each binding searches
      // only the tree passed to its own bind, so the shared names do not link the two.
      id = R.id.line_color;
      ImageView lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.line_ends;
      TextView lineEnds = ViewBindings.findChildViewById(rootView, id);
      if (lineEnds == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      return new ActivityLineDirectionsBinding((LinearLayout) rootView, directionNameOne,
          directionNameTwo, lineColor, lineEnds, lineName);
    }
    // Resources returns the name as package:id/entry, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
