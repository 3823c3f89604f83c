/*
 * Binds the view_route_favorite layout: inflate loads it, and bind finds six named children and
 * builds a holder of final references to them and to the root LinearLayout. The root is exposed
 * twice, through getRoot and through the container field, and both refer to the same object.
 * Binding fails with an exception naming the first required child ID that is not found under the
 * root.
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
 * Binding class for view_route_favorite.xml.
 */
public final class ViewRouteFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind from the cast root itself, so it is the same object that getRoot returns, and any
   * change made through either reference affects one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView nameRoute;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView routeCriteria;

  @NonNull
  public final TextView routeType;

  @NonNull
  public final RelativeLayout routeTypeContainer;

  private ViewRouteFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView destination,
      @NonNull TextView nameRoute, @NonNull TextView origin, @NonNull TextView routeCriteria,
      @NonNull TextView routeType, @NonNull RelativeLayout routeTypeContainer) {
    this.rootView = rootView;
    this.container = container;
    this.destination = destination;
    this.nameRoute = nameRoute;
    this.origin = origin;
    this.routeCriteria = routeCriteria;
    this.routeType = routeType;
    this.routeTypeContainer = routeTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's LayoutParams during inflation; the root is added
   * to it separately and only when attachToParent is true, in which case the parent must be
   * non-null.
   */
  @NonNull
  public static ViewRouteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_route_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before any missing-view check; container needs no null check because it
      // is the root itself.
      LinearLayout container = (LinearLayout) rootView;

      // Each step records its ID before the lookup, so a break carries exactly the ID that failed;
      // for example, if origin is absent, destination and name_route have already passed and the
      // message names origin.
      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.name_route;
      TextView nameRoute = ViewBindings.findChildViewById(rootView, id);
      if (nameRoute == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.route_criteria;
      TextView routeCriteria = ViewBindings.findChildViewById(rootView, id);
      if (routeCriteria == null) {
        break missingId;
      }

      id = R.id.route_type;
      TextView routeType = ViewBindings.findChildViewById(rootView, id);
      if (routeType == null) {
        break missingId;
      }

      id = R.id.route_type_container;
      RelativeLayout routeTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeTypeContainer == null) {
        break missingId;
      }

      return new ViewRouteFavoriteBinding((LinearLayout) rootView, container, destination, nameRoute,
          origin, routeCriteria, routeType, routeTypeContainer);
    }
    // Converts the numeric ID left by the failing break into its resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
