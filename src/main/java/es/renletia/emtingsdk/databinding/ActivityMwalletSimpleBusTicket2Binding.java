/*
 * Binds the activity_mwallet_simple_bus_ticket2 layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id, casts
 * it to its expected widget type and passes them all to the private constructor. The object only
 * holds these references; it keeps no other state and runs no logic on the views. bind stops at
 * the first id it cannot find and throws, so a returned instance has every field set. The root
 * must be a RelativeLayout, which getRoot returns unchanged.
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

public final class ActivityMwalletSimpleBusTicket2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Holds the binding of the included loading layout, not the included view itself.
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

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the arguments is null. It stores each reference in the field of the same name.
   */
  private ActivityMwalletSimpleBusTicket2Binding(@NonNull RelativeLayout rootView,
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
   * Returns the same RelativeLayout that was passed to bind, typed as RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicket2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the true branch calls parent.addView.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicket2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_mwallet_simple_bus_ticket2, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the layout's root. With
      // attachToRoot true, inflate would return parent instead, and bind would search and cast the
      // wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding. rootView
   * must be a RelativeLayout, or the cast in the final return throws ClassCastException. Each cast
   * assumes the view with that id has the stated type.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicket2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id, which
    // skips the constructor and falls through to the throw below. Example: if amsbt_btn_cancel is
    // missing, the back button lookup succeeds, id becomes R.id.amsbt_btn_cancel, findViewById
    // returns null, and the exception names that id.
    missingId: {
      id = R.id.amsbt_btn_back;
      ImageView amsbtBtnBack = (ImageView) rootView.findViewById(id);
      if (amsbtBtnBack == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_cancel;
      TextView amsbtBtnCancel = (TextView) rootView.findViewById(id);
      if (amsbtBtnCancel == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_how_to_validate;
      TextView amsbtBtnHowToValidate = (TextView) rootView.findViewById(id);
      if (amsbtBtnHowToValidate == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_less;
      ImageView amsbtBtnLess = (ImageView) rootView.findViewById(id);
      if (amsbtBtnLess == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_plus;
      ImageView amsbtBtnPlus = (ImageView) rootView.findViewById(id);
      if (amsbtBtnPlus == null) {
        break missingId;
      }

      id = R.id.amsbt_btn_read_qr;
      TextView amsbtBtnReadQr = (TextView) rootView.findViewById(id);
      if (amsbtBtnReadQr == null) {
        break missingId;
      }

      id = R.id.amsbt_cb_receipt;
      CheckBox amsbtCbReceipt = (CheckBox) rootView.findViewById(id);
      if (amsbtCbReceipt == null) {
        break missingId;
      }

      id = R.id.amsbt_iv_card;
      ImageView amsbtIvCard = (ImageView) rootView.findViewById(id);
      if (amsbtIvCard == null) {
        break missingId;
      }

      id = R.id.amsbt_iv_qr;
      ImageView amsbtIvQr = (ImageView) rootView.findViewById(id);
      if (amsbtIvQr == null) {
        break missingId;
      }

      id = R.id.amsbt_loading;
      // The included loading layout is fetched as a plain View, since only its presence is checked
      // here before it is wrapped.
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
      // The constructor receives this nested binding for amsbtLoading, not the raw included view.
      ViewLoadingBinding binding_amsbtLoading = ViewLoadingBinding.bind(amsbtLoading);

      id = R.id.amsbt_tv_description;
      TextView amsbtTvDescription = (TextView) rootView.findViewById(id);
      if (amsbtTvDescription == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_scan_instructions;
      TextView amsbtTvScanInstructions = (TextView) rootView.findViewById(id);
      if (amsbtTvScanInstructions == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_tags;
      TextView amsbtTvTags = (TextView) rootView.findViewById(id);
      if (amsbtTvTags == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_tickets;
      TextView amsbtTvTickets = (TextView) rootView.findViewById(id);
      if (amsbtTvTickets == null) {
        break missingId;
      }

      id = R.id.amsbt_tv_title;
      TextView amsbtTvTitle = (TextView) rootView.findViewById(id);
      if (amsbtTvTitle == null) {
        break missingId;
      }

      // btn_read_qr is a RelativeLayout distinct from amsbt_btn_read_qr, the TextView looked up
      // above; both are required.
      id = R.id.btn_read_qr;
      RelativeLayout btnReadQr = (RelativeLayout) rootView.findViewById(id);
      if (btnReadQr == null) {
        break missingId;
      }

      id = R.id.container_camera;
      RelativeLayout containerCamera = (RelativeLayout) rootView.findViewById(id);
      if (containerCamera == null) {
        break missingId;
      }

      id = R.id.container_fragment;
      FrameLayout containerFragment = (FrameLayout) rootView.findViewById(id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.container_selector;
      LinearLayout containerSelector = (LinearLayout) rootView.findViewById(id);
      if (containerSelector == null) {
        break missingId;
      }

      id = R.id.container_travel;
      LinearLayout containerTravel = (LinearLayout) rootView.findViewById(id);
      if (containerTravel == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = (LinearLayout) rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.qr_presale_selection;
      RadioButton qrPresaleSelection = (RadioButton) rootView.findViewById(id);
      if (qrPresaleSelection == null) {
        break missingId;
      }

      id = R.id.qr_single_selection;
      RadioButton qrSingleSelection = (RadioButton) rootView.findViewById(id);
      if (qrSingleSelection == null) {
        break missingId;
      }

      id = R.id.qr_tranbus_selection;
      RadioButton qrTranbusSelection = (RadioButton) rootView.findViewById(id);
      if (qrTranbusSelection == null) {
        break missingId;
      }

      id = R.id.rl_qr_container;
      RelativeLayout rlQrContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlQrContainer == null) {
        break missingId;
      }

      id = R.id.rv_qr;
      RelativeLayout rvQr = (RelativeLayout) rootView.findViewById(id);
      if (rvQr == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have returned non-null views.
      return new ActivityMwalletSimpleBusTicket2Binding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnCancel, amsbtBtnHowToValidate, amsbtBtnLess, amsbtBtnPlus, amsbtBtnReadQr,
          amsbtCbReceipt, amsbtIvCard, amsbtIvQr, binding_amsbtLoading, amsbtTvDescription,
          amsbtTvScanInstructions, amsbtTvTags, amsbtTvTickets, amsbtTvTitle, btnReadQr,
          containerCamera, containerFragment, containerSelector, containerTravel, ivQr, llParent,
          llQr, qrPresaleSelection, qrSingleSelection, qrTranbusSelection, rlQrContainer, rvQr);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, marking the layout as
    // lacking a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
