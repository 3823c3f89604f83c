/*
 * Binds the view_stop_line_info_mini layout with the same six fields and types as
 * ViewStopLineInfoBinding, differing only in the layout resource it inflates. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind, which resolves each child by
 * id and returns an instance only when all six are found. A missing id ends binding with a
 * NullPointerException naming it.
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

public final class ViewStopLineInfoMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busOccupation;

  @NonNull
  public final TextView firstBus;

  @NonNull
  public final ImageView lineColor;

  @NonNull
  public final TextView lineDirection;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final TextView secondBus;

  private ViewStopLineInfoMiniBinding(@NonNull LinearLayout rootView,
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
  public static ViewStopLineInfoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopLineInfoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs to search beneath.
    View root = inflater.inflate(R.layout.view_stop_line_info_mini, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopLineInfoMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that itself carries this id is not found, since the search covers children only.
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

      // Binding this class and ViewStopLineInfoBinding to the same tree would both succeed, as
      // they check the identical id list and root type.
      return new ViewStopLineInfoMiniBinding((LinearLayout) rootView, busOccupation, firstBus,
          lineColor, lineDirection, lineNumber, secondBus);
    }
    // Resolves the stored id to its full resource name; e.g. with second_bus absent, the text ends
    // in id/second_bus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
