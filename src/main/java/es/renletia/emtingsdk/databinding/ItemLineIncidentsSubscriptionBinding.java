/*
 * Binds a LinearLayout-rooted view tree inflated from R.layout.item_line_incidents_subscription,
 * exposing a check box, an image view and two text views as fields. inflate produces the tree and
 * passes it to bind, which resolves all four children or throws; bind can also wrap a root
 * inflated elsewhere.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemLineIncidentsSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ilisCbActived;

  @NonNull
  public final ImageView ilisIvLineColor;

  @NonNull
  public final TextView ilisTvLineNumber;

  @NonNull
  public final TextView ilisTvTimetable;

  private ItemLineIncidentsSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ilisCbActived, @NonNull ImageView ilisIvLineColor,
      @NonNull TextView ilisTvLineNumber, @NonNull TextView ilisTvTimetable) {
    this.rootView = rootView;
    this.ilisCbActived = ilisCbActived;
    this.ilisIvLineColor = ilisIvLineColor;
    this.ilisTvLineNumber = ilisTvLineNumber;
    this.ilisTvTimetable = ilisTvTimetable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineIncidentsSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineIncidentsSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the item root, not the parent; the
    // optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_incidents_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineIncidentsSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run check box, line color image, line number, timetable; the first null stops the
    // chain, so with only ilis_tv_timetable missing the three earlier views are found and the
    // message names ilis_tv_timetable.
    missingId: {
      id = R.id.ilis_cb_actived;
      CheckBox ilisCbActived = rootView.findViewById(id);
      if (ilisCbActived == null) {
        break missingId;
      }

      id = R.id.ilis_iv_line_color;
      ImageView ilisIvLineColor = rootView.findViewById(id);
      if (ilisIvLineColor == null) {
        break missingId;
      }

      id = R.id.ilis_tv_line_number;
      TextView ilisTvLineNumber = rootView.findViewById(id);
      if (ilisTvLineNumber == null) {
        break missingId;
      }

      id = R.id.ilis_tv_timetable;
      TextView ilisTvTimetable = rootView.findViewById(id);
      if (ilisTvTimetable == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after every child was found.
      return new ItemLineIncidentsSubscriptionBinding((LinearLayout) rootView, ilisCbActived,
          ilisIvLineColor, ilisTvLineNumber, ilisTvTimetable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
