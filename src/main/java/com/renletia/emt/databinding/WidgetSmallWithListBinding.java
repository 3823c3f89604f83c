/*
 * Binds the small widget layout that holds a stop header, a list of arrivals, an empty-list text,
 * a last-updated text and a refresh button. inflate creates the layout detached, adds it to the
 * parent only when asked, and hands it to bind. bind checks that all six children exist before
 * building the holder. Unlike the row binding, the root is kept only as rootView and is not
 * exposed as a child field.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class WidgetSmallWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView arrivalsSmall;

  @NonNull
  public final TextView emptyArrivals;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  private WidgetSmallWithListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView arrivalsSmall, @NonNull TextView emptyArrivals,
      @NonNull TextView lastUpdated, @NonNull ImageButton refreshButton,
      @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.arrivalsSmall = arrivalsSmall;
    this.emptyArrivals = emptyArrivals;
    this.lastUpdated = lastUpdated;
    this.refreshButton = refreshButton;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, so
    // bind receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.widget_small_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallWithListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it names the view that was missing;
    // lookups run in field order, so only the first absent id is reported even if several are
    // missing.
    int id;
    missingId: {
      id = R.id.arrivals_small;
      ListView arrivalsSmall = ViewBindings.findChildViewById(rootView, id);
      if (arrivalsSmall == null) {
        break missingId;
      }

      id = R.id.empty_arrivals;
      TextView emptyArrivals = ViewBindings.findChildViewById(rootView, id);
      if (emptyArrivals == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException, and only after all six lookups have succeeded.
      return new WidgetSmallWithListBinding((LinearLayout) rootView, arrivalsSmall, emptyArrivals,
          lastUpdated, refreshButton, stopName, stopNumber);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // refresh button reports the name of R.id.refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
