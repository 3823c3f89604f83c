/*
 * Binds the views of the small widget row layout. inflate builds the layout detached, adds it to
 * the parent only when asked, and passes it to bind, which looks up each required child by id and
 * wraps them in an immutable holder. The root itself serves as rowArrival, so it must be a
 * LinearLayout. All four text views must exist or bind throws, naming the first id it could not
 * find.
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

public final class WidgetSmallItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowArrival;

  @NonNull
  public final TextView rowFirstMin;

  @NonNull
  public final TextView rowLine;

  @NonNull
  public final TextView rowSecondMin;

  @NonNull
  public final TextView rowSplet;

  private WidgetSmallItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowArrival, @NonNull TextView rowFirstMin, @NonNull TextView rowLine,
      @NonNull TextView rowSecondMin, @NonNull TextView rowSplet) {
    this.rootView = rootView;
    this.rowArrival = rowArrival;
    this.rowFirstMin = rowFirstMin;
    this.rowLine = rowLine;
    this.rowSecondMin = rowSecondMin;
    this.rowSplet = rowSplet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while the call
    // still returns the row root rather than the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.widget_small_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallItemRowBinding bind(@NonNull View rootView) {
    // The root is the arrival row itself, so the same view is stored both as rootView and as
    // rowArrival; a root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout rowArrival = (LinearLayout) rootView;

    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id on the
    // first missing view; for example, if row_line is absent, row_first_min passes, id holds
    // R.id.row_line and the exception names that resource.
    missingId: {
      id = R.id.row_first_min;
      TextView rowFirstMin = ViewBindings.findChildViewById(rootView, id);
      if (rowFirstMin == null) {
        break missingId;
      }

      id = R.id.row_line;
      TextView rowLine = ViewBindings.findChildViewById(rootView, id);
      if (rowLine == null) {
        break missingId;
      }

      id = R.id.row_second_min;
      TextView rowSecondMin = ViewBindings.findChildViewById(rootView, id);
      if (rowSecondMin == null) {
        break missingId;
      }

      id = R.id.row_splet;
      TextView rowSplet = ViewBindings.findChildViewById(rootView, id);
      if (rowSplet == null) {
        break missingId;
      }

      return new WidgetSmallItemRowBinding((LinearLayout) rootView, rowArrival, rowFirstMin,
          rowLine, rowSecondMin, rowSplet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
