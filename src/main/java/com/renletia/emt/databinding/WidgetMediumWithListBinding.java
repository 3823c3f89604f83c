/*
 * Binds the widget_medium_with_list layout. It has the same header views as WidgetMediumBinding
 * (stop name, stop number, last-updated text, refresh button, root_layout), but a ListView named
 * arrivals and an emptyArrivals TextView take the place of the fixed rows. inflate hands the
 * inflated root to bind, which resolves all seven children and builds the binding only if every
 * one is found. Otherwise bind throws, naming the first absent id.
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

public final class WidgetMediumWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both arrivals and emptyArrivals are required by bind, so the layout must keep each of them
   * whatever the list holds.
   */
  @NonNull
  public final ListView arrivals;

  @NonNull
  public final TextView emptyArrivals;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageButton refreshButton;

  /**
   * Looked up by id among the root's descendants, so this is a nested LinearLayout distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  /**
   * Private, so instances only come from bind after all seven views were found non-null.
   */
  private WidgetMediumWithListBinding(@NonNull LinearLayout rootView, @NonNull ListView arrivals,
      @NonNull TextView emptyArrivals, @NonNull TextView lastUpdated,
      @NonNull ImageButton refreshButton, @NonNull LinearLayout rootLayout,
      @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.arrivals = arrivals;
    this.emptyArrivals = emptyArrivals;
    this.lastUpdated = lastUpdated;
    this.refreshButton = refreshButton;
    this.rootLayout = rootLayout;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediumWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediumWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand afterwards, so bind always gets the
    // layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_medium_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediumWithListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and falls through to the throw, where id still holds the
    // lookup that failed. For example, an absent empty_arrivals is reported before last_updated is
    // ever searched for.
    missingId: {
      id = R.id.arrivals;
      ListView arrivals = ViewBindings.findChildViewById(rootView, id);
      if (arrivals == null) {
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

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      // The root is cast only after every lookup succeeds, so a wrong root type with all children
      // present gives ClassCastException instead of the missing-view message.
      return new WidgetMediumWithListBinding((LinearLayout) rootView, arrivals, emptyArrivals,
          lastUpdated, refreshButton, rootLayout, stopName, stopNumber);
    }
    // getResourceName renders the id as its full package:type/entry name, and throws
    // NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
