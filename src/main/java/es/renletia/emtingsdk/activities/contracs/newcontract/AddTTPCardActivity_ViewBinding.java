/*
 * Connects AddTTPCardActivity to its layout. Three fields get views found by id under the source
 * view, and four views get click listeners that call activity methods. Each listener is a
 * ButterKnife DebouncingOnClickListener, which ignores rapid repeat clicks. The clicked views are
 * kept in fields so that unbind can detach the listeners, and views the activity looks up itself
 * in onCreate are not touched here.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class AddTTPCardActivity_ViewBinding implements Unbinder {
  private AddTTPCardActivity target;

  private View viewBtnConfirm;

  private View viewContainerBack;

  private View viewBtnRollback;

  private View viewContainerVerification;

  public AddTTPCardActivity_ViewBinding(AddTTPCardActivity target) {
    // With no source given, the activity's window decor view is searched, so this form works only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddTTPCardActivity_ViewBinding(final AddTTPCardActivity target, View source) {
    this.target = target;

    View view;
    target.etNumberCard = Utils.findRequiredViewAsType(source, R.id.et_number_card, "field 'etNumberCard'", EditText.class);
    target.warning_layout = Utils.findRequiredViewAsType(source, R.id.warning_layout_alt, "field 'warning_layout'", LinearLayout.class);
    // btn_seguir is both the btnConfirm field and the click target for goToSusAnnualClick; the
    // string only names them in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_seguir, "field 'btnConfirm' and method 'goToSusAnnualClick'");
    target.btnConfirm = view;
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSusAnnualClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rollback, "method 'btnRollbackClicked'");
    viewBtnRollback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRollbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_verification, "method 'btnVerifyClicked'");
    viewContainerVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVerifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddTTPCardActivity target = this.target;
    // Clearing twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumberCard = null;
    target.warning_layout = null;
    target.btnConfirm = null;

    // Listeners are removed as well, so the views no longer hold references back to the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    viewBtnRollback.setOnClickListener(null);
    viewBtnRollback = null;
    viewContainerVerification.setOnClickListener(null);
    viewContainerVerification = null;
  }
}
