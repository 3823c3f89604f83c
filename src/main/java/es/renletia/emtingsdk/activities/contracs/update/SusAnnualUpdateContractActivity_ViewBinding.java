/*
 * Connects SusAnnualUpdateContractActivity to its layout: thirteen views go into the activity's
 * fields, and seven views get click handlers. The handlers cover delete, activate, back, no, yes,
 * see-rates and continue, and each calls the matching method on the activity. The seven clickable
 * views are kept in fields here so that unbind() can remove their listeners after it has nulled
 * all thirteen activity fields. The constructors must run after the content view is set, and
 * unbind() may run only once for each instance.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Holds the activity and the clickable views only between construction and unbind().
 */
public class SusAnnualUpdateContractActivity_ViewBinding implements Unbinder {
  private SusAnnualUpdateContractActivity target;

  private View viewDelete;

  private View viewActivate;

  private View viewBack;

  private View viewNo;

  private View viewYes;

  private View viewSeeRates;

  private View viewContinue;

  /**
   * Uses the decor view as the search root, so every id below must exist somewhere in the window's
   * current layout.
   */
  public SusAnnualUpdateContractActivity_ViewBinding(SusAnnualUpdateContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SusAnnualUpdateContractActivity_ViewBinding(
      final SusAnnualUpdateContractActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with its description string, if the id is missing
    // or the view has the wrong type. A layout change that drops or retypes one of these views
    // fails as soon as this constructor runs.
    target.containerAddTtp = Utils.findRequiredViewAsType(source, R.id.container_add_ttp, "field 'containerAddTtp'", LinearLayout.class);
    target.containerTtpDetected = Utils.findRequiredViewAsType(source, R.id.container_ttp_detected, "field 'containerTtpDetected'", LinearLayout.class);
    // Kept as a plain View with no type check, so any kind of view works as the loading indicator.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.autoRenewContract, "field 'autoRenewContract'", Switch.class);
    target.swHasTTP = Utils.findRequiredViewAsType(source, R.id.swHasTTP, "field 'swHasTTP'", Switch.class);
    target.tvCostFinal = Utils.findRequiredViewAsType(source, R.id.tvCostFinal, "field 'tvCostFinal'", TextView.class);
    target.tvBonusTTP = Utils.findRequiredViewAsType(source, R.id.tvBonusTTP, "field 'tvBonusTTP'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvPromoCost = Utils.findRequiredViewAsType(source, R.id.tvPromoCost, "field 'tvPromoCost'", TextView.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.timeExpirationContract, "field 'timeExpirationContract'", TextView.class);
    target.containerRenew = Utils.findRequiredViewAsType(source, R.id.container_renew, "field 'containerRenew'", LinearLayout.class);
    target.containerAddedTtp = Utils.findRequiredViewAsType(source, R.id.container_added_ttp, "field 'containerAddedTtp'", LinearLayout.class);
    // btnDelete is both a field and a click target. One lookup serves both, and the same view is
    // kept in viewDelete for unbind().
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'buttonDeleteClick'");
    // castView throws if btnDelete is not a TextView.
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonDeleteClick();
      }
    });
    // btnActiveTTP has no field in the activity; it is bound only to receive clicks.
    view = Utils.findRequiredView(source, R.id.btnActiveTTP, "method 'btnActiveTTPClick'");
    viewActivate = view;
    // All seven listeners debounce through shared state, so a quick second tap on any bound view
    // is dropped until the posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnActiveTTPClick();
      }
    });
    // The back view's id is just back, unlike the ids used for back on the other update screens,
    // so layouts and lookups must be kept in step one by one.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "method 'buttonNoClick'");
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "method 'buttonYesClick'");
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToSeeRates, "method 'goToSeeRatesClick'");
    viewSeeRates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSeeRatesClick();
      }
    });
    // continueSus calls continueClick; the method name is the same as on the annual screen, but
    // the view id differs.
    view = Utils.findRequiredView(source, R.id.continueSus, "method 'continueClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    SusAnnualUpdateContractActivity target = this.target;
    // A second call throws before anything is changed, so a double unbind fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding, so code in the
    // activity must not touch them afterwards.
    target.containerAddTtp = null;
    target.containerTtpDetected = null;
    target.loading = null;
    target.autoRenewContract = null;
    target.swHasTTP = null;
    target.tvCostFinal = null;
    target.tvBonusTTP = null;
    target.tvAmount = null;
    target.tvPromoCost = null;
    target.timeExpirationContract = null;
    target.containerRenew = null;
    target.containerAddedTtp = null;
    target.btnDelete = null;

    // Each listener holds the activity as the final target, so removing all seven is what frees it
    // from the views.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewActivate.setOnClickListener(null);
    viewActivate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNo.setOnClickListener(null);
    viewNo = null;
    viewYes.setOnClickListener(null);
    viewYes = null;
    viewSeeRates.setOnClickListener(null);
    viewSeeRates = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
