/*
 * Binds fragment_q_r_undock: a LinearLayout root with a FrameLayout, a nested LinearLayout and
 * RelativeLayout, an image view and three text views. Both inflate overloads end in bind, which
 * resolves the seven ids in order and throws on the first one absent. Otherwise it passes all
 * references to the private constructor, whose final fields then never change.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentQRUndockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * Declared as LinearLayout; bind assigns the lookup for fqrt_iv_mat to that type, so the view
   * under that id must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout fqrtIvMat;

  @NonNull
  public final TextView fqruBtnOk;

  @NonNull
  public final ImageView fqruIvBike;

  @NonNull
  public final RelativeLayout fqruRlImageContainer;

  @NonNull
  public final TextView putMatButton;

  @NonNull
  public final TextView titleQr;

  private FragmentQRUndockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull LinearLayout fqrtIvMat,
      @NonNull TextView fqruBtnOk, @NonNull ImageView fqruIvBike,
      @NonNull RelativeLayout fqruRlImageContainer, @NonNull TextView putMatButton,
      @NonNull TextView titleQr) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.fqrtIvMat = fqrtIvMat;
    this.fqruBtnOk = fqruBtnOk;
    this.fqruIvBike = fqruIvBike;
    this.fqruRlImageContainer = fqruRlImageContainer;
    this.putMatButton = putMatButton;
    this.titleQr = titleQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without container layout params and left unattached.
   */
  @NonNull
  public static FragmentQRUndockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; addView below attaches, and needs parent
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentQRUndockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_q_r_undock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRUndockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order, so with fqru_btn_ok and title_qr both absent, the break at
    // fqru_btn_ok comes first and id names it.
    missingId: {
      id = R.id.container_fragment;
      FrameLayout containerFragment = rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.fqrt_iv_mat;
      LinearLayout fqrtIvMat = rootView.findViewById(id);
      if (fqrtIvMat == null) {
        break missingId;
      }

      id = R.id.fqru_btn_ok;
      TextView fqruBtnOk = rootView.findViewById(id);
      if (fqruBtnOk == null) {
        break missingId;
      }

      id = R.id.fqru_iv_bike;
      ImageView fqruIvBike = rootView.findViewById(id);
      if (fqruIvBike == null) {
        break missingId;
      }

      id = R.id.fqru_rl_image_container;
      RelativeLayout fqruRlImageContainer = rootView.findViewById(id);
      if (fqruRlImageContainer == null) {
        break missingId;
      }

      id = R.id.put_mat_button;
      TextView putMatButton = rootView.findViewById(id);
      if (putMatButton == null) {
        break missingId;
      }

      id = R.id.title_qr;
      TextView titleQr = rootView.findViewById(id);
      if (titleQr == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a root of another type throws ClassCastException
      // only once every view was found.
      return new FragmentQRUndockBinding((LinearLayout) rootView, containerFragment, fqrtIvMat,
          fqruBtnOk, fqruIvBike, fqruRlImageContainer, putMatButton, titleQr);
    }
    // getResourceName yields the full package:id/entry name for the id kept by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
