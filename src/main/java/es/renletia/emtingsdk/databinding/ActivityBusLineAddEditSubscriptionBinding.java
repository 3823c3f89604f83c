/*
 * Binds the fourteen views of the activity_bus_line_add_edit_subscription layout to typed final
 * fields on one object. The inflate overloads both funnel into bind, which looks up each id
 * beneath the given root in a fixed order and either fills every field through the private
 * constructor or throws. The radio buttons and their RadioGroup are bound as separate fields, so
 * callers can read the group's checked state or touch single buttons directly.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityBusLineAddEditSubscriptionBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ablaesBtnAccept;

  @NonNull
  public final ImageView ablaesBtnBack;

  @NonNull
  public final TextView ablaesBtnCancel;

  @NonNull
  public final TextView ablaesBtnRemove;

  @NonNull
  public final TextView ablaesBtnTimeEnd;

  @NonNull
  public final TextView ablaesBtnTimeStart;

  @NonNull
  public final CheckBox ablaesCbAllDay;

  @NonNull
  public final ImageView ablaesIvLineColor;

  @NonNull
  public final FrameLayout ablaesLineContainer;

  @NonNull
  public final RadioButton ablaesRbHolidays;

  @NonNull
  public final RadioButton ablaesRbSaturday;

  @NonNull
  public final RadioButton ablaesRbWorkables;

  /**
   * Bound independently of the three RadioButton fields above, even though they are looked up in
   * the same tree.
   */
  @NonNull
  public final RadioGroup ablaesRgDayType;

  @NonNull
  public final TextView ablaesTvLineNumber;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a built
   * binding is null.
   */
  private ActivityBusLineAddEditSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ablaesBtnAccept, @NonNull ImageView ablaesBtnBack,
      @NonNull TextView ablaesBtnCancel, @NonNull TextView ablaesBtnRemove,
      @NonNull TextView ablaesBtnTimeEnd, @NonNull TextView ablaesBtnTimeStart,
      @NonNull CheckBox ablaesCbAllDay, @NonNull ImageView ablaesIvLineColor,
      @NonNull FrameLayout ablaesLineContainer, @NonNull RadioButton ablaesRbHolidays,
      @NonNull RadioButton ablaesRbSaturday, @NonNull RadioButton ablaesRbWorkables,
      @NonNull RadioGroup ablaesRgDayType, @NonNull TextView ablaesTvLineNumber) {
    this.rootView = rootView;
    this.ablaesBtnAccept = ablaesBtnAccept;
    this.ablaesBtnBack = ablaesBtnBack;
    this.ablaesBtnCancel = ablaesBtnCancel;
    this.ablaesBtnRemove = ablaesBtnRemove;
    this.ablaesBtnTimeEnd = ablaesBtnTimeEnd;
    this.ablaesBtnTimeStart = ablaesBtnTimeStart;
    this.ablaesCbAllDay = ablaesCbAllDay;
    this.ablaesIvLineColor = ablaesIvLineColor;
    this.ablaesLineContainer = ablaesLineContainer;
    this.ablaesRbHolidays = ablaesRbHolidays;
    this.ablaesRbSaturday = ablaesRbSaturday;
    this.ablaesRbWorkables = ablaesRbWorkables;
    this.ablaesRgDayType = ablaesRgDayType;
    this.ablaesTvLineNumber = ablaesTvLineNumber;
  }

  /**
   * Returns the RelativeLayout root instead of a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * container layout params.
   */
  @NonNull
  public static ActivityBusLineAddEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and calling addView afterwards lets parent give layout params even when
   * the root is not attached. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityBusLineAddEditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_line_add_edit_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each findViewById, so a break leaves it on the view that was not
   * found. For example, if only ablaes_cb_all_day is missing, the six lookups before it succeed
   * and the seventh breaks with that id.
   */
  @NonNull
  public static ActivityBusLineAddEditSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ablaes_btn_accept;
      TextView ablaesBtnAccept = rootView.findViewById(id);
      if (ablaesBtnAccept == null) {
        break missingId;
      }

      id = R.id.ablaes_btn_back;
      ImageView ablaesBtnBack = rootView.findViewById(id);
      if (ablaesBtnBack == null) {
        break missingId;
      }

      id = R.id.ablaes_btn_cancel;
      TextView ablaesBtnCancel = rootView.findViewById(id);
      if (ablaesBtnCancel == null) {
        break missingId;
      }

      id = R.id.ablaes_btn_remove;
      TextView ablaesBtnRemove = rootView.findViewById(id);
      if (ablaesBtnRemove == null) {
        break missingId;
      }

      id = R.id.ablaes_btn_time_end;
      TextView ablaesBtnTimeEnd = rootView.findViewById(id);
      if (ablaesBtnTimeEnd == null) {
        break missingId;
      }

      id = R.id.ablaes_btn_time_start;
      TextView ablaesBtnTimeStart = rootView.findViewById(id);
      if (ablaesBtnTimeStart == null) {
        break missingId;
      }

      id = R.id.ablaes_cb_all_day;
      CheckBox ablaesCbAllDay = rootView.findViewById(id);
      if (ablaesCbAllDay == null) {
        break missingId;
      }

      id = R.id.ablaes_iv_line_color;
      ImageView ablaesIvLineColor = rootView.findViewById(id);
      if (ablaesIvLineColor == null) {
        break missingId;
      }

      id = R.id.ablaes_line_container;
      FrameLayout ablaesLineContainer = rootView.findViewById(id);
      if (ablaesLineContainer == null) {
        break missingId;
      }

      id = R.id.ablaes_rb_holidays;
      RadioButton ablaesRbHolidays = rootView.findViewById(id);
      if (ablaesRbHolidays == null) {
        break missingId;
      }

      id = R.id.ablaes_rb_saturday;
      RadioButton ablaesRbSaturday = rootView.findViewById(id);
      if (ablaesRbSaturday == null) {
        break missingId;
      }

      id = R.id.ablaes_rb_workables;
      RadioButton ablaesRbWorkables = rootView.findViewById(id);
      if (ablaesRbWorkables == null) {
        break missingId;
      }

      id = R.id.ablaes_rg_day_type;
      RadioGroup ablaesRgDayType = rootView.findViewById(id);
      if (ablaesRgDayType == null) {
        break missingId;
      }

      id = R.id.ablaes_tv_line_number;
      TextView ablaesTvLineNumber = rootView.findViewById(id);
      if (ablaesTvLineNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new ActivityBusLineAddEditSubscriptionBinding((RelativeLayout) rootView,
          ablaesBtnAccept, ablaesBtnBack, ablaesBtnCancel, ablaesBtnRemove, ablaesBtnTimeEnd,
          ablaesBtnTimeStart, ablaesCbAllDay, ablaesIvLineColor, ablaesLineContainer,
          ablaesRbHolidays, ablaesRbSaturday, ablaesRbWorkables, ablaesRgDayType,
          ablaesTvLineNumber);
    }
    // Resolves the stored id to its resource name for the message; the missing view is reported as
    // a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
