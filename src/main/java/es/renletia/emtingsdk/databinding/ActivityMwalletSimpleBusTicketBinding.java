/*
 * Binds the activity_mwallet_simple_bus_ticket layout in the same way. inflate builds the tree and
 * passes its root to bind. bind finds thirteen required children by id, including the included
 * loading view wrapped in its own binding, and hands them to the private constructor. A missing id
 * stops bind with an exception naming it, so a returned object has every field set. Compared with
 * the Ticket2 layout above, this one has no cancel button, scan instructions, camera, container or
 * QR selection views.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletSimpleBusTicketBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView amsbtBtnBack;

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
   * Holds the nested binding for the included loading layout rather than the included view.
   */
  @NonNull
  public final ViewLoadingBinding amsbtLoading;

  @NonNull
  public final TextView amsbtTvDescription;

  @NonNull
  public final TextView amsbtTvTags;

  @NonNull
  public final TextView amsbtTvTickets;

  @NonNull
  public final TextView amsbtTvTitle;

  /**
   * Called only from bind once all thirteen lookups succeed, so every argument is non-null.
   */
  private ActivityMwalletSimpleBusTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amsbtBtnBack, @NonNull TextView amsbtBtnHowToValidate,
      @NonNull ImageView amsbtBtnLess, @NonNull ImageView amsbtBtnPlus,
      @NonNull TextView amsbtBtnReadQr, @NonNull CheckBox amsbtCbReceipt,
      @NonNull ImageView amsbtIvCard, @NonNull ImageView amsbtIvQr,
      @NonNull ViewLoadingBinding amsbtLoading, @NonNull TextView amsbtTvDescription,
      @NonNull TextView amsbtTvTags, @NonNull TextView amsbtTvTickets,
      @NonNull TextView amsbtTvTitle) {
    this.rootView = rootView;
    this.amsbtBtnBack = amsbtBtnBack;
    this.amsbtBtnHowToValidate = amsbtBtnHowToValidate;
    this.amsbtBtnLess = amsbtBtnLess;
    this.amsbtBtnPlus = amsbtBtnPlus;
    this.amsbtBtnReadQr = amsbtBtnReadQr;
    this.amsbtCbReceipt = amsbtCbReceipt;
    this.amsbtIvCard = amsbtIvCard;
    this.amsbtIvQr = amsbtIvQr;
    this.amsbtLoading = amsbtLoading;
    this.amsbtTvDescription = amsbtTvDescription;
    this.amsbtTvTags = amsbtTvTags;
    this.amsbtTvTickets = amsbtTvTickets;
    this.amsbtTvTitle = amsbtTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletSimpleBusTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   * Inflating with attachToRoot false keeps root as the layout's own root, which bind casts to
   * RelativeLayout.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mwallet_simple_bus_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all thirteen ids; otherwise the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMwalletSimpleBusTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Example: if amsbt_tv_tags is missing, the ten lookups before it succeed, id is left at
    // R.id.amsbt_tv_tags, and the break skips straight to the throw.
    missingId: {
      id = R.id.amsbt_btn_back;
      ImageView amsbtBtnBack = (ImageView) rootView.findViewById(id);
      if (amsbtBtnBack == null) {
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
      View amsbtLoading = rootView.findViewById(id);
      if (amsbtLoading == null) {
        break missingId;
      }
      // The included view becomes its own binding before the description lookup; the constructor
      // takes this binding, not the raw view.
      ViewLoadingBinding binding_amsbtLoading = ViewLoadingBinding.bind(amsbtLoading);

      id = R.id.amsbt_tv_description;
      TextView amsbtTvDescription = (TextView) rootView.findViewById(id);
      if (amsbtTvDescription == null) {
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

      return new ActivityMwalletSimpleBusTicketBinding((RelativeLayout) rootView, amsbtBtnBack,
          amsbtBtnHowToValidate, amsbtBtnLess, amsbtBtnPlus, amsbtBtnReadQr, amsbtCbReceipt,
          amsbtIvCard, amsbtIvQr, binding_amsbtLoading, amsbtTvDescription, amsbtTvTags,
          amsbtTvTickets, amsbtTvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
