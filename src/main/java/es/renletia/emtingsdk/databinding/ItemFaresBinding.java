/*
 * Binds R.layout.item_fares. bind resolves a LinearLayout, an ImageView and a TextView below a
 * LinearLayout root and passes them to the private constructor. inflate inflates the layout,
 * optionally attaches it and then defers to bind.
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

public final class ItemFaresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItemFare;

  @NonNull
  public final ImageView itemFareIvInfo;

  @NonNull
  public final TextView tvTitleFare;

  /**
   * Private, with arguments in field order; every caller goes through bind, so a binding never
   * holds a null view.
   */
  private ItemFaresBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemFare, @NonNull ImageView itemFareIvInfo,
      @NonNull TextView tvTitleFare) {
    this.rootView = rootView;
    this.containerItemFare = containerItemFare;
    this.itemFareIvInfo = itemFareIvInfo;
    this.tvTitleFare = tvTitleFare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ItemFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaresBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // If container_item_fare is found but item_fare_iv_info is not, the second check breaks out,
    // tv_title_fare is never looked up, and the throw below reports item_fare_iv_info.
    missingId: {
      id = R.id.container_item_fare;
      LinearLayout containerItemFare = rootView.findViewById(id);
      if (containerItemFare == null) {
        break missingId;
      }

      id = R.id.item_fare_iv_info;
      ImageView itemFareIvInfo = rootView.findViewById(id);
      if (itemFareIvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_fare;
      TextView tvTitleFare = rootView.findViewById(id);
      if (tvTitleFare == null) {
        break missingId;
      }

      // A root of another type passes all three lookups but fails this cast with
      // ClassCastException.
      return new ItemFaresBinding((LinearLayout) rootView, containerItemFare, itemFareIvInfo,
          tvTitleFare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
