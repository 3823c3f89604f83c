/*
 * Gives typed access to the view_stop_drag layout, which carries the same stop fields as
 * ViewStopBinding plus a dragImage LinearLayout. Callers inflate it or bind an existing tree; bind
 * reads container straight from the root and looks up the other eight views by id, stopping at the
 * first one missing. The private constructor stores all ten references, and getRoot returns the
 * same object as container.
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

public final class ViewStopDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared as a LinearLayout, so the layout must use that type at drag_image or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dragImage;

  @NonNull
  public final TextView stopAddress;

  /**
   * Looked up with the camel-case id stopContainer, unlike the snake-case ids of its neighbours.
   */
  @NonNull
  public final LinearLayout stopContainer;

  @NonNull
  public final TextView stopDistance;

  @NonNull
  public final TextView stopFavoriteName;

  @NonNull
  public final TextView stopLines;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  private ViewStopDragBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout dragImage, @NonNull TextView stopAddress,
      @NonNull LinearLayout stopContainer, @NonNull TextView stopDistance,
      @NonNull TextView stopFavoriteName, @NonNull TextView stopLines,
      @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.container = container;
    this.dragImage = dragImage;
    this.stopAddress = stopAddress;
    this.stopContainer = stopContainer;
    this.stopDistance = stopDistance;
    this.stopFavoriteName = stopFavoriteName;
    this.stopLines = stopLines;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is created without a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_stop_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopDragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast, not lookup, because findChildViewById never matches rootView itself; this
      // also rejects a non-LinearLayout root at once.
      LinearLayout container = (LinearLayout) rootView;

      // The drag view is checked before the shared stop fields, so it is reported first when
      // several ids are absent.
      id = R.id.drag_image;
      LinearLayout dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stopContainer;
      LinearLayout stopContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopContainer == null) {
        break missingId;
      }

      id = R.id.stop_distance;
      TextView stopDistance = ViewBindings.findChildViewById(rootView, id);
      if (stopDistance == null) {
        break missingId;
      }

      id = R.id.stop_favorite_name;
      TextView stopFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (stopFavoriteName == null) {
        break missingId;
      }

      id = R.id.stop_lines;
      TextView stopLines = ViewBindings.findChildViewById(rootView, id);
      if (stopLines == null) {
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

      return new ViewStopDragBinding((LinearLayout) rootView, container, dragImage, stopAddress,
          stopContainer, stopDistance, stopFavoriteName, stopLines, stopName, stopNumber);
    }
    // Reached only through break, with id naming the failed lookup, e.g. stop_number when all
    // earlier ones succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
