/*
 * Binds the tree inflated from R.layout.item_susc_selection: a LinearLayout root, two inner
 * LinearLayout containers, an image view and seven text views, five of them the tv_characteristics
 * series. inflate builds the tree and hands it to bind, which can also wrap a root inflated
 * elsewhere. bind resolves all ten children by ID or throws, so the binding it returns has no null
 * field.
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

public final class ItemSuscSelectionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the two container fields are separate descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFooterSusc;

  @NonNull
  public final LinearLayout containerItemSusc;

  @NonNull
  public final TextView costSusc;

  @NonNull
  public final ImageView imSaveSusc;

  @NonNull
  public final TextView titleSusc;

  /**
   * Fields follow alphabetical order of their names, so the five characteristic views appear as
   * Five, Four, One, Three, Two rather than in numeric order; the constructor and bind use the
   * same order.
   */
  @NonNull
  public final TextView tvCharacteristicsFive;

  @NonNull
  public final TextView tvCharacteristicsFour;

  @NonNull
  public final TextView tvCharacteristicsOne;

  @NonNull
  public final TextView tvCharacteristicsThree;

  @NonNull
  public final TextView tvCharacteristicsTwo;

  /**
   * Positional order must match the call in bind, since the seven TextView parameters would accept
   * each other's values without a type error.
   */
  private ItemSuscSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFooterSusc, @NonNull LinearLayout containerItemSusc,
      @NonNull TextView costSusc, @NonNull ImageView imSaveSusc, @NonNull TextView titleSusc,
      @NonNull TextView tvCharacteristicsFive, @NonNull TextView tvCharacteristicsFour,
      @NonNull TextView tvCharacteristicsOne, @NonNull TextView tvCharacteristicsThree,
      @NonNull TextView tvCharacteristicsTwo) {
    this.rootView = rootView;
    this.containerFooterSusc = containerFooterSusc;
    this.containerItemSusc = containerItemSusc;
    this.costSusc = costSusc;
    this.imSaveSusc = imSaveSusc;
    this.titleSusc = titleSusc;
    this.tvCharacteristicsFive = tvCharacteristicsFive;
    this.tvCharacteristicsFour = tvCharacteristicsFour;
    this.tvCharacteristicsOne = tvCharacteristicsOne;
    this.tvCharacteristicsThree = tvCharacteristicsThree;
    this.tvCharacteristicsTwo = tvCharacteristicsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuscSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuscSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the item root; a true flag adds it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_susc_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuscSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order written, alphabetical by ID, so if tv_characteristics_one and
    // tv_characteristics_two are both missing the exception names tv_characteristics_one, which is
    // checked third among the five.
    missingId: {
      id = R.id.container_footer_susc;
      LinearLayout containerFooterSusc = rootView.findViewById(id);
      if (containerFooterSusc == null) {
        break missingId;
      }

      id = R.id.container_item_susc;
      LinearLayout containerItemSusc = rootView.findViewById(id);
      if (containerItemSusc == null) {
        break missingId;
      }

      id = R.id.cost_susc;
      TextView costSusc = rootView.findViewById(id);
      if (costSusc == null) {
        break missingId;
      }

      id = R.id.im_save_susc;
      ImageView imSaveSusc = rootView.findViewById(id);
      if (imSaveSusc == null) {
        break missingId;
      }

      id = R.id.title_susc;
      TextView titleSusc = rootView.findViewById(id);
      if (titleSusc == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_five;
      TextView tvCharacteristicsFive = rootView.findViewById(id);
      if (tvCharacteristicsFive == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_four;
      TextView tvCharacteristicsFour = rootView.findViewById(id);
      if (tvCharacteristicsFour == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_one;
      TextView tvCharacteristicsOne = rootView.findViewById(id);
      if (tvCharacteristicsOne == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_three;
      TextView tvCharacteristicsThree = rootView.findViewById(id);
      if (tvCharacteristicsThree == null) {
        break missingId;
      }

      id = R.id.tv_characteristics_two;
      TextView tvCharacteristicsTwo = rootView.findViewById(id);
      if (tvCharacteristicsTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and it
      // runs only after all ten lookups have succeeded.
      return new ItemSuscSelectionBinding((LinearLayout) rootView, containerFooterSusc,
          containerItemSusc, costSusc, imSaveSusc, titleSusc, tvCharacteristicsFive,
          tvCharacteristicsFour, tvCharacteristicsOne, tvCharacteristicsThree, tvCharacteristicsTwo);
    }
    // getResourceName gives the package:type/entry form, so the message points at the layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
