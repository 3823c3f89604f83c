/*
 * Binds the ten view fields of a ContractsAdapter.ViewHolder to the views with matching ids under
 * a given root view, and clears them again. The constructor looks up each view and casts it to the
 * field's type. unbind drops the stored holder and nulls every field, so a second unbind call
 * throws IllegalStateException.
 */
package es.renletia.emtingsdk.adapters.suscItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContractsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; it is null afterwards, and that null is how a
   * repeated unbind is detected.
   */
  private ContractsAdapter.ViewHolder target;

  public ContractsAdapter$ViewHolder_ViewBinding(ContractsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the quoted field if the id is
    // missing under source or the view has another type. The item layout must therefore contain
    // all ten ids with matching view classes.
    target.titleSusc = Utils.findRequiredViewAsType(source, R.id.title_susc, "field 'titleSusc'", TextView.class);
    target.costSusc = Utils.findRequiredViewAsType(source, R.id.cost_susc, "field 'costSusc'", TextView.class);
    target.imSaveSusc = Utils.findRequiredViewAsType(source, R.id.im_save_susc, "field 'imSaveSusc'", ImageView.class);
    target.tvCharacteristicsOne = Utils.findRequiredViewAsType(source, R.id.tv_characteristics_one, "field 'tvCharacteristicsOne'", TextView.class);
    target.tvCharacteristicsTwo = Utils.findRequiredViewAsType(source, R.id.tv_characteristics_two, "field 'tvCharacteristicsTwo'", TextView.class);
    target.tvCharacteristicsThree = Utils.findRequiredViewAsType(source, R.id.tv_characteristics_three, "field 'tvCharacteristicsThree'", TextView.class);
    target.tvCharacteristicsFour = Utils.findRequiredViewAsType(source, R.id.tv_characteristics_four, "field 'tvCharacteristicsFour'", TextView.class);
    target.tvCharacteristicsFive = Utils.findRequiredViewAsType(source, R.id.tv_characteristics_five, "field 'tvCharacteristicsFive'", TextView.class);
    target.containerFooterSusc = Utils.findRequiredViewAsType(source, R.id.container_footer_susc, "field 'containerFooterSusc'", LinearLayout.class);
    target.containerItemSusc = Utils.findRequiredViewAsType(source, R.id.container_item_susc, "field 'containerItemSusc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local first so the field can be cleared before the holder's own
    // fields are nulled through the local.
    ContractsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSusc = null;
    target.costSusc = null;
    target.imSaveSusc = null;
    target.tvCharacteristicsOne = null;
    target.tvCharacteristicsTwo = null;
    target.tvCharacteristicsThree = null;
    target.tvCharacteristicsFour = null;
    target.tvCharacteristicsFive = null;
    target.containerFooterSusc = null;
    target.containerItemSusc = null;
  }
}
