/*
 * Exposes the views of the activity_mwallet_parking_ticket layout as typed final fields, with the
 * same members as ActivityMwalletParkingTicketAltBinding: three images, three texts and a
 * ViewLoadingBinding for the loading block. inflate builds the tree and passes its root to bind.
 * bind searches for each ID in a fixed order and returns a binding only if none is missing;
 * otherwise it throws, naming the ID that failed.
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

public final class ActivityMwalletParkingTicketBinding implements ViewBinding {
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

  private ActivityMwalletParkingTicketBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMwalletParkingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletParkingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attach false lets the inflater create layout params for that parent
    // type. attachToParent true needs a non-null parent, because the root is added with addView.
    View root = inflater.inflate(R.layout.activity_mwallet_parking_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletParkingTicketBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labeled block to the throw below. Since id was assigned
    // just before that search, it names the view that was missing, and no later lookups run.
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
      // The loading view is passed to ViewLoadingBinding.bind, which resolves its inner views.
      // This class keeps only that nested binding.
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

      // After all seven lookups succeed, the root is cast to RelativeLayout, so a root of another
      // type fails with a ClassCastException.
      return new ActivityMwalletParkingTicketBinding((RelativeLayout) rootView, amptBtnBack,
          amptIvCard, amptIvQr, binding_amptLoading, amptTvDescription, amptTvTags, amptTvTitle);
    }
    // For example, if ampt_tv_tags is absent, the sixth lookup breaks out with id equal to
    // R.id.ampt_tv_tags, and the message ends with "id/ampt_tv_tags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
