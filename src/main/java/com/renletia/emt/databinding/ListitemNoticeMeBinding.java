/*
 * Binds a list row whose root is a LinearLayout holding two text views, noticeMeStop and
 * noticeMeTimeArrival. Either inflate overload builds the row detached, optionally adds it to a
 * parent, then passes the row's root to bind. bind checks both views and returns a binding typed
 * to the LinearLayout root.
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

public final class ListitemNoticeMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeMeStop;

  @NonNull
  public final TextView noticeMeTimeArrival;

  private ListitemNoticeMeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeMeStop,
      @NonNull TextView noticeMeTimeArrival) {
    this.rootView = rootView;
    this.noticeMeStop = noticeMeStop;
    this.noticeMeTimeArrival = noticeMeTimeArrival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNoticeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row is created detached and receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNoticeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is given to the inflater even when attaching, so parent only supplies layout params
    // here and the row is added by hand below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_notice_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNoticeMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notice_me_stop;
      TextView noticeMeStop = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeStop == null) {
        break missingId;
      }

      id = R.id.notice_me_timeArrival;
      TextView noticeMeTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (noticeMeTimeArrival == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ListitemNoticeMeBinding((LinearLayout) rootView, noticeMeStop, noticeMeTimeArrival);
    }
    // Reached only when a lookup failed; the message names that ID's resource, e.g. notice_me_stop
    // if the first view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
