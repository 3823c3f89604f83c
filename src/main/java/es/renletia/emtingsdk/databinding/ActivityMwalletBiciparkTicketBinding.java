/*
 * Provides typed handles to the views of the activity_mwallet_bicipark_ticket layout, with the
 * same field set as ActivityMwalletBiciparkTicketAltBinding: a back image, a card image, the
 * ambtCbPlug toggle, six text views and a ViewLoadingBinding for the loading block. inflate builds
 * the view tree and hands its root to bind. bind searches the tree for each required ID and
 * constructs the instance only when every one is found. The fields are final and are set once in
 * the private constructor.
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

public final class ActivityMwalletBiciparkTicketBinding implements ViewBinding {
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

  private ActivityMwalletBiciparkTicketBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMwalletBiciparkTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletBiciparkTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params suited to that
    // parent. Attaching is done on the next lines, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_mwallet_bicipark_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletBiciparkTicketBinding bind(@NonNull View rootView) {
    int id;
    // The label wraps all lookups: any null result breaks out to the throw below and skips the
    // return. The id variable keeps the ID of the view that was just searched.
    missingId: {
      id = R.id.ambt_btn_back;
      ImageView ambtBtnBack = rootView.findViewById(id);
      if (ambtBtnBack == null) {
        break missingId;
      }

      id = R.id.ambt_cb_plug;
      // If the view found under this ID is not a ToggleButton, the implicit cast on assignment
      // throws a ClassCastException rather than reaching the missing-ID path.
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
      // The nested layout is bound through its own class, so its children are reached through
      // ambtLoading rather than through fields of this class.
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

      // All ten views are present at this point. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityMwalletBiciparkTicketBinding((RelativeLayout) rootView, ambtBtnBack,
          ambtCbPlug, ambtIvCard, binding_ambtLoading, ambtTvDescription, ambtTvEnterWalking,
          ambtTvLeaveBike, ambtTvTags, ambtTvTakeBike, ambtTvTitle);
    }
    // For example, if ambt_tv_leave_bike is missing, id was set to R.id.ambt_tv_leave_bike just
    // before the failed lookup, so the exception text ends with "id/ambt_tv_leave_bike". Views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
