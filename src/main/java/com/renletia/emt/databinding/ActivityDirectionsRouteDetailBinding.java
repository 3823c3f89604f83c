/*
 * Wraps the view tree of the directions route detail layout and holds typed references to its
 * thirteen named child views, so callers reach them as fields instead of looking them up by id.
 * Both inflate overloads end in bind. bind walks the tree once and checks every required id in a
 * fixed order. It then either builds the object through the private constructor or throws. Once
 * built, the object does not change: every view reference is final and points into the one tree
 * whose root getRoot returns.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivityDirectionsRouteDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView directionsDestination;

  @NonNull
  public final TextView directionsOrigin;

  @NonNull
  public final TextView emptyResults;

  @NonNull
  public final RelativeLayout emptyResultsContainer;

  @NonNull
  public final CheckBox followPositionBtn;

  @NonNull
  public final ImageView isDestinationStop;

  @NonNull
  public final ImageView isOriginStop;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Button menuList;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null; the constructor itself only stores them.
   */
  private ActivityDirectionsRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView directionsDestination, @NonNull TextView directionsOrigin,
      @NonNull TextView emptyResults, @NonNull RelativeLayout emptyResultsContainer,
      @NonNull CheckBox followPositionBtn, @NonNull ImageView isDestinationStop,
      @NonNull ImageView isOriginStop, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout mapContainer, @NonNull Button menuList, @NonNull ListView resultList,
      @NonNull ImageButton settingsButton, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.directionsDestination = directionsDestination;
    this.directionsOrigin = directionsOrigin;
    this.emptyResults = emptyResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.followPositionBtn = followPositionBtn;
    this.isDestinationStop = isDestinationStop;
    this.isOriginStop = isOriginStop;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
    this.menuList = menuList;
    this.resultList = resultList;
    this.settingsButton = settingsButton;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityDirectionsRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionsRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can still build layout params
    // from it without adding the view; attaching separately below means bind always receives the
    // layout's own root, not the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_directions_route_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids. The cast in the return expects that root
   * to be a LinearLayout, so any other root type fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static ActivityDirectionsRouteDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is written before each lookup, so a break still carries the failing id out of the block.
    // For example, if map_container is absent, the first eight lookups succeed and id is
    // R.id.map_container at the break; menu_list, result_list, settings_button and total_time are
    // never searched.
    missingId: {
      id = R.id.directions_destination;
      // findChildViewById is generic, so the declared type of the local picks the view class; a
      // view found under this id but of another class fails with ClassCastException at this
      // assignment instead of returning null.
      TextView directionsDestination = ViewBindings.findChildViewById(rootView, id);
      if (directionsDestination == null) {
        break missingId;
      }

      id = R.id.directions_origin;
      TextView directionsOrigin = ViewBindings.findChildViewById(rootView, id);
      if (directionsOrigin == null) {
        break missingId;
      }

      id = R.id.empty_results;
      TextView emptyResults = ViewBindings.findChildViewById(rootView, id);
      if (emptyResults == null) {
        break missingId;
      }

      id = R.id.empty_results_container;
      RelativeLayout emptyResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsContainer == null) {
        break missingId;
      }

      id = R.id.follow_position_btn;
      CheckBox followPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (followPositionBtn == null) {
        break missingId;
      }

      id = R.id.is_destination_stop;
      ImageView isDestinationStop = ViewBindings.findChildViewById(rootView, id);
      if (isDestinationStop == null) {
        break missingId;
      }

      id = R.id.is_origin_stop;
      ImageView isOriginStop = ViewBindings.findChildViewById(rootView, id);
      if (isOriginStop == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.menu_list;
      Button menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.result_list;
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, which is what lets every field
      // carry @NonNull.
      return new ActivityDirectionsRouteDetailBinding((LinearLayout) rootView, directionsDestination,
          directionsOrigin, emptyResults, emptyResultsContainer, followPositionBtn,
          isDestinationStop, isOriginStop, loadingView, mapContainer, menuList, resultList,
          settingsButton, totalTime);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing only the first in lookup order is reported, so restoring one may
    // expose the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
