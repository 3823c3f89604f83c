/*
 * Inflates or wraps the set-alarm screen and exposes thirty views from it under a LinearLayout
 * root. These are the day checkboxes, the two spinners, the repeat and sound checkboxes, the
 * action buttons, labels, and the container layouts that group them. The inflate overloads inflate
 * the layout detached, add it to a parent only on request, and then hand the tree to bind. bind
 * looks up each view in one fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find. The fields are final and public, so callers read
 * them directly for the life of the one view tree.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class ActivitySetAlarmBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this object itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmContainer;

  /**
   * btnCancel and btnDone are plain Buttons. Click handling and what each one commits or discards
   * are set by the caller.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  /**
   * One CheckBox per weekday. Each keeps its own checked state, so callers read them one by one to
   * learn which days are selected.
   */
  @NonNull
  public final CheckBox cbFriday;

  @NonNull
  public final CheckBox cbMonday;

  @NonNull
  public final CheckBox cbSaturday;

  @NonNull
  public final CheckBox cbSunday;

  @NonNull
  public final CheckBox cbThursday;

  @NonNull
  public final CheckBox cbTuesday;

  @NonNull
  public final CheckBox cbWednesday;

  /**
   * comboLineName and comboSetTimeAnticipated are Spinners with no adapter set here. The caller
   * must supply their items before a selection can be read.
   */
  @NonNull
  public final Spinner comboLineName;

  @NonNull
  public final Spinner comboSetTimeAnticipated;

  @NonNull
  public final TextView initTimeAlarm;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * rbOnce, rbRepeat, rbSound, rbSoundVibration and rbVibration are typed CheckBox, not
   * RadioButton. No RadioGroup is bound alongside them, so this class imposes no one-of selection
   * between them.
   */
  @NonNull
  public final CheckBox rbOnce;

  @NonNull
  public final CheckBox rbRepeat;

  @NonNull
  public final CheckBox rbSound;

  @NonNull
  public final CheckBox rbSoundVibration;

  @NonNull
  public final CheckBox rbVibration;

  /**
   * The layout fields hold the containers around groups of controls. Callers can show or hide a
   * whole group, such as the weekday boxes, through one view.
   */
  @NonNull
  public final LinearLayout repeatDaysLayout;

  @NonNull
  public final RelativeLayout repetitionGeneralLayout;

  @NonNull
  public final LinearLayout repetitionLayout;

  @NonNull
  public final RelativeLayout setTimeLayout;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * The txt fields and initTimeAlarm are TextViews. The binding only holds them and sets none of
   * their text.
   */
  @NonNull
  public final TextView txtAdvanceTime;

  @NonNull
  public final TextView txtLineName;

  @NonNull
  public final TextView txtRepetition;

  @NonNull
  public final TextView txtSetTime;

  @NonNull
  public final TextView txtSoundVibrate;

  /**
   * Private, so the one way to build an instance is bind. Arguments arrive in the same order as
   * the lookups there, and each has already been checked for null.
   */
  private ActivitySetAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alarmContainer, @NonNull Button btnCancel, @NonNull Button btnDone,
      @NonNull CheckBox cbFriday, @NonNull CheckBox cbMonday, @NonNull CheckBox cbSaturday,
      @NonNull CheckBox cbSunday, @NonNull CheckBox cbThursday, @NonNull CheckBox cbTuesday,
      @NonNull CheckBox cbWednesday, @NonNull Spinner comboLineName,
      @NonNull Spinner comboSetTimeAnticipated, @NonNull TextView initTimeAlarm,
      @NonNull LinearLayout lineLayout, @NonNull CheckBox rbOnce, @NonNull CheckBox rbRepeat,
      @NonNull CheckBox rbSound, @NonNull CheckBox rbSoundVibration, @NonNull CheckBox rbVibration,
      @NonNull LinearLayout repeatDaysLayout, @NonNull RelativeLayout repetitionGeneralLayout,
      @NonNull LinearLayout repetitionLayout, @NonNull RelativeLayout setTimeLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView txtAdvanceTime,
      @NonNull TextView txtLineName, @NonNull TextView txtRepetition, @NonNull TextView txtSetTime,
      @NonNull TextView txtSoundVibrate) {
    this.rootView = rootView;
    this.alarmContainer = alarmContainer;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cbFriday = cbFriday;
    this.cbMonday = cbMonday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbThursday = cbThursday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.comboLineName = comboLineName;
    this.comboSetTimeAnticipated = comboSetTimeAnticipated;
    this.initTimeAlarm = initTimeAlarm;
    this.lineLayout = lineLayout;
    this.rbOnce = rbOnce;
    this.rbRepeat = rbRepeat;
    this.rbSound = rbSound;
    this.rbSoundVibration = rbSoundVibration;
    this.rbVibration = rbVibration;
    this.repeatDaysLayout = repeatDaysLayout;
    this.repetitionGeneralLayout = repetitionGeneralLayout;
    this.repetitionLayout = repetitionLayout;
    this.setTimeLayout = setTimeLayout;
    this.timeLayout = timeLayout;
    this.txtAdvanceTime = txtAdvanceTime;
    this.txtLineName = txtLineName;
    this.txtRepetition = txtRepetition;
    this.txtSetTime = txtSetTime;
    this.txtSoundVibrate = txtSoundVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent-derived layout params. The caller
    // places it, usually as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // bind depends on that because it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_set_alarm, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAlarmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Thirty lookups, each preceded by setting id, so any break leaves id set to the failing
    // lookup. For example, if every view up to cb_monday is found but cb_saturday is not, the
    // break leaves id as R.id.cb_saturday and later views are never searched. Adding a view to the
    // layout means adding a step here, a field, and a constructor argument in matching order.
    missingId: {
      id = R.id.alarm_container;
      RelativeLayout alarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (alarmContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_friday;
      CheckBox cbFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbFriday == null) {
        break missingId;
      }

      id = R.id.cb_monday;
      CheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
        break missingId;
      }

      id = R.id.cb_saturday;
      CheckBox cbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      CheckBox cbSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_thursday;
      CheckBox cbThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_tuesday;
      CheckBox cbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesday == null) {
        break missingId;
      }

      id = R.id.cb_wednesday;
      CheckBox cbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesday == null) {
        break missingId;
      }

      id = R.id.combo_line_name;
      Spinner comboLineName = ViewBindings.findChildViewById(rootView, id);
      if (comboLineName == null) {
        break missingId;
      }

      id = R.id.combo_set_time_anticipated;
      Spinner comboSetTimeAnticipated = ViewBindings.findChildViewById(rootView, id);
      if (comboSetTimeAnticipated == null) {
        break missingId;
      }

      id = R.id.init_time_alarm;
      TextView initTimeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (initTimeAlarm == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.rb_once;
      CheckBox rbOnce = ViewBindings.findChildViewById(rootView, id);
      if (rbOnce == null) {
        break missingId;
      }

      id = R.id.rb_repeat;
      CheckBox rbRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeat == null) {
        break missingId;
      }

      id = R.id.rb_sound;
      CheckBox rbSound = ViewBindings.findChildViewById(rootView, id);
      if (rbSound == null) {
        break missingId;
      }

      id = R.id.rb_sound_vibration;
      CheckBox rbSoundVibration = ViewBindings.findChildViewById(rootView, id);
      if (rbSoundVibration == null) {
        break missingId;
      }

      id = R.id.rb_vibration;
      CheckBox rbVibration = ViewBindings.findChildViewById(rootView, id);
      if (rbVibration == null) {
        break missingId;
      }

      id = R.id.repeat_days_layout;
      LinearLayout repeatDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysLayout == null) {
        break missingId;
      }

      id = R.id.repetition_general_layout;
      RelativeLayout repetitionGeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (repetitionGeneralLayout == null) {
        break missingId;
      }

      id = R.id.repetition_layout;
      LinearLayout repetitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (repetitionLayout == null) {
        break missingId;
      }

      id = R.id.set_time_layout;
      RelativeLayout setTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setTimeLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.txt_advanceTime;
      TextView txtAdvanceTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvanceTime == null) {
        break missingId;
      }

      id = R.id.txt_lineName;
      TextView txtLineName = ViewBindings.findChildViewById(rootView, id);
      if (txtLineName == null) {
        break missingId;
      }

      id = R.id.txt_repetition;
      TextView txtRepetition = ViewBindings.findChildViewById(rootView, id);
      if (txtRepetition == null) {
        break missingId;
      }

      id = R.id.txt_set_time;
      TextView txtSetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTime == null) {
        break missingId;
      }

      id = R.id.txt_soundVibrate;
      TextView txtSoundVibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundVibrate == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new ActivitySetAlarmBinding((LinearLayout) rootView, alarmContainer, btnCancel,
          btnDone, cbFriday, cbMonday, cbSaturday, cbSunday, cbThursday, cbTuesday, cbWednesday,
          comboLineName, comboSetTimeAnticipated, initTimeAlarm, lineLayout, rbOnce, rbRepeat,
          rbSound, rbSoundVibration, rbVibration, repeatDaysLayout, repetitionGeneralLayout,
          repetitionLayout, setTimeLayout, timeLayout, txtAdvanceTime, txtLineName, txtRepetition,
          txtSetTime, txtSoundVibrate);
    }
    // Resolves the id saved at the break into its resource name, so the exception points to the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
