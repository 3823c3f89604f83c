/*
 * Wraps the view_stop_detail_header layout, exposing its LinearLayout root, a RecyclerView and
 * four TextViews through final fields. inflate produces the tree and bind resolves the five
 * children by id, in the order they are declared, before calling the private constructor. Any
 * absent child aborts binding with a NullPointerException naming that id, so holders can use every
 * field without null checks.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView linesFilterRecyclerView;

  @NonNull
  public final TextView stopAddress;

  @NonNull
  public final TextView stopFavoriteName;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopNumber;

  private ViewStopDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView linesFilterRecyclerView, @NonNull TextView stopAddress,
      @NonNull TextView stopFavoriteName, @NonNull TextView stopName,
      @NonNull TextView stopNumber) {
    this.rootView = rootView;
    this.linesFilterRecyclerView = linesFilterRecyclerView;
    this.stopAddress = stopAddress;
    this.stopFavoriteName = stopFavoriteName;
    this.stopName = stopName;
    this.stopNumber = stopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; the explicit addView below
    // is what attaches it.
    View root = inflater.inflate(R.layout.view_stop_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a layout missing both this list and stop_name reports
      // lines_filter_recycler_view.
      id = R.id.lines_filter_recycler_view;
      RecyclerView linesFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linesFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.stop_address;
      TextView stopAddress = ViewBindings.findChildViewById(rootView, id);
      if (stopAddress == null) {
        break missingId;
      }

      id = R.id.stop_favorite_name;
      TextView stopFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (stopFavoriteName == null) {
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

      // Unlike ViewStopBinding there is no container field, so the root is reachable only through
      // getRoot.
      return new ViewStopDetailHeaderBinding((LinearLayout) rootView, linesFilterRecyclerView,
          stopAddress, stopFavoriteName, stopName, stopNumber);
    }
    // getResourceName turns the failing int id back into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
