/*
 * Binds the widget_medium layout: a header made of stop name, stop number, last-updated text, a
 * refresh ImageButton and a root_layout LinearLayout, plus five fixed rows, each with line,
 * destination, min and second-min TextViews. The inflate overloads inflate the layout and hand its
 * root to bind, and bind can also take a root inflated elsewhere. bind looks up the 25 child views
 * in a fixed order and calls the private constructor only when every lookup succeeds, so code
 * holding a WidgetMediumBinding can read any field without a null check. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class WidgetMediumBinding implements ViewBinding {
  /**
   * The exact view given to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageButton refreshButton;

  /**
   * Found by the id root_layout among the root's descendants, so it is a separate LinearLayout
   * nested inside rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Fields named rowN..., with N from 0 to 4, map one-to-one onto ids named row_N_.... Each of the
   * five slots has the same four views, and code filling a slot must address its four fields by
   * name, since there is no array to index.
   */
  @NonNull
  public final TextView row0Destination;

  @NonNull
  public final TextView row0Line;

  @NonNull
  public final TextView row0Min;

  @NonNull
  public final TextView row0SecondMin;

  @NonNull
  public final TextView row1Destination;

  @NonNull
  public final TextView row1Line;

  @NonNull
  public final TextView row1Min;

  @NonNull
  public final TextView row1SecondMin;

  @NonNull
  public final TextView row2Destination;

  @NonNull
  public final TextView row2Line;

  @NonNull
  public final TextView row2Min;

  @NonNull
  public final TextView row2SecondMin;

  @NonNull
  public final TextView row3Destination;

  @NonNull
  public final TextView row3Line;

  @NonNull
  public final TextView row3Min;

  @NonNull
  public final TextView row3SecondMin;

  @NonNull
  public final TextView row4Destination;

  @NonNull
  public final TextView row4Line;

  @NonNull
  public final TextView row4Min;

  @NonNull
  public final TextView row4SecondMin;

  /**
   * stopName and stopNumber are the last two lookups in bind, so they are reported only when every
   * row view was found.
   */
  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private WidgetMediumBinding(@NonNull LinearLayout rootView, @NonNull TextView lastUpdated,
      @NonNull ImageButton refreshButton, @NonNull LinearLayout rootLayout,
      @NonNull TextView row0Destination, @NonNull TextView row0Line, @NonNull TextView row0Min,
      @NonNull TextView row0SecondMin, @NonNull TextView row1Destination, @NonNull TextView row1Line,
      @NonNull TextView row1Min, @NonNull TextView row1SecondMin,
      @NonNull TextView row2Destination, @NonNull TextView row2Line, @NonNull TextView row2Min,
      @NonNull TextView row2SecondMin, @NonNull TextView row3Destination, @NonNull TextView row3Line,
      @NonNull TextView row3Min, @NonNull TextView row3SecondMin,
      @NonNull TextView row4Destination, @NonNull TextView row4Line, @NonNull TextView row4Min,
      @NonNull TextView row4SecondMin, @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.lastUpdated = lastUpdated;
    this.refreshButton = refreshButton;
    this.rootLayout = rootLayout;
    this.row0Destination = row0Destination;
    this.row0Line = row0Line;
    this.row0Min = row0Min;
    this.row0SecondMin = row0SecondMin;
    this.row1Destination = row1Destination;
    this.row1Line = row1Line;
    this.row1Min = row1Min;
    this.row1SecondMin = row1SecondMin;
    this.row2Destination = row2Destination;
    this.row2Line = row2Line;
    this.row2Min = row2Min;
    this.row2SecondMin = row2SecondMin;
    this.row3Destination = row3Destination;
    this.row3Line = row3Line;
    this.row3Min = row3Min;
    this.row3SecondMin = row3SecondMin;
    this.row4Destination = row4Destination;
    this.row4Line = row4Line;
    this.row4Min = row4Min;
    this.row4SecondMin = row4SecondMin;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind casts it when
    // constructing the binding.
    return rootView;
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, and the root is
    // never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand when asked, so bind
    // receives the layout's own root rather than the parent. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw, with id still set
    // to the view that was not found.
    missingId: {
      // Lookups run in the order written, which follows the id names alphabetically. With several
      // views absent only the first is reported: for example, if both last_updated and stop_name
      // are gone, the message names last_updated and stop_name is never searched for.
      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Row views are resolved slot by slot, 0 through 4, each slot in the order destination,
      // line, min, second_min. A layout lacking all of row 3 is therefore reported as missing
      // row_3_destination.
      id = R.id.row_0_destination;
      TextView row0Destination = ViewBindings.findChildViewById(rootView, id);
      if (row0Destination == null) {
        break missingId;
      }

      id = R.id.row_0_line;
      TextView row0Line = ViewBindings.findChildViewById(rootView, id);
      if (row0Line == null) {
        break missingId;
      }

      id = R.id.row_0_min;
      TextView row0Min = ViewBindings.findChildViewById(rootView, id);
      if (row0Min == null) {
        break missingId;
      }

      id = R.id.row_0_second_min;
      TextView row0SecondMin = ViewBindings.findChildViewById(rootView, id);
      if (row0SecondMin == null) {
        break missingId;
      }

      id = R.id.row_1_destination;
      TextView row1Destination = ViewBindings.findChildViewById(rootView, id);
      if (row1Destination == null) {
        break missingId;
      }

      id = R.id.row_1_line;
      TextView row1Line = ViewBindings.findChildViewById(rootView, id);
      if (row1Line == null) {
        break missingId;
      }

      id = R.id.row_1_min;
      TextView row1Min = ViewBindings.findChildViewById(rootView, id);
      if (row1Min == null) {
        break missingId;
      }

      id = R.id.row_1_second_min;
      TextView row1SecondMin = ViewBindings.findChildViewById(rootView, id);
      if (row1SecondMin == null) {
        break missingId;
      }

      id = R.id.row_2_destination;
      TextView row2Destination = ViewBindings.findChildViewById(rootView, id);
      if (row2Destination == null) {
        break missingId;
      }

      id = R.id.row_2_line;
      TextView row2Line = ViewBindings.findChildViewById(rootView, id);
      if (row2Line == null) {
        break missingId;
      }

      id = R.id.row_2_min;
      TextView row2Min = ViewBindings.findChildViewById(rootView, id);
      if (row2Min == null) {
        break missingId;
      }

      id = R.id.row_2_second_min;
      TextView row2SecondMin = ViewBindings.findChildViewById(rootView, id);
      if (row2SecondMin == null) {
        break missingId;
      }

      id = R.id.row_3_destination;
      TextView row3Destination = ViewBindings.findChildViewById(rootView, id);
      if (row3Destination == null) {
        break missingId;
      }

      id = R.id.row_3_line;
      TextView row3Line = ViewBindings.findChildViewById(rootView, id);
      if (row3Line == null) {
        break missingId;
      }

      id = R.id.row_3_min;
      TextView row3Min = ViewBindings.findChildViewById(rootView, id);
      if (row3Min == null) {
        break missingId;
      }

      id = R.id.row_3_second_min;
      TextView row3SecondMin = ViewBindings.findChildViewById(rootView, id);
      if (row3SecondMin == null) {
        break missingId;
      }

      id = R.id.row_4_destination;
      TextView row4Destination = ViewBindings.findChildViewById(rootView, id);
      if (row4Destination == null) {
        break missingId;
      }

      id = R.id.row_4_line;
      TextView row4Line = ViewBindings.findChildViewById(rootView, id);
      if (row4Line == null) {
        break missingId;
      }

      id = R.id.row_4_min;
      TextView row4Min = ViewBindings.findChildViewById(rootView, id);
      if (row4Min == null) {
        break missingId;
      }

      id = R.id.row_4_second_min;
      TextView row4SecondMin = ViewBindings.findChildViewById(rootView, id);
      if (row4SecondMin == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stop_number;
      TextView stopNumber = ViewBindings.findChildViewById(rootView, id);
      if (stopNumber == null) {
        break missingId;
      }

      // The root is cast only here, after all 25 lookups have succeeded, so a non-LinearLayout
      // root that has every child surfaces as a ClassCastException rather than the missing-view
      // message.
      return new WidgetMediumBinding((LinearLayout) rootView, lastUpdated, refreshButton,
          rootLayout, row0Destination, row0Line, row0Min, row0SecondMin, row1Destination, row1Line,
          row1Min, row1SecondMin, row2Destination, row2Line, row2Min, row2SecondMin,
          row3Destination, row3Line, row3Min, row3SecondMin, row4Destination, row4Line, row4Min,
          row4SecondMin, stopName, stopNumber);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message. It throws NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
