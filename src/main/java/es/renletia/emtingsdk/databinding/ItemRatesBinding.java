/*
 * Binds the tree inflated from R.layout.item_rates, exposing its LinearLayout root, an inner
 * LinearLayout container and four text views. inflate creates the tree and passes it to bind, and
 * bind can also be used on a root inflated elsewhere. bind looks up all five children and either
 * returns a complete binding or throws, so none of the public fields is null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by ID, a separate view from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout containerItemRate;

  @NonNull
  public final TextView tvCostAnual;

  @NonNull
  public final TextView tvCostBasic;

  @NonNull
  public final TextView tvSubTitleRate;

  @NonNull
  public final TextView tvTitleRate;

  private ItemRatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItemRate, @NonNull TextView tvCostAnual,
      @NonNull TextView tvCostBasic, @NonNull TextView tvSubTitleRate,
      @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.containerItemRate = containerItemRate;
    this.tvCostAnual = tvCostAnual;
    this.tvCostBasic = tvCostBasic;
    this.tvSubTitleRate = tvSubTitleRate;
    this.tvTitleRate = tvTitleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item itself; parent, when given, only shapes
    // layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.item_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order container_item_rate, tv_cost_anual, tv_cost_basic,
    // tv_sub_title_rate, tv_title_rate; if tv_cost_basic and tv_title_rate are both absent, the
    // message names tv_cost_basic because the block exits there.
    missingId: {
      id = R.id.container_item_rate;
      LinearLayout containerItemRate = rootView.findViewById(id);
      if (containerItemRate == null) {
        break missingId;
      }

      id = R.id.tv_cost_anual;
      TextView tvCostAnual = rootView.findViewById(id);
      if (tvCostAnual == null) {
        break missingId;
      }

      id = R.id.tv_cost_basic;
      TextView tvCostBasic = rootView.findViewById(id);
      if (tvCostBasic == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_rate;
      TextView tvSubTitleRate = rootView.findViewById(id);
      if (tvSubTitleRate == null) {
        break missingId;
      }

      id = R.id.tv_title_rate;
      TextView tvTitleRate = rootView.findViewById(id);
      if (tvTitleRate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRatesBinding((LinearLayout) rootView, containerItemRate, tvCostAnual,
          tvCostBasic, tvSubTitleRate, tvTitleRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
