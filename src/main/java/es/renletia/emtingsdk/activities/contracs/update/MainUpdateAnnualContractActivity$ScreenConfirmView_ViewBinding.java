/*
 * Sets the six views of the confirm holder from an inflated layout, and unbind sets them back to
 * null. The activity binds this class to two layouts: the summary dialog and the closing dialog.
 * Each lookup is required, so a layout without one of these ids makes binding throw before any
 * dialog is built.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateAnnualContractActivity$ScreenConfirmView_ViewBinding implements Unbinder {
  private MainUpdateAnnualContractActivity.ScreenConfirmView target;

  public MainUpdateAnnualContractActivity$ScreenConfirmView_ViewBinding(
      MainUpdateAnnualContractActivity.ScreenConfirmView target, View source) {
    this.target = target;

    // Both layouts bound here must hold all six ids, even the closing dialog, which hides its
    // cancel button.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // tvPrint pairs with tvTitlePrint for the unsubscribe section, and tvPrintSus with
    // tvTitlePrintSus for the subscribe section. The activity shows or hides each pair together.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_body_unsuscribe_c, "field 'tvPrint'", TextView.class);
    target.tvPrintSus = Utils.findRequiredViewAsType(source, R.id.tv_body_suscribe_c, "field 'tvPrintSus'", TextView.class);
    target.tvTitlePrint = Utils.findRequiredViewAsType(source, R.id.tv_title_unsuscribe_c, "field 'tvTitlePrint'", TextView.class);
    target.tvTitlePrintSus = Utils.findRequiredViewAsType(source, R.id.tv_title_suscribe_c, "field 'tvTitlePrintSus'", TextView.class);
  }

  @Override
  public void unbind() {
    MainUpdateAnnualContractActivity.ScreenConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.btnCancel = null;
    target.tvPrint = null;
    target.tvPrintSus = null;
    target.tvTitlePrint = null;
    target.tvTitlePrintSus = null;
  }
}
