/*
 * Holds typed references to the views of the activity_undock_bike_alt_reduce layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up seventeen ids in a fixed order and wraps the included loading view in its own
 * ViewLoadingBinding. Only then does it cast the root to RelativeLayout and call the private
 * constructor. A missing id stops the build with a NullPointerException naming that id, so a
 * successfully built instance has every field set.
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

public final class ActivityUndockBikeAltReduceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type; it is the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView amsbtBtnBack;

  @NonNull
  public final TextView amsbtBtnCancel;

  @NonNull
  public final TextView amsbtBtnReadQr;

  @NonNull
  public final ImageView amsbtIvCard;

  /**
   * Nested binding for the included loading view rather than a View; that view's own children are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingBinding amsbtLoading;

  @NonNull
  public final TextView amsbtTvDescription;

  @NonNull
  public final TextView amsbtTvScanInstructions;

  @NonNull
  public final TextView amsbtTvTags;

  @NonNull
  public final TextView amsbtTvTitle;

  /**
   * A RelativeLayout, separate from the amsbtBtnReadQr TextView; bind looks each one up under its
   * own id.
   */
  @NonNull
  public final RelativeLayout btnReadQr;

  @NonNull
  public final RelativeLayout containerCamera;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final RelativeLayout rlQrContainer;

  @NonNull
  public final RelativeLayout rvQr;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityUndockBikeAltReduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amsbtBtnBack, @NonNull TextView amsbtBtnCancel,
      @NonNull TextView amsbtBtnReadQr, @NonNull ImageView amsbtIvCard,
      @NonNull ViewLoadingBinding amsbtLoading, @NonNull TextView amsbtTvDescription,
      @NonNull TextView amsbtTvScanInstructions, @NonNull TextView amsbtTvTags,
      @NonNull TextView amsbtTvTitle, @NonNull RelativeLayout btnReadQr,
      @NonNull RelativeLayout containerCamera, @NonNull FrameLayout containerFragment,
      @NonNull ImageView ivQr, @NonNull LinearLayout llParent, @NonNull LinearLayout llQr,
      @NonNull RelativeLayout rlQrContainer, @NonNull RelativeLayout rvQr) {
    this.rootView = rootView;
    this.amsbtBtnBack = amsbtBtnBack;
    this.amsbtBtnCancel = amsbtBtnCancel;
    this.amsbtBtnReadQr = amsbtBtnReadQr;
    this.amsbtIvCard = amsbtIvCard;
    this.amsbtLoading = amsbtLoading;
    this.amsbtTvDescription = amsbtTvDescription;
    this.amsbtTvScanInstructions = amsbtTvScanInstructions;
    this.amsbtTvTags = amsbtTvTags;
    this.amsbtTvTitle = amsbtTvTitle;
    this.btnReadQr = btnReadQr;
    this.containerCamera = containerCamera;
    this.containerFragment = containerFragment;
    this.ivQr = ivQr;
    this.llParent = llParent;
    this.llQr = llQr;
    this.rlQrContainer = rlQrContainer;
    this.rvQr = rvQr;
  }

  /**
   * Returns the stored root reference, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityUndockBikeAltReduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach lets the root get layout params suited
   * to that parent, and attaching is then done by hand. When attachToParent is true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityUndockBikeAltReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_undock_bike_alt_reduce, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so the returned binding already sits in the parent;
      // bind itself does not depend on this.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which searches rootView and its descendants.
   * Example: if amsbt_btn_back through amsbt_iv_card are found but amsbt_loading is not, id still
   * holds amsbt_loading when the block is left, the exception names it, and the later ids are
   * never looked up.
   */
  @NonNull
  public static ActivityUndockBikeAltReduceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.amsbt_btn_back;
      ImageView amsbtBtnBack = rootView.findViewById(id);
      if (amsbtBtnBack == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_cancel;
      TextView amsbtBtnCancel = rootView.findViewById(id);
      if (amsbtBtnCancel == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_read_qr;
      TextView amsbtBtnReadQr = rootView.findViewById(id);
      if (amsbtBtnReadQr == null) {
        break missingId;
      }

      id = R.id.amsbt_iv_card;
      ImageView amsbtIvCard = rootView.findViewById(id);
      if (amsbtIvCard == null) {
        break missingId;
      }

      id = R.id.amsbt_loading;
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
      // Reached only after the null check, so ViewLoadingBinding.bind never receives null; any
      // exception it throws propagates out of this method.
      ViewLoadingBinding binding_amsbtLoading = ViewLoadingBinding.bind(amsbtLoading);

      id = R.id.amsbt_tv_description;
      TextView amsbtTvDescription = rootView.findViewById(id);
      if (amsbtTvDescription == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_scan_instructions;
      TextView amsbtTvScanInstructions = rootView.findViewById(id);
      if (amsbtTvScanInstructions == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_tags;
      TextView amsbtTvTags = rootView.findViewById(id);
      if (amsbtTvTags == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_title;
      TextView amsbtTvTitle = rootView.findViewById(id);
      if (amsbtTvTitle == null) {
        break missingId;
      }

      id = R.id.btn_read_qr;
      RelativeLayout btnReadQr = rootView.findViewById(id);
      if (btnReadQr == null) {
        break missingId;
      }

      id = R.id.container_camera;
      RelativeLayout containerCamera = rootView.findViewById(id);
      if (containerCamera == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.rl_qr_container;
      RelativeLayout rlQrContainer = rootView.findViewById(id);
      if (rlQrContainer == null) {
        break missingId;
      }

      id = R.id.rv_qr;
      RelativeLayout rvQr = rootView.findViewById(id);
      if (rvQr == null) {
        break missingId;
      }

      // The cast comes last, so a layout whose root is not a RelativeLayout throws
      // ClassCastException only after all seventeen lookups succeed.
      return new ActivityUndockBikeAltReduceBinding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnCancel, amsbtBtnReadQr, amsbtIvCard, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvScanInstructions, amsbtTvTags, amsbtTvTitle, btnReadQr, containerCamera,
          containerFragment, ivQr, llParent, llQr, rlQrContainer, rvQr);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
