/*
 * Binds the tree inflated from R.layout.item_mwallet_card to typed fields for its RelativeLayout
 * root, two image views and one text view. Either inflate, which inflates and then binds, or bind
 * on an existing root yields an instance; a layout missing any of the three IDs makes bind throw
 * instead. Later code reads the fields directly rather than searching the tree.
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

public final class ItemMwalletCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStatusCard;

  @NonNull
  public final ImageView imcIvCardType;

  @NonNull
  public final TextView imcTvTags;

  private ItemMwalletCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageStatusCard, @NonNull ImageView imcIvCardType,
      @NonNull TextView imcTvTags) {
    this.rootView = rootView;
    this.imageStatusCard = imageStatusCard;
    this.imcIvCardType = imcIvCardType;
    this.imcTvTags = imcTvTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMwalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMwalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the item view itself; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_mwallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMwalletCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null in the order status image, card type image, tags text,
    // leaving that view's ID in id for the message below.
    missingId: {
      id = R.id.image_status_card;
      ImageView imageStatusCard = rootView.findViewById(id);
      if (imageStatusCard == null) {
        break missingId;
      }

      id = R.id.imc_iv_card_type;
      ImageView imcIvCardType = rootView.findViewById(id);
      if (imcIvCardType == null) {
        break missingId;
      }

      id = R.id.imc_tv_tags;
      TextView imcTvTags = rootView.findViewById(id);
      if (imcTvTags == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemMwalletCardBinding((RelativeLayout) rootView, imageStatusCard, imcIvCardType,
          imcTvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
