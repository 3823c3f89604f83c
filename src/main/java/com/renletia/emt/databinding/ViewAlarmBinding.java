/*
 * Holds typed references to the views of the view_alarm layout: a LinearLayout root, a check box,
 * three text views and a RelativeLayout. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. A successful bind
 * returns an instance whose fields are all final and non-null, so callers can use them without
 * further checks.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewAlarmBinding implements ViewBinding {
  /**
   * The inflated root itself, typed as LinearLayout because bind casts the root view to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activeAlarm;

  @NonNull
  public final TextView daysAlarm;

  @NonNull
  public final TextView hourAlarm;

  @NonNull
  public final TextView nameRoute;

  @NonNull
  public final RelativeLayout rlBackgroundAlarmItem;

  private ViewAlarmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox activeAlarm,
      @NonNull TextView daysAlarm, @NonNull TextView hourAlarm, @NonNull TextView nameRoute,
      @NonNull RelativeLayout rlBackgroundAlarmItem) {
    this.rootView = rootView;
    this.activeAlarm = activeAlarm;
    this.daysAlarm = daysAlarm;
    this.hourAlarm = hourAlarm;
    this.nameRoute = nameRoute;
    this.rlBackgroundAlarmItem = rlBackgroundAlarmItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater while attachToRoot stays false, so the inflater can
    // size the root against that parent without adding it. Attaching is done separately below, so
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.view_alarm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the resource id that
    // was not found. The end of the block is never reached normally, because its last statement
    // returns.
    missingId: {
      id = R.id.active_alarm;
      CheckBox activeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (activeAlarm == null) {
        break missingId;
      }

      id = R.id.days_alarm;
      TextView daysAlarm = ViewBindings.findChildViewById(rootView, id);
      if (daysAlarm == null) {
        break missingId;
      }

      id = R.id.hour_alarm;
      TextView hourAlarm = ViewBindings.findChildViewById(rootView, id);
      if (hourAlarm == null) {
        break missingId;
      }

      id = R.id.name_route;
      TextView nameRoute = ViewBindings.findChildViewById(rootView, id);
      if (nameRoute == null) {
        break missingId;
      }

      id = R.id.rl_background_alarm_item;
      RelativeLayout rlBackgroundAlarmItem = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundAlarmItem == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewAlarmBinding((LinearLayout) rootView, activeAlarm, daysAlarm, hourAlarm,
          nameRoute, rlBackgroundAlarmItem);
    }
    // Only reached when a required child was missing. Its resource name, e.g.
    // "com.renletia.emt:id/days_alarm", goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
