/*
 * Holds typed references to the views of the view_stop layout so callers can reach its root and
 * seven named descendants without repeated lookups. Either inflate overload builds the layout and
 * hands the new root to bind, which looks up each required child by id and either returns a fully
 * populated instance or throws naming the first id it could not find. Every public field is final
 * and set once in the private constructor, so an instance always reflects the tree it was bound
 * to.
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

public final class ViewStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root cast, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView stopAddress;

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

  private ViewStopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView stopAddress, @NonNull LinearLayout stopContainer,
      @NonNull TextView stopDistance, @NonNull TextView stopFavoriteName,
      @NonNull TextView stopLines, @NonNull TextView stopName, @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.container = container;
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
  public static ViewStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent still supplies layout
    // parameters to the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_stop, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself is taken by cast; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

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

      return new ViewStopBinding((LinearLayout) rootView, container, stopAddress, stopContainer,
          stopDistance, stopFavoriteName, stopLines, stopName, stopNumber);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order; if stop_lines and stop_name are both absent, it names stop_lines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
