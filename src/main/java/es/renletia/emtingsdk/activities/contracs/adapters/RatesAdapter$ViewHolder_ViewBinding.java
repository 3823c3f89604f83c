/*
 * Finds the four TextViews of a rate row (title, subtitle, basic cost and annual cost) in the
 * inflated item view and assigns them to the holder's fields, with Utils.findRequiredViewAsType
 * throwing when one is missing or has another type. unbind nulls all four fields and the target
 * reference, so a second call throws IllegalStateException instead of clearing twice.
 */
package es.renletia.emtingsdk.activities.contracs.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/** @noinspection ALL*/
public class RatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RatesAdapter.ViewHolder target;

  public RatesAdapter$ViewHolder_ViewBinding(RatesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_title_rate, "field 'tvTitleRate'", TextView.class);
    target.tvSubTitleRate = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_rate, "field 'tvSubTitleRate'", TextView.class);
    target.tvCostBasic = Utils.findRequiredViewAsType(source, R.id.tv_cost_basic, "field 'tvCostBasic'", TextView.class);
    target.tvCostAnual = Utils.findRequiredViewAsType(source, R.id.tv_cost_anual, "field 'tvCostAnual'", TextView.class);
  }

  @Override
  public void unbind() {
    RatesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRate = null;
    target.tvSubTitleRate = null;
    target.tvCostBasic = null;
    target.tvCostAnual = null;
  }
}
