/*
 * Binds fragment_notifications: a RelativeLayout root with six check boxes, a LinearLayout
 * container, an included loading view wrapped as ViewLoadingBinding, and two text views. inflate
 * creates the tree and calls bind. bind walks the ten ids in turn, breaks out at the first one
 * findViewById cannot locate and throws with its resource name; otherwise it builds the binding
 * through the private constructor. The check-box fields are separate references, and nothing here
 * ties their states together.
 */
package es.renletia.emtingsdk.databinding;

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

import es.renletia.emtingsdk.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox fnCbGeneral;

  @NonNull
  public final CheckBox fnCbNo2;

  @NonNull
  public final CheckBox fnCbO3;

  @NonNull
  public final CheckBox fnCbPm;

  @NonNull
  public final CheckBox fnCbPollen;

  @NonNull
  public final CheckBox fnCbTemperature;

  @NonNull
  public final LinearLayout fnContainer;

  /**
   * A binding over the fn_loading view rather than the view itself, giving typed access to that
   * included layout.
   */
  @NonNull
  public final ViewLoadingBinding fnLoading;

  @NonNull
  public final TextView fnTvNotificationsInfo;

  @NonNull
  public final TextView fnTvSave;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox fnCbGeneral, @NonNull CheckBox fnCbNo2, @NonNull CheckBox fnCbO3,
      @NonNull CheckBox fnCbPm, @NonNull CheckBox fnCbPollen, @NonNull CheckBox fnCbTemperature,
      @NonNull LinearLayout fnContainer, @NonNull ViewLoadingBinding fnLoading,
      @NonNull TextView fnTvNotificationsInfo, @NonNull TextView fnTvSave) {
    this.rootView = rootView;
    this.fnCbGeneral = fnCbGeneral;
    this.fnCbNo2 = fnCbNo2;
    this.fnCbO3 = fnCbO3;
    this.fnCbPm = fnCbPm;
    this.fnCbPollen = fnCbPollen;
    this.fnCbTemperature = fnCbTemperature;
    this.fnContainer = fnContainer;
    this.fnLoading = fnLoading;
    this.fnTvNotificationsInfo = fnTvNotificationsInfo;
    this.fnTvSave = fnTvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attaching is done by addView below, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks follow field order; with fn_cb_pm and fn_tv_save both absent, the break at fn_cb_pm
    // comes first and the message names it.
    missingId: {
      id = R.id.fn_cb_general;
      CheckBox fnCbGeneral = rootView.findViewById(id);
      if (fnCbGeneral == null) {
        break missingId;
      }

      id = R.id.fn_cb_no2;
      CheckBox fnCbNo2 = rootView.findViewById(id);
      if (fnCbNo2 == null) {
        break missingId;
      }

      id = R.id.fn_cb_o3;
      CheckBox fnCbO3 = rootView.findViewById(id);
      if (fnCbO3 == null) {
        break missingId;
      }

      id = R.id.fn_cb_pm;
      CheckBox fnCbPm = rootView.findViewById(id);
      if (fnCbPm == null) {
        break missingId;
      }

      id = R.id.fn_cb_pollen;
      CheckBox fnCbPollen = rootView.findViewById(id);
      if (fnCbPollen == null) {
        break missingId;
      }

      id = R.id.fn_cb_temperature;
      CheckBox fnCbTemperature = rootView.findViewById(id);
      if (fnCbTemperature == null) {
        break missingId;
      }

      id = R.id.fn_container;
      LinearLayout fnContainer = rootView.findViewById(id);
      if (fnContainer == null) {
        break missingId;
      }

      id = R.id.fn_loading;
      View fnLoading = rootView.findViewById(id);
      if (fnLoading == null) {
        break missingId;
      }
      // ViewLoadingBinding.bind resolves the views inside fn_loading and can fail on ids of its
      // own, after the eight lookups up to here have passed.
      ViewLoadingBinding binding_fnLoading = ViewLoadingBinding.bind(fnLoading);

      id = R.id.fn_tv_notifications_info;
      TextView fnTvNotificationsInfo = rootView.findViewById(id);
      if (fnTvNotificationsInfo == null) {
        break missingId;
      }

      id = R.id.fn_tv_save;
      TextView fnTvSave = rootView.findViewById(id);
      if (fnTvSave == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type fails with
      // ClassCastException, not a missing-view error.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, fnCbGeneral, fnCbNo2,
          fnCbO3, fnCbPm, fnCbPollen, fnCbTemperature, fnContainer, binding_fnLoading,
          fnTvNotificationsInfo, fnTvSave);
    }
    // getResourceName yields the full package:id/entry name, e.g. one ending in id/fn_cb_pm for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
