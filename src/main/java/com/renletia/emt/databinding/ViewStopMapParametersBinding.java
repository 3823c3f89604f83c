/*
 * Binds the view_stop_map_parameters layout: a root LinearLayout plus ten required children,
 * namely a button, two LinearLayouts, two RecyclerViews, three TextViews and two ImageViews. Both
 * inflate overloads inflate without attaching, add the result to the parent on request, and hand
 * it to bind, which is the only place an instance is constructed. bind checks the ten ids one at a
 * time in the order listed; the first lookup that finds no view ends the search, and that id's
 * resource name goes into the NullPointerException message. The fields are final and set once, so
 * a binding never changes which views it refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopMapParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonTimeWait;

  @NonNull
  public final LinearLayout containerHeaderTopMap;

  @NonNull
  public final LinearLayout headerTopMap;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView linesBootonRecyclerView;

  @NonNull
  public final RecyclerView linesTimesBootonRecyclerView;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  @NonNull
  public final ImageView stopTime;

  private ViewStopMapParametersBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonTimeWait, @NonNull LinearLayout containerHeaderTopMap,
      @NonNull LinearLayout headerTopMap, @NonNull ImageView icon,
      @NonNull RecyclerView linesBootonRecyclerView,
      @NonNull RecyclerView linesTimesBootonRecyclerView, @NonNull TextView stopAddress,
      @NonNull TextView stopName, @NonNull TextView stopNumber, @NonNull ImageView stopTime) {
    this.rootView = rootView;
    this.buttonTimeWait = buttonTimeWait;
    this.containerHeaderTopMap = containerHeaderTopMap;
    this.headerTopMap = headerTopMap;
    this.icon = icon;
    this.linesBootonRecyclerView = linesBootonRecyclerView;
    this.linesTimesBootonRecyclerView = linesTimesBootonRecyclerView;
    this.stopAddress = stopAddress;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopMapParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopMapParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the view detached until the addView call. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_stop_map_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopMapParametersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Each lookup searches the views below rootView, and rootView itself is never matched, so a
      // root carrying one of these ids would not satisfy the check.
      id = R.id.button_time_wait;
      Button buttonTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimeWait == null) {
        break missingId;
      }

      id = R.id.container_header_top_map;
      LinearLayout containerHeaderTopMap = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderTopMap == null) {
        break missingId;
      }

      id = R.id.header_top_map;
      LinearLayout headerTopMap = ViewBindings.findChildViewById(rootView, id);
      if (headerTopMap == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lines_booton_recycler_view;
      RecyclerView linesBootonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linesBootonRecyclerView == null) {
        break missingId;
      }

      id = R.id.lines_times_booton_recycler_view;
      RecyclerView linesTimesBootonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linesTimesBootonRecyclerView == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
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

      id = R.id.stop_time;
      ImageView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found a view. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewStopMapParametersBinding((LinearLayout) rootView, buttonTimeWait,
          containerHeaderTopMap, headerTopMap, icon, linesBootonRecyclerView,
          linesTimesBootonRecyclerView, stopAddress, stopName, stopNumber, stopTime);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly the first
    // missing view. For example, if only the stop_time view is absent, the message names
    // stop_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
