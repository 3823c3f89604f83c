/*
 * Holds typed references to the views of an undock layout with a RelativeLayout root, so callers
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each required id in turn, wraps the
 * loading include in its own ViewLoadingBinding, and only then calls the private constructor. A
 * binding therefore exists only when every id was found, and the first absent id ends the lookup
 * with an exception naming it.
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

public final class ActivityUndockBikeAltBinding implements ViewBinding {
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
   * A nested binding, not a view: bind wraps the view found under amsbt_loading, so its children
   * are reached through this object.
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
   * A RelativeLayout under its own id, separate from the TextView amsbtBtnReadQr; the two are
   * different views.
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
   * Private so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ActivityUndockBikeAltBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUndockBikeAltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have no parent to be resolved against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUndockBikeAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; attaching with
    // true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_undock_bike_alt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUndockBikeAltBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the throw below knows which one
    // failed.
    int id;
    // Labelled block: each break jumps past the return to the throw at its end, and passing every
    // check reaches the return.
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
      // Fetched as a plain View because it goes to ViewLoadingBinding.bind, which is called only
      // after this null check.
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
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
      // findViewById infers its return type from this variable, so a view of another class under
      // btn_read_qr causes a ClassCastException here, not a null.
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

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityUndockBikeAltBinding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnCancel, amsbtBtnReadQr, amsbtIvCard, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvScanInstructions, amsbtTvTags, amsbtTvTitle, btnReadQr, containerCamera,
          containerFragment, ivQr, llParent, llQr, rlQrContainer, rvQr);
    }
    // Example: if amsbt_tv_tags is absent, id still holds R.id.amsbt_tv_tags, getResourceName
    // returns it in package:id/amsbt_tv_tags form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
