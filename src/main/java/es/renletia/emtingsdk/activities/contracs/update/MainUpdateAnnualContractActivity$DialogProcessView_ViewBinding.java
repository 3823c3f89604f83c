/*
 * Sets the two button fields of the process dialog's holder from an inflated layout, and unbind
 * sets them back to null. ButterKnife.bind finds this class by the holder's binary name plus the
 * _ViewBinding suffix, and unbind may run only once.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateAnnualContractActivity$DialogProcessView_ViewBinding implements Unbinder {
  private MainUpdateAnnualContractActivity.DialogProcessView target;

  public MainUpdateAnnualContractActivity$DialogProcessView_ViewBinding(
      MainUpdateAnnualContractActivity.DialogProcessView target, View source) {
    this.target = target;

    target.btnNotAgree = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no_agree, "field 'btnNotAgree'", TextView.class);
    // The agree control is a RelativeLayout container, so the view with this id must be a
    // RelativeLayout or the typed lookup throws.
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.container_button_agree, "field 'btnAgree'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainUpdateAnnualContractActivity.DialogProcessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNotAgree = null;
    target.btnAgree = null;
  }
}
