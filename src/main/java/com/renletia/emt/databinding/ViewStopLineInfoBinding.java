/*
 * Binds the view_stop_line_info layout, holding two ImageViews and four TextViews found beneath a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind; bind resolves
 * busOccupation, firstBus, lineColor, lineDirection, lineNumber and secondBus in that order and
 * throws on the first absent id. Fields are final and public, so callers read them directly after
 * binding.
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

public final class ViewStopLineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busOccupation;

  @NonNull
  public final TextView firstBus;

  /**
   * ImageView, not TextView; a layout that puts another view type at line_color fails the
   * assignment in bind.
   */
  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineDirection;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final TextView secondBus;

  private ViewStopLineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busOccupation, @NonNull TextView firstBus,
      @NonNull ImageView lineColor, @NonNull TextView lineDirection,
      @NonNull TextView lineNumber, @NonNull TextView secondBus) {
    this.rootView = rootView;
    this.busOccupation = busOccupation;
    this.firstBus = firstBus;
    this.lineColor = lineColor;
    this.lineDirection = lineDirection;
    this.lineNumber = lineNumber;
    this.secondBus = secondBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned here whatever attachToParent is; with that flag true and parent null,
    // addView below throws.
    View root = inflater.inflate(R.layout.view_stop_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopLineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which is what lets the error path report the
      // failing one.
      id = R.id.bus_occupation;
      ImageView busOccupation = ViewBindings.findChildViewById(rootView, id);
      if (busOccupation == null) {
        break missingId;
      }

      id = R.id.first_bus;
      TextView firstBus = ViewBindings.findChildViewById(rootView, id);
      if (firstBus == null) {
        break missingId;
      }

      id = R.id.line_color;
      ImageView lineColor = ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.line_direction;
      TextView lineDirection = ViewBindings.findChildViewById(rootView, id);
      if (lineDirection == null) {
        break missingId;
      }

      id = R.id.line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.second_bus;
      TextView secondBus = ViewBindings.findChildViewById(rootView, id);
      if (secondBus == null) {
        break missingId;
      }

      // The cast runs only once all six children are present; a root of another type then throws
      // ClassCastException.
      return new ViewStopLineInfoBinding((LinearLayout) rootView, busOccupation, firstBus,
          lineColor, lineDirection, lineNumber, secondBus);
    }
    // If line_color alone is missing, busOccupation and firstBus were found, and the message ends
    // with the package:id/line_color name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
