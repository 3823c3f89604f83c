/*
 * Gives typed access to the fragment_directions layout: its LinearLayout root and seventeen
 * children, namely four TextViews, four ImageButtons, six Buttons, two ImageViews and the
 * llHourSelector LinearLayout. A caller either inflates the layout through inflate, optionally
 * adding it to a parent, or passes an existing root to bind; either way bind does the work. It
 * resolves the seventeen ids one after another and builds the object only once all have matched,
 * so code holding an instance can use any field without a null check. The binding holds view
 * references only and keeps no other state.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Instances do not change once built: all fields are final and assigned once in the private
 * constructor, which only bind calls.
 */
public final class FragmentDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton destinationFavoriteButton;

  @NonNull
  public final ImageButton destinationLocationButton;

  @NonNull
  public final TextView directionsDestinationText;

  @NonNull
  public final TextView directionsOriginText;

  @NonNull
  public final TextView hourSelector;

  @NonNull
  public final ImageView isDestinationStop;

  @NonNull
  public final ImageView isOriginStop;

  @NonNull
  public final LinearLayout llHourSelector;

  @NonNull
  public final Button llegarSelector;

  @NonNull
  public final TextView minSelected;

  @NonNull
  public final ImageButton originFavoriteButton;

  @NonNull
  public final ImageButton originLocationButton;

  @NonNull
  public final Button salirSelector;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Button selectOnFoot;

  @NonNull
  public final Button selectTime;

  @NonNull
  public final Button selectTransfer;

  /**
   * Stores the arguments unchanged. Parameter order must match the argument order in bind's
   * return, because several parameters share a type and a swap would compile but bind the wrong
   * view.
   */
  private FragmentDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton destinationFavoriteButton,
      @NonNull ImageButton destinationLocationButton,
      @NonNull TextView directionsDestinationText, @NonNull TextView directionsOriginText,
      @NonNull TextView hourSelector, @NonNull ImageView isDestinationStop,
      @NonNull ImageView isOriginStop, @NonNull LinearLayout llHourSelector,
      @NonNull Button llegarSelector, @NonNull TextView minSelected,
      @NonNull ImageButton originFavoriteButton, @NonNull ImageButton originLocationButton,
      @NonNull Button salirSelector, @NonNull Button searchButton, @NonNull Button selectOnFoot,
      @NonNull Button selectTime, @NonNull Button selectTransfer) {
    this.rootView = rootView;
    this.destinationFavoriteButton = destinationFavoriteButton;
    this.destinationLocationButton = destinationLocationButton;
    this.directionsDestinationText = directionsDestinationText;
    this.directionsOriginText = directionsOriginText;
    this.hourSelector = hourSelector;
    this.isDestinationStop = isDestinationStop;
    this.isOriginStop = isOriginStop;
    this.llHourSelector = llHourSelector;
    this.llegarSelector = llegarSelector;
    this.minSelected = minSelected;
    this.originFavoriteButton = originFavoriteButton;
    this.originLocationButton = originLocationButton;
    this.salirSelector = salirSelector;
    this.searchButton = searchButton;
    this.selectOnFoot = selectOnFoot;
    this.selectTime = selectTime;
    this.selectTransfer = selectTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent here only supplies layout params to the inflater; the false flag keeps the
    // inflater from adding the root itself.
    View root = inflater.inflate(R.layout.fragment_directions, parent, false);
    // Attaching with a null parent would throw NullPointerException from addView, so callers that
    // ask for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return below.
    // Because id was set just before the failing search, it identifies the first view, in this
    // order, that the tree lacks.
    missingId: {
      id = R.id.destination_favorite_button;
      // findChildViewById returns null rather than throwing when no view with the id is found, and
      // each following null check relies on that.
      ImageButton destinationFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationFavoriteButton == null) {
        break missingId;
      }

      id = R.id.destination_location_button;
      ImageButton destinationLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationButton == null) {
        break missingId;
      }

      id = R.id.directions_destination_text;
      TextView directionsDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (directionsDestinationText == null) {
        break missingId;
      }

      id = R.id.directions_origin_text;
      TextView directionsOriginText = ViewBindings.findChildViewById(rootView, id);
      if (directionsOriginText == null) {
        break missingId;
      }

      id = R.id.hour_selector;
      TextView hourSelector = ViewBindings.findChildViewById(rootView, id);
      if (hourSelector == null) {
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

      id = R.id.ll_hour_selector;
      LinearLayout llHourSelector = ViewBindings.findChildViewById(rootView, id);
      if (llHourSelector == null) {
        break missingId;
      }

      id = R.id.llegar_selector;
      Button llegarSelector = ViewBindings.findChildViewById(rootView, id);
      if (llegarSelector == null) {
        break missingId;
      }

      id = R.id.min_selected;
      TextView minSelected = ViewBindings.findChildViewById(rootView, id);
      if (minSelected == null) {
        break missingId;
      }

      id = R.id.origin_favorite_button;
      ImageButton originFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (originFavoriteButton == null) {
        break missingId;
      }

      id = R.id.origin_location_button;
      ImageButton originLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (originLocationButton == null) {
        break missingId;
      }

      id = R.id.salir_selector;
      Button salirSelector = ViewBindings.findChildViewById(rootView, id);
      if (salirSelector == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.select_on_foot;
      Button selectOnFoot = ViewBindings.findChildViewById(rootView, id);
      if (selectOnFoot == null) {
        break missingId;
      }

      id = R.id.select_time;
      Button selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.select_transfer;
      Button selectTransfer = ViewBindings.findChildViewById(rootView, id);
      if (selectTransfer == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups succeeded; the cast throws ClassCastException when
      // the root passed to bind is not a LinearLayout.
      return new FragmentDirectionsBinding((LinearLayout) rootView, destinationFavoriteButton,
          destinationLocationButton, directionsDestinationText, directionsOriginText, hourSelector,
          isDestinationStop, isOriginStop, llHourSelector, llegarSelector, minSelected,
          originFavoriteButton, originLocationButton, salirSelector, searchButton, selectOnFoot,
          selectTime, selectTransfer);
    }
    // getResourceName expands the int id to its package:id/name form for the message. For example,
    // a tree that holds the thirteen views looked up earlier but lacks search_button reports
    // search_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
