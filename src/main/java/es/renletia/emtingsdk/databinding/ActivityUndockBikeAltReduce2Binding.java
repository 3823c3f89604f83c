/*
 * Holds typed references to the views of a variant undock layout whose root is a RelativeLayout,
 * covering a QR reading area, a plate entry button and two plate containers, each with its own
 * fragment frame. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves each required id in order, wraps the loading include in a ViewLoadingBinding and
 * only then calls the private constructor. Any absent id stops the lookup and throws, so a
 * returned binding has every field set.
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

public final class ActivityUndockBikeAltReduce2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView amsbtBtnBack;

  /**
   * Sits in the list where ActivityUndockBikeAltBinding has its cancel TextView; this layout also
   * has no scan-instructions view.
   */
  @NonNull
  public final TextView amsbtBtnEnterPlate;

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
  public final TextView amsbtTvTags;

  @NonNull
  public final TextView amsbtTvTitle;

  /**
   * Here btn_read_qr is a LinearLayout, while ActivityUndockBikeAltBinding types the same id as a
   * RelativeLayout; each binding must match its own layout or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnReadQr;

  @NonNull
  public final RelativeLayout containerCamera;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * Each plate RelativeLayout has a matching FrameLayout field; bind requires both pairs, so the
   * layout must include all four ids even if only one is shown.
   */
  @NonNull
  public final FrameLayout containerFragmentPlate;

  @NonNull
  public final FrameLayout containerFragmentPlateForBicimad;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final RelativeLayout rlPlateContainer;

  @NonNull
  public final RelativeLayout rlPlateContainerForBicimad;

  @NonNull
  public final RelativeLayout rlQrContainer;

  @NonNull
  public final RelativeLayout rvQr;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ActivityUndockBikeAltReduce2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amsbtBtnBack, @NonNull TextView amsbtBtnEnterPlate,
      @NonNull TextView amsbtBtnReadQr, @NonNull ImageView amsbtIvCard,
      @NonNull ViewLoadingBinding amsbtLoading, @NonNull TextView amsbtTvDescription,
      @NonNull TextView amsbtTvTags, @NonNull TextView amsbtTvTitle, @NonNull LinearLayout btnReadQr,
      @NonNull RelativeLayout containerCamera, @NonNull FrameLayout containerFragment,
      @NonNull FrameLayout containerFragmentPlate,
      @NonNull FrameLayout containerFragmentPlateForBicimad, @NonNull ImageView ivQr,
      @NonNull LinearLayout llDetailsContainer, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llQr, @NonNull RelativeLayout rlPlateContainer,
      @NonNull RelativeLayout rlPlateContainerForBicimad, @NonNull RelativeLayout rlQrContainer,
      @NonNull RelativeLayout rvQr) {
    this.rootView = rootView;
    this.amsbtBtnBack = amsbtBtnBack;
    this.amsbtBtnEnterPlate = amsbtBtnEnterPlate;
    this.amsbtBtnReadQr = amsbtBtnReadQr;
    this.amsbtIvCard = amsbtIvCard;
    this.amsbtLoading = amsbtLoading;
    this.amsbtTvDescription = amsbtTvDescription;
    this.amsbtTvTags = amsbtTvTags;
    this.amsbtTvTitle = amsbtTvTitle;
    this.btnReadQr = btnReadQr;
    this.containerCamera = containerCamera;
    this.containerFragment = containerFragment;
    this.containerFragmentPlate = containerFragmentPlate;
    this.containerFragmentPlateForBicimad = containerFragmentPlateForBicimad;
    this.ivQr = ivQr;
    this.llDetailsContainer = llDetailsContainer;
    this.llParent = llParent;
    this.llQr = llQr;
    this.rlPlateContainer = rlPlateContainer;
    this.rlPlateContainerForBicimad = rlPlateContainerForBicimad;
    this.rlQrContainer = rlQrContainer;
    this.rvQr = rvQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUndockBikeAltReduce2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have no parent to be resolved against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUndockBikeAltReduce2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; attaching with
    // true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_undock_bike_alt_reduce2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUndockBikeAltReduce2Binding bind(@NonNull View rootView) {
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

      id = R.id.amsbt_btn_enter_plate;
      TextView amsbtBtnEnterPlate = rootView.findViewById(id);
      if (amsbtBtnEnterPlate == null) {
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
      // Assignment casts the result to LinearLayout; the null check below covers only an absent
      // id, not a view of another class.
      LinearLayout btnReadQr = rootView.findViewById(id);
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

      id = R.id.container_fragment_plate;
      FrameLayout containerFragmentPlate = rootView.findViewById(id);
      if (containerFragmentPlate == null) {
        break missingId;
      }

      id = R.id.container_fragment_plate_for_bicimad;
      FrameLayout containerFragmentPlateForBicimad = rootView.findViewById(id);
      if (containerFragmentPlateForBicimad == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_details_container;
      LinearLayout llDetailsContainer = rootView.findViewById(id);
      if (llDetailsContainer == null) {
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

      id = R.id.rl_plate_container;
      RelativeLayout rlPlateContainer = rootView.findViewById(id);
      if (rlPlateContainer == null) {
        break missingId;
      }

      id = R.id.rl_plate_container_for_bicimad;
      RelativeLayout rlPlateContainerForBicimad = rootView.findViewById(id);
      if (rlPlateContainerForBicimad == null) {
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
      return new ActivityUndockBikeAltReduce2Binding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnEnterPlate, amsbtBtnReadQr, amsbtIvCard, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvTags, amsbtTvTitle, btnReadQr, containerCamera, containerFragment,
          containerFragmentPlate, containerFragmentPlateForBicimad, ivQr, llDetailsContainer,
          llParent, llQr, rlPlateContainer, rlPlateContainerForBicimad, rlQrContainer, rvQr);
    }
    // Example: if container_fragment_plate is absent, the break leaves id at
    // R.id.container_fragment_plate and the message ends with its
    // package:id/container_fragment_plate resource name; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
