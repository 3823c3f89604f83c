/*
 * Binds the activity_mwallet_bicipark_ticket_alt layout to typed fields: two images, a
 * ToggleButton, six text views and a nested loading block held as a ViewLoadingBinding. Both
 * inflate overloads funnel into bind, which resolves every view under the given root in a fixed
 * order. It either builds the binding with all of them or throws on the first one it cannot find.
 * Callers then work with the public final fields, which do not change after construction.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletBiciparkTicketAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ambtBtnBack;

  @NonNull
  public final ToggleButton ambtCbPlug;

  @NonNull
  public final ImageView ambtIvCard;

  @NonNull
  public final ViewLoadingBinding ambtLoading;

  @NonNull
  public final TextView ambtTvDescription;

  @NonNull
  public final TextView ambtTvEnterWalking;

  @NonNull
  public final TextView ambtTvLeaveBike;

  @NonNull
  public final TextView ambtTvTags;

  @NonNull
  public final TextView ambtTvTakeBike;

  @NonNull
  public final TextView ambtTvTitle;

  private ActivityMwalletBiciparkTicketAltBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ambtBtnBack, @NonNull ToggleButton ambtCbPlug,
      @NonNull ImageView ambtIvCard, @NonNull ViewLoadingBinding ambtLoading,
      @NonNull TextView ambtTvDescription, @NonNull TextView ambtTvEnterWalking,
      @NonNull TextView ambtTvLeaveBike, @NonNull TextView ambtTvTags,
      @NonNull TextView ambtTvTakeBike, @NonNull TextView ambtTvTitle) {
    this.rootView = rootView;
    this.ambtBtnBack = ambtBtnBack;
    this.ambtCbPlug = ambtCbPlug;
    this.ambtIvCard = ambtIvCard;
    this.ambtLoading = ambtLoading;
    this.ambtTvDescription = ambtTvDescription;
    this.ambtTvEnterWalking = ambtTvEnterWalking;
    this.ambtTvLeaveBike = ambtTvLeaveBike;
    this.ambtTvTags = ambtTvTags;
    this.ambtTvTakeBike = ambtTvTakeBike;
    this.ambtTvTitle = ambtTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletBiciparkTicketAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletBiciparkTicketAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to produce matching layout params. The root is
    // attached afterwards by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mwallet_bicipark_ticket_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletBiciparkTicketAltBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ambt_btn_back to ambt_tv_title, and each one sets id before searching. A
    // break therefore leaves id pointing at the first absent view; later views are never searched,
    // and only that one is reported.
    missingId: {
      id = R.id.ambt_btn_back;
      ImageView ambtBtnBack = rootView.findViewById(id);
      if (ambtBtnBack == null) {
        break missingId;
      }

      id = R.id.ambt_cb_plug;
      // The generic result of findViewById is assigned straight to ToggleButton. A view with this
      // ID of an unrelated class would fail here with a ClassCastException instead of the
      // missing-ID message.
      ToggleButton ambtCbPlug = rootView.findViewById(id);
      if (ambtCbPlug == null) {
        break missingId;
      }

      id = R.id.ambt_iv_card;
      ImageView ambtIvCard = rootView.findViewById(id);
      if (ambtIvCard == null) {
        break missingId;
      }

      id = R.id.ambt_loading;
      View ambtLoading = rootView.findViewById(id);
      if (ambtLoading == null) {
        break missingId;
      }
      // Here the code only checks that the loading view exists. Its inner views are resolved by
      // ViewLoadingBinding.bind and are reached later through ambtLoading.
      ViewLoadingBinding binding_ambtLoading = ViewLoadingBinding.bind(ambtLoading);

      id = R.id.ambt_tv_description;
      TextView ambtTvDescription = rootView.findViewById(id);
      if (ambtTvDescription == null) {
        break missingId;
      }

      id = R.id.ambt_tv_enter_walking;
      TextView ambtTvEnterWalking = rootView.findViewById(id);
      if (ambtTvEnterWalking == null) {
        break missingId;
      }

      id = R.id.ambt_tv_leave_bike;
      TextView ambtTvLeaveBike = rootView.findViewById(id);
      if (ambtTvLeaveBike == null) {
        break missingId;
      }

      id = R.id.ambt_tv_tags;
      TextView ambtTvTags = rootView.findViewById(id);
      if (ambtTvTags == null) {
        break missingId;
      }

      id = R.id.ambt_tv_take_bike;
      TextView ambtTvTakeBike = rootView.findViewById(id);
      if (ambtTvTakeBike == null) {
        break missingId;
      }

      id = R.id.ambt_tv_title;
      TextView ambtTvTitle = rootView.findViewById(id);
      if (ambtTvTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The root is cast to
      // RelativeLayout, so a root of another type fails here rather than with the missing-ID
      // message.
      return new ActivityMwalletBiciparkTicketAltBinding((RelativeLayout) rootView, ambtBtnBack,
          ambtCbPlug, ambtIvCard, binding_ambtLoading, ambtTvDescription, ambtTvEnterWalking,
          ambtTvLeaveBike, ambtTvTags, ambtTvTakeBike, ambtTvTitle);
    }
    // getResourceName turns the stored int ID into its full resource name. For example, if
    // ambt_tv_take_bike is absent, the thrown message ends with "id/ambt_tv_take_bike".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
