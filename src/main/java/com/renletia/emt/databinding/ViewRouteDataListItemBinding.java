/*
 * Holds direct references to the eleven named children of the view_route_data_list_item layout,
 * whose root is a LinearLayout, so callers can set text and visibility without repeated lookups.
 * Both inflate overloads load the layout and pass the root to bind, which finds each required
 * child by ID and builds a holder of final references. A caller that already has an inflated root
 * can call bind directly. If any child is absent, binding stops and throws an exception that names
 * the first ID it could not find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Binding class for view_route_data_list_item.xml.
 */
public final class ViewRouteDataListItemBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached only through getRoot, whose return type is
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lineText;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods such as visibility
   * or background are usable without a cast; transfersPoint below is typed the same way.
   */
  @NonNull
  public final View onBusPoint;

  @NonNull
  public final TextView onBusTime;

  @NonNull
  public final RelativeLayout onBusTimeContainer;

  @NonNull
  public final TextView onFootTime;

  @NonNull
  public final RelativeLayout onFootTimeContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView transfersNumber;

  @NonNull
  public final RelativeLayout transfersNumberContainer;

  @NonNull
  public final View transfersPoint;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null; every field is final, so the references stay fixed for the life of the binding.
   */
  private ViewRouteDataListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView lineText, @NonNull View onBusPoint,
      @NonNull TextView onBusTime, @NonNull RelativeLayout onBusTimeContainer,
      @NonNull TextView onFootTime, @NonNull RelativeLayout onFootTimeContainer,
      @NonNull TextView totalTime, @NonNull TextView transfersNumber,
      @NonNull RelativeLayout transfersNumberContainer, @NonNull View transfersPoint) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.lineText = lineText;
    this.onBusPoint = onBusPoint;
    this.onBusTime = onBusTime;
    this.onBusTimeContainer = onBusTimeContainer;
    this.onFootTime = onFootTime;
    this.onFootTimeContainer = onFootTimeContainer;
    this.totalTime = totalTime;
    this.transfersNumber = transfersNumber;
    this.transfersNumberContainer = transfersNumberContainer;
    this.transfersPoint = transfersPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
   * container that later adds the root supplies its own default LayoutParams.
   */
  @NonNull
  public static ViewRouteDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: the parent only
    // supplies LayoutParams, and the returned view is the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_route_data_list_item, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteDataListItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a failed check breaks out, it still names
    // the view that was not found.
    int id;
    // Labeled block used as a single failure exit: each null check breaks to the throw after the
    // block, and only a pass where all eleven lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one absent ID is ever
      // reported; for example, with both on_bus_time and total_time absent, the message names
      // on_bus_time because it is checked first.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.on_bus_point;
      View onBusPoint = ViewBindings.findChildViewById(rootView, id);
      if (onBusPoint == null) {
        break missingId;
      }

      id = R.id.on_bus_time;
      TextView onBusTime = ViewBindings.findChildViewById(rootView, id);
      if (onBusTime == null) {
        break missingId;
      }

      id = R.id.on_bus_time_container;
      RelativeLayout onBusTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onBusTimeContainer == null) {
        break missingId;
      }

      id = R.id.on_foot_time;
      TextView onFootTime = ViewBindings.findChildViewById(rootView, id);
      if (onFootTime == null) {
        break missingId;
      }

      id = R.id.on_foot_time_container;
      RelativeLayout onFootTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onFootTimeContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.transfers_number;
      TextView transfersNumber = ViewBindings.findChildViewById(rootView, id);
      if (transfersNumber == null) {
        break missingId;
      }

      id = R.id.transfers_number_container;
      RelativeLayout transfersNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersNumberContainer == null) {
        break missingId;
      }

      id = R.id.transfers_point;
      View transfersPoint = ViewBindings.findChildViewById(rootView, id);
      if (transfersPoint == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new ViewRouteDataListItemBinding((LinearLayout) rootView, descriptionText, lineText,
          onBusPoint, onBusTime, onBusTimeContainer, onFootTime, onFootTimeContainer, totalTime,
          transfersNumber, transfersNumberContainer, transfersPoint);
    }
    // Turns the numeric ID into its resource name, e.g. "com.renletia.emt:id/line_text", so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
