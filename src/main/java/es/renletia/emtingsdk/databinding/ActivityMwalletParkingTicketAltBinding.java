/*
 * Wraps the activity_mwallet_parking_ticket_alt layout in typed references: back, card and QR
 * images, description, tags and title texts, and a ViewLoadingBinding for the loading block. Both
 * inflate overloads lead to bind, which resolves seven IDs in a fixed order. It builds a binding
 * of final fields only when all seven are found; otherwise it throws, naming the first missing
 * one.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletParkingTicketAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView amptBtnBack;

  @NonNull
  public final ImageView amptIvCard;

  @NonNull
  public final ImageView amptIvQr;

  @NonNull
  public final ViewLoadingBinding amptLoading;

  @NonNull
  public final TextView amptTvDescription;

  @NonNull
  public final TextView amptTvTags;

  @NonNull
  public final TextView amptTvTitle;

  private ActivityMwalletParkingTicketAltBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView amptBtnBack, @NonNull ImageView amptIvCard, @NonNull ImageView amptIvQr,
      @NonNull ViewLoadingBinding amptLoading, @NonNull TextView amptTvDescription,
      @NonNull TextView amptTvTags, @NonNull TextView amptTvTitle) {
    this.rootView = rootView;
    this.amptBtnBack = amptBtnBack;
    this.amptIvCard = amptIvCard;
    this.amptIvQr = amptIvQr;
    this.amptLoading = amptLoading;
    this.amptTvDescription = amptTvDescription;
    this.amptTvTags = amptTvTags;
    this.amptTvTitle = amptTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletParkingTicketAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletParkingTicketAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. The addView call below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mwallet_parking_ticket_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletParkingTicketAltBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, breaking out leaves it holding the ID that failed. For
    // example, a layout lacking ampt_iv_qr stops at that third lookup, and the message ends with
    // "id/ampt_iv_qr".
    missingId: {
      id = R.id.ampt_btn_back;
      ImageView amptBtnBack = rootView.findViewById(id);
      if (amptBtnBack == null) {
        break missingId;
      }

      id = R.id.ampt_iv_card;
      ImageView amptIvCard = rootView.findViewById(id);
      if (amptIvCard == null) {
        break missingId;
      }

      id = R.id.ampt_iv_qr;
      ImageView amptIvQr = rootView.findViewById(id);
      if (amptIvQr == null) {
        break missingId;
      }

      id = R.id.ampt_loading;
      View amptLoading = rootView.findViewById(id);
      if (amptLoading == null) {
        break missingId;
      }
      // The children of the loading block are looked up by ViewLoadingBinding.bind, not here, and
      // are reached later through amptLoading.
      ViewLoadingBinding binding_amptLoading = ViewLoadingBinding.bind(amptLoading);

      id = R.id.ampt_tv_description;
      TextView amptTvDescription = rootView.findViewById(id);
      if (amptTvDescription == null) {
        break missingId;
      }

      id = R.id.ampt_tv_tags;
      TextView amptTvTags = rootView.findViewById(id);
      if (amptTvTags == null) {
        break missingId;
      }

      id = R.id.ampt_tv_title;
      TextView amptTvTitle = rootView.findViewById(id);
      if (amptTvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven views are found. A root that is not a
      // RelativeLayout still fails this cast.
      return new ActivityMwalletParkingTicketAltBinding((RelativeLayout) rootView, amptBtnBack,
          amptIvCard, amptIvQr, binding_amptLoading, amptTvDescription, amptTvTags, amptTvTitle);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
