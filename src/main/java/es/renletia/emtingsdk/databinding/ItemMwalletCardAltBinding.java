/*
 * Wraps a RelativeLayout-rooted tree inflated from R.layout.item_mwallet_card_alt and exposes two
 * image views and a text view. inflate creates the tree and passes it to bind, which resolves each
 * child by ID or throws. Fields and IDs match ItemMwalletCardBinding and only the layout resource
 * differs, so code written against one binding's fields reads the same IDs from the other layout.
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

public final class ItemMwalletCardAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageStatusCard;

  @NonNull
  public final ImageView imcIvCardType;

  @NonNull
  public final TextView imcTvTags;

  private ItemMwalletCardAltBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMwalletCardAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMwalletCardAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the item as the returned root; parent, if given,
    // only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mwallet_card_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMwalletCardAltBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so that, after a break, getResourceName below can report which
    // of the three views is absent; with image_status_card missing, the later two are never looked
    // up.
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

      return new ItemMwalletCardAltBinding((RelativeLayout) rootView, imageStatusCard, imcIvCardType,
          imcTvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
