/*
 * Binds the activity_mwallet_simple_bus_ticketalt2 layout to typed fields, so callers reach its
 * views without repeated lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree, bind finds each required id under the root and wraps the loading
 * include in its own binding, and the constructor only stores the results. A missing view ends
 * binding with a NullPointerException naming its id, so every instance that exists has all fields
 * set.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityMwalletSimpleBusTicketalt2Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once in the constructor to a view that bind found under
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
   * A nested binding rather than a view. bind finds the included loading layout by id and passes
   * it to ViewLoadingBinding.bind, so that layout's children are reached through this object.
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

  private ActivityMwalletSimpleBusTicketalt2Binding(@NonNull RelativeLayout rootView,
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
   * Returns the same view bind received, typed as RelativeLayout to satisfy the ViewBinding root
   * accessor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which gives a detached tree. The caller must put getRoot() into a
   * window or container for it to be shown.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketalt2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketalt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than the parent. parent still shapes the root's layout params for that container type.
    View root = inflater.inflate(R.layout.activity_mwallet_simple_bus_ticketalt2, parent, false);
    // Attaching by hand after inflation means bind gets the layout root in both cases. The root
    // becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id in a fixed order and returns a binding holding all of them, or
   * throws on the first id that is absent. rootView must be a view whose subtree, itself included,
   * contains all those ids.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketalt2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // A normal finish returns from inside this labeled block, so the code after it runs only after
    // a break and forms the single failure path.
    missingId: {
      // Lookup order decides which id is reported. For example, if amsbt_btn_back is present but
      // amsbt_btn_cancel is absent, id holds R.id.amsbt_btn_cancel at the break, and only that one
      // is named even if later views are missing too.
      id = R.id.amsbt_btn_back;
      // findViewById casts generically, so a view with this id that is not an ImageView throws
      // ClassCastException here instead of reaching the null check.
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
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
      // An exception thrown inside ViewLoadingBinding.bind leaves this method directly and never
      // reaches the missing-id message below.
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

      // Reached only when every lookup succeeded, so the RelativeLayout cast of rootView is tested
      // last.
      return new ActivityMwalletSimpleBusTicketalt2Binding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnCancel, amsbtBtnHowToValidate, amsbtBtnLess, amsbtBtnPlus, amsbtBtnReadQr,
          amsbtCbReceipt, amsbtIvCard, amsbtIvQr, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvScanInstructions, amsbtTvTags, amsbtTvTickets, amsbtTvTitle, btnReadQr,
          containerCamera, containerFragment, containerSelector, containerTravel, ivQr, llParent,
          llQr, qrPresaleSelection, qrSingleSelection, qrTranbusSelection, rlQrContainer, rvQr);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, such as one ending in
    // id/amsbt_btn_cancel in the example above. It throws Resources.NotFoundException for an id
    // its resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
