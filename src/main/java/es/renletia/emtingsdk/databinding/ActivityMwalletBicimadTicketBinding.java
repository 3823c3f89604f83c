/*
 * Gives typed access to the views of the activity_mwallet_bicimad_ticket layout: a back image, a
 * card image, a tags text and a nested loading block wrapped in its own ViewLoadingBinding. Both
 * inflate overloads end in bind, which looks up each view under the root. The instance built there
 * holds fixed references that callers read through the public fields.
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

public final class ActivityMwalletBicimadTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ambtBtnBack;

  @NonNull
  public final ImageView ambtIvCard;

  @NonNull
  public final ViewLoadingBinding ambtLoading;

  @NonNull
  public final TextView ambtTvTags;

  private ActivityMwalletBicimadTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ambtBtnBack, @NonNull ImageView ambtIvCard,
      @NonNull ViewLoadingBinding ambtLoading, @NonNull TextView ambtTvTags) {
    this.rootView = rootView;
    this.ambtBtnBack = ambtBtnBack;
    this.ambtIvCard = ambtIvCard;
    this.ambtLoading = ambtLoading;
    this.ambtTvTags = ambtTvTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletBicimadTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletBicimadTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false still lets the inflater size the root for that parent.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_mwallet_bicimad_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletBicimadTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if ambt_iv_card is absent, the search stops
    // at the second lookup and the exception message ends with "id/ambt_iv_card".
    missingId: {
      id = R.id.ambt_btn_back;
      ImageView ambtBtnBack = rootView.findViewById(id);
      if (ambtBtnBack == null) {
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
      // The loading view is wrapped by ViewLoadingBinding.bind, so its inner views are reached
      // through ambtLoading rather than through this class.
      ViewLoadingBinding binding_ambtLoading = ViewLoadingBinding.bind(ambtLoading);

      id = R.id.ambt_tv_tags;
      TextView ambtTvTags = rootView.findViewById(id);
      if (ambtTvTags == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root must be a
      // RelativeLayout, otherwise this cast fails.
      return new ActivityMwalletBicimadTicketBinding((RelativeLayout) rootView, ambtBtnBack,
          ambtIvCard, binding_ambtLoading, ambtTvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
