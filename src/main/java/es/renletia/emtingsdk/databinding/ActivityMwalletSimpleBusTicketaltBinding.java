/*
 * Binds the activity_mwallet_simple_bus_ticketalt layout to typed fields, so callers reach its
 * views without repeated lookups. Calls flow from inflate through bind into the private
 * constructor. Inflation builds the tree, bind checks each required id under the root and wraps
 * the loading include in its own binding, and the constructor stores what bind found. The first
 * absent view stops binding with a NullPointerException naming its id, so no instance exists with
 * a field left unset.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Implements ViewBinding, exposing the layout root through getRoot. bind is the only way to obtain
 * an instance, since the constructor is private.
 */
public final class ActivityMwalletSimpleBusTicketaltBinding implements ViewBinding {
  /**
   * Layout root. bind casts its argument to RelativeLayout, so a different root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and receives, in the constructor, a view that bind located under
   * the root by its id.
   */
  @NonNull
  public final ImageView amsbtBtnBack;

  @NonNull
  public final TextView amsbtBtnCancel;

  @NonNull
  public final TextView amsbtBtnHowToValidate;

  @NonNull
  public final ImageView amsbtBtnLess;

  @NonNull
  public final ImageView amsbtBtnPlus;

  @NonNull
  public final TextView amsbtBtnReadQr;

  @NonNull
  public final CheckBox amsbtCbReceipt;

  @NonNull
  public final ImageView amsbtIvCard;

  @NonNull
  public final ImageView amsbtIvQr;

  /**
   * Holds a nested binding, not a view. The included loading layout is found by id and given to
   * ViewLoadingBinding.bind, and its child views are reached through this object.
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
  public final TextView amsbtTvTickets;

  @NonNull
  public final TextView amsbtTvTitle;

  @NonNull
  public final RelativeLayout btnReadQr;

  @NonNull
  public final RelativeLayout containerCamera;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final LinearLayout containerSelector;

  @NonNull
  public final LinearLayout containerTravel;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final RadioButton qrPresaleSelection;

  @NonNull
  public final RadioButton qrSingleSelection;

  @NonNull
  public final RadioButton qrTranbusSelection;

  @NonNull
  public final RelativeLayout rlQrContainer;

  @NonNull
  public final RelativeLayout rvQr;

  private ActivityMwalletSimpleBusTicketaltBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amsbtBtnBack, @NonNull TextView amsbtBtnCancel,
      @NonNull TextView amsbtBtnHowToValidate, @NonNull ImageView amsbtBtnLess,
      @NonNull ImageView amsbtBtnPlus, @NonNull TextView amsbtBtnReadQr,
      @NonNull CheckBox amsbtCbReceipt, @NonNull ImageView amsbtIvCard, @NonNull ImageView amsbtIvQr,
      @NonNull ViewLoadingBinding amsbtLoading, @NonNull TextView amsbtTvDescription,
      @NonNull TextView amsbtTvScanInstructions, @NonNull TextView amsbtTvTags,
      @NonNull TextView amsbtTvTickets, @NonNull TextView amsbtTvTitle,
      @NonNull RelativeLayout btnReadQr, @NonNull RelativeLayout containerCamera,
      @NonNull FrameLayout containerFragment, @NonNull LinearLayout containerSelector,
      @NonNull LinearLayout containerTravel, @NonNull ImageView ivQr,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llQr,
      @NonNull RadioButton qrPresaleSelection, @NonNull RadioButton qrSingleSelection,
      @NonNull RadioButton qrTranbusSelection, @NonNull RelativeLayout rlQrContainer,
      @NonNull RelativeLayout rvQr) {
    this.rootView = rootView;
    this.amsbtBtnBack = amsbtBtnBack;
    this.amsbtBtnCancel = amsbtBtnCancel;
    this.amsbtBtnHowToValidate = amsbtBtnHowToValidate;
    this.amsbtBtnLess = amsbtBtnLess;
    this.amsbtBtnPlus = amsbtBtnPlus;
    this.amsbtBtnReadQr = amsbtBtnReadQr;
    this.amsbtCbReceipt = amsbtCbReceipt;
    this.amsbtIvCard = amsbtIvCard;
    this.amsbtIvQr = amsbtIvQr;
    this.amsbtLoading = amsbtLoading;
    this.amsbtTvDescription = amsbtTvDescription;
    this.amsbtTvScanInstructions = amsbtTvScanInstructions;
    this.amsbtTvTags = amsbtTvTags;
    this.amsbtTvTickets = amsbtTvTickets;
    this.amsbtTvTitle = amsbtTvTitle;
    this.btnReadQr = btnReadQr;
    this.containerCamera = containerCamera;
    this.containerFragment = containerFragment;
    this.containerSelector = containerSelector;
    this.containerTravel = containerTravel;
    this.ivQr = ivQr;
    this.llParent = llParent;
    this.llQr = llQr;
    this.qrPresaleSelection = qrPresaleSelection;
    this.qrSingleSelection = qrSingleSelection;
    this.qrTranbusSelection = qrTranbusSelection;
    this.rlQrContainer = rlQrContainer;
    this.rvQr = rvQr;
  }

  /**
   * Hands back the exact view passed to bind, typed as RelativeLayout for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns a detached tree. Nothing is shown until the caller adds
   * getRoot() to a window or container.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketaltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the method then calls
   * parent.addView itself.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketaltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's root instead of the parent. When
    // parent is given, it still determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_mwallet_simple_bus_ticketalt, parent, false);
    // Adding by hand after inflation keeps bind's input the layout root whether or not attaching
    // is asked for. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required id in a set order and builds a binding from all of them, or throws
   * at the first one missing. The subtree of rootView, itself included, must contain every id.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketaltBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // Successful completion returns inside this labeled block, so the statements after it run only
    // after a break, which makes them the one failure path.
    missingId: {
      // The sequence fixes which id is reported. For example, if amsbt_iv_card is missing while
      // every earlier view exists, id equals R.id.amsbt_iv_card at the break, and later missing
      // views go unreported.
      id = R.id.amsbt_btn_back;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // an ImageView throws ClassCastException before the null test.
      ImageView amsbtBtnBack = rootView.findViewById(id);
      if (amsbtBtnBack == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_cancel;
      TextView amsbtBtnCancel = rootView.findViewById(id);
      if (amsbtBtnCancel == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_how_to_validate;
      TextView amsbtBtnHowToValidate = rootView.findViewById(id);
      if (amsbtBtnHowToValidate == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_less;
      ImageView amsbtBtnLess = rootView.findViewById(id);
      if (amsbtBtnLess == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_plus;
      ImageView amsbtBtnPlus = rootView.findViewById(id);
      if (amsbtBtnPlus == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_read_qr;
      TextView amsbtBtnReadQr = rootView.findViewById(id);
      if (amsbtBtnReadQr == null) {
        break missingId;
      }

      id = R.id.amsbt_cb_receipt;
      CheckBox amsbtCbReceipt = rootView.findViewById(id);
      if (amsbtCbReceipt == null) {
        break missingId;
      }

      id = R.id.amsbt_iv_card;
      ImageView amsbtIvCard = rootView.findViewById(id);
      if (amsbtIvCard == null) {
        break missingId;
      }

      id = R.id.amsbt_iv_qr;
      ImageView amsbtIvQr = rootView.findViewById(id);
      if (amsbtIvQr == null) {
        break missingId;
      }

      id = R.id.amsbt_loading;
      // Kept as a plain View because the whole included layout goes to its own binding.
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
      // Anything thrown by ViewLoadingBinding.bind propagates straight out, skipping the
      // missing-id message below.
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

      id = R.id.amsbt_tv_tickets;
      TextView amsbtTvTickets = rootView.findViewById(id);
      if (amsbtTvTickets == null) {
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

      id = R.id.container_selector;
      LinearLayout containerSelector = rootView.findViewById(id);
      if (containerSelector == null) {
        break missingId;
      }

      id = R.id.container_travel;
      LinearLayout containerTravel = rootView.findViewById(id);
      if (containerTravel == null) {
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

      id = R.id.qr_presale_selection;
      RadioButton qrPresaleSelection = rootView.findViewById(id);
      if (qrPresaleSelection == null) {
        break missingId;
      }

      id = R.id.qr_single_selection;
      RadioButton qrSingleSelection = rootView.findViewById(id);
      if (qrSingleSelection == null) {
        break missingId;
      }

      id = R.id.qr_tranbus_selection;
      RadioButton qrTranbusSelection = rootView.findViewById(id);
      if (qrTranbusSelection == null) {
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

      // Runs only after every lookup found its view, so the RelativeLayout cast of rootView is the
      // final check.
      return new ActivityMwalletSimpleBusTicketaltBinding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnCancel, amsbtBtnHowToValidate, amsbtBtnLess, amsbtBtnPlus, amsbtBtnReadQr,
          amsbtCbReceipt, amsbtIvCard, amsbtIvQr, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvScanInstructions, amsbtTvTags, amsbtTvTickets, amsbtTvTitle, btnReadQr,
          containerCamera, containerFragment, containerSelector, containerTravel, ivQr, llParent,
          llQr, qrPresaleSelection, qrSingleSelection, qrTranbusSelection, rlQrContainer, rvQr);
    }
    // getResourceName maps the numeric id to a "package:type/entry" string, such as one ending in
    // id/amsbt_iv_card for the example above. It throws Resources.NotFoundException for an unknown
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, so a null result is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
