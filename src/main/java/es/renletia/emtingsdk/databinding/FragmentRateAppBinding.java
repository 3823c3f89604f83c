/*
 * Binds fragment_rate_app: a LinearLayout root with three text views and an image view, found by
 * id in bind. inflate creates the tree, adds it to parent when asked, then calls bind, which
 * returns a filled binding or throws on the first missing id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fraBtnCancel;

  @NonNull
  public final TextView fraBtnRate;

  @NonNull
  public final ImageView fraIvAppIcon;

  @NonNull
  public final TextView fraTvApp;

  private FragmentRateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView fraBtnCancel,
      @NonNull TextView fraBtnRate, @NonNull ImageView fraIvAppIcon, @NonNull TextView fraTvApp) {
    this.rootView = rootView;
    this.fraBtnCancel = fraBtnCancel;
    this.fraBtnRate = fraBtnRate;
    this.fraIvAppIcon = fraIvAppIcon;
    this.fraTvApp = fraTvApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; addView attaches, needing parent non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Field order decides the report: with fra_btn_rate and fra_tv_app both absent, the break at
    // fra_btn_rate comes first, so its name is thrown.
    missingId: {
      id = R.id.fra_btn_cancel;
      TextView fraBtnCancel = rootView.findViewById(id);
      if (fraBtnCancel == null) {
        break missingId;
      }

      id = R.id.fra_btn_rate;
      TextView fraBtnRate = rootView.findViewById(id);
      if (fraBtnRate == null) {
        break missingId;
      }

      id = R.id.fra_iv_app_icon;
      ImageView fraIvAppIcon = rootView.findViewById(id);
      if (fraIvAppIcon == null) {
        break missingId;
      }

      id = R.id.fra_tv_app;
      TextView fraTvApp = rootView.findViewById(id);
      if (fraTvApp == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a wrong root type surfaces only when every view was
      // found.
      return new FragmentRateAppBinding((LinearLayout) rootView, fraBtnCancel, fraBtnRate,
          fraIvAppIcon, fraTvApp);
    }
    // getResourceName gives the full package:id/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
