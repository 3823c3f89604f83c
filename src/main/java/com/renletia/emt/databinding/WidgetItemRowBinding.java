/*
 * Binds the views of the widget_item_row layout, whose root is itself a LinearLayout exposed as
 * rowArrival, and five TextViews found beneath it. Callers either go through an inflate overload,
 * which ends in bind, or pass an already inflated view straight to bind. bind resolves every view
 * before building anything, so a WidgetItemRowBinding only exists once all five children are
 * present; otherwise bind throws, naming the first absent id.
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

public final class WidgetItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rowArrival;

  @NonNull
  public final TextView rowDestination;

  @NonNull
  public final TextView rowFirstMin;

  @NonNull
  public final TextView rowLine;

  @NonNull
  public final TextView rowSecondMin;

  @NonNull
  public final TextView rowSplet;

  private WidgetItemRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowArrival,
      @NonNull TextView rowDestination, @NonNull TextView rowFirstMin, @NonNull TextView rowLine,
      @NonNull TextView rowSecondMin, @NonNull TextView rowSplet) {
    this.rootView = rootView;
    this.rowArrival = rowArrival;
    this.rowDestination = rowDestination;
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
  public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to generate the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand afterwards, so the returned root is
    // the layout's own view rather than the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.widget_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    LinearLayout rowArrival = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a LinearLayout fails
    // with ClassCastException instead of the missing-view message.
    int id;
    // Each break leaves the block with id still holding the failed lookup. For example, if
    // row_first_min is absent, control jumps to the throw with id equal to R.id.row_first_min, and
    // the later lookups never run.
    missingId: {
      id = R.id.row_destination;
      TextView rowDestination = ViewBindings.findChildViewById(rootView, id);
      if (rowDestination == null) {
        break missingId;
      }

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

      return new WidgetItemRowBinding((LinearLayout) rootView, rowArrival, rowDestination,
          rowFirstMin, rowLine, rowSecondMin, rowSplet);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    // It would itself throw NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
