/*
 * Binds the view_stop_detail_footer layout: its LinearLayout root plus eight descendants, among
 * them a Switch, a RelativeLayout, a LinearLayout and a FrameLayout, are resolved by id once and
 * kept in final fields. The inflate overloads create the tree and pass it to bind, which checks
 * each id in turn and throws on the first one it cannot find, so a returned instance never has a
 * null field. getRoot returns the same LinearLayout the constructor received.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ViewStopDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch chActiveAlarm;

  @NonNull
  public final RelativeLayout conteinerActivateAlarm;

  @NonNull
  public final LinearLayout conteinerAlarmEstablished;

  /**
   * Only the FrameLayout itself is bound here; whatever is later placed inside it is not tracked
   * by this class.
   */
  @NonNull
  public final FrameLayout fragmentViewMap;

  @NonNull
  public final TextView linesAlarm;

  @NonNull
  public final TextView repeatInitAlarm;

  @NonNull
  public final TextView textSetAlarmTitle;

  @NonNull
  public final TextView timeInitAlarm;

  private ViewStopDetailFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Switch chActiveAlarm, @NonNull RelativeLayout conteinerActivateAlarm,
      @NonNull LinearLayout conteinerAlarmEstablished, @NonNull FrameLayout fragmentViewMap,
      @NonNull TextView linesAlarm, @NonNull TextView repeatInitAlarm,
      @NonNull TextView textSetAlarmTitle, @NonNull TextView timeInitAlarm) {
    this.rootView = rootView;
    this.chActiveAlarm = chActiveAlarm;
    this.conteinerActivateAlarm = conteinerActivateAlarm;
    this.conteinerAlarmEstablished = conteinerAlarmEstablished;
    this.fragmentViewMap = fragmentViewMap;
    this.linesAlarm = linesAlarm;
    this.repeatInitAlarm = repeatInitAlarm;
    this.textSetAlarmTitle = textSetAlarmTitle;
    this.timeInitAlarm = timeInitAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the root itself; the attachToParent flag below
    // decides, and a null parent with that flag true fails at addView.
    View root = inflater.inflate(R.layout.view_stop_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopDetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and each search covers only descendants of rootView, not
      // rootView itself.
      id = R.id.ch_active_alarm;
      Switch chActiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (chActiveAlarm == null) {
        // Leaving the labeled block skips construction and falls through to the throw with id
        // still set to this lookup.
        break missingId;
      }

      id = R.id.conteiner_activate_alarm;
      RelativeLayout conteinerActivateAlarm = ViewBindings.findChildViewById(rootView, id);
      if (conteinerActivateAlarm == null) {
        break missingId;
      }

      id = R.id.conteiner_alarm_established;
      LinearLayout conteinerAlarmEstablished = ViewBindings.findChildViewById(rootView, id);
      if (conteinerAlarmEstablished == null) {
        break missingId;
      }

      id = R.id.fragment_view_map;
      FrameLayout fragmentViewMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewMap == null) {
        break missingId;
      }

      id = R.id.lines_alarm;
      TextView linesAlarm = ViewBindings.findChildViewById(rootView, id);
      if (linesAlarm == null) {
        break missingId;
      }

      id = R.id.repeat_init_alarm;
      TextView repeatInitAlarm = ViewBindings.findChildViewById(rootView, id);
      if (repeatInitAlarm == null) {
        break missingId;
      }

      id = R.id.text_set_alarm_title;
      TextView textSetAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSetAlarmTitle == null) {
        break missingId;
      }

      id = R.id.time_init_alarm;
      TextView timeInitAlarm = ViewBindings.findChildViewById(rootView, id);
      if (timeInitAlarm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-id error.
      return new ViewStopDetailFooterBinding((LinearLayout) rootView, chActiveAlarm,
          conteinerActivateAlarm, conteinerAlarmEstablished, fragmentViewMap, linesAlarm,
          repeatInitAlarm, textSetAlarmTitle, timeInitAlarm);
    }
    // For a missing time_init_alarm, the message is the base text followed by the full resource
    // name, in the package:id/time_init_alarm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
