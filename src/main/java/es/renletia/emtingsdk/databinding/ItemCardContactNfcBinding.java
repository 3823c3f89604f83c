/*
 * Binds R.layout.item_card_contact_nfc. inflate produces the view tree. bind looks up a
 * LinearLayout, an ImageView and two TextViews by id and passes them, with the root cast to
 * LinearLayout, to the private constructor. The binding then only holds those final references and
 * keeps no other state.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemCardContactNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItemSusc;

  @NonNull
  public final ImageView imSaveSusc;

  @NonNull
  public final TextView tvStatusCardItem;

  @NonNull
  public final TextView tvTitleItemCard;

  private ItemCardContactNfcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemSusc, @NonNull ImageView imSaveSusc,
      @NonNull TextView tvStatusCardItem, @NonNull TextView tvTitleItemCard) {
    this.rootView = rootView;
    this.containerItemSusc = containerItemSusc;
    this.imSaveSusc = imSaveSusc;
    this.tvStatusCardItem = tvStatusCardItem;
    this.tvTitleItemCard = tvTitleItemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflater gets no parent to build the root's
   * layout params from.
   */
  @NonNull
  public static ItemCardContactNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardContactNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_contact_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs; if container_item_susc is missing, the block is
   * left at once and the message names container_item_susc even when the other three are also
   * absent.
   */
  @NonNull
  public static ItemCardContactNfcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.container_item_susc;
      LinearLayout containerItemSusc = rootView.findViewById(id);
      if (containerItemSusc == null) {
        break missingId;
      }

      id = R.id.im_save_susc;
      ImageView imSaveSusc = rootView.findViewById(id);
      if (imSaveSusc == null) {
        break missingId;
      }

      id = R.id.tv_status_card_item;
      TextView tvStatusCardItem = rootView.findViewById(id);
      if (tvStatusCardItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item_card;
      TextView tvTitleItemCard = rootView.findViewById(id);
      if (tvTitleItemCard == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all four lookups passed.
      return new ItemCardContactNfcBinding((LinearLayout) rootView, containerItemSusc, imSaveSusc,
          tvStatusCardItem, tvTitleItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
