/*
 * Binds a SusAnnualNewContractActivity to its layout. The constructor assigns twelve view fields
 * on the activity and puts debounced click listeners on seven views, each forwarding to one
 * activity method. Each clickable view is also kept in a private field of this binding so that
 * unbind can detach its listener later. unbind nulls the activity fields and the listeners and
 * throws if it has already run, so the binding is single-use.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SusAnnualNewContractActivity_ViewBinding implements Unbinder {
  private SusAnnualNewContractActivity target;

  /**
   * Each of these seven fields keeps a clickable view found in the constructor, so unbind can
   * remove its listener without another lookup; only btnDelete is also exposed on the activity.
   */
  private View viewBtnDelete;

  private View viewBtnActivate;

  /**
   * Holds the view with id backClick, not container_back as in the rates screen binding.
   */
  private View viewContainerBack;

  private View viewBtnNo;

  private View viewBtnYes;

  private View viewSeeRates;

  private View viewContinue;

  public SusAnnualNewContractActivity_ViewBinding(SusAnnualNewContractActivity target) {
    // Uses the decor view of the activity window as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SusAnnualNewContractActivity_ViewBinding(final SusAnnualNewContractActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout, so a layout missing any of these views cannot be bound at all.
    target.containerAddTtp = Utils.findRequiredViewAsType(source, R.id.container_add_ttp, "field 'containerAddTtp'", LinearLayout.class);
    target.containerTtpDetected = Utils.findRequiredViewAsType(source, R.id.container_ttp_detected, "field 'containerTtpDetected'", LinearLayout.class);
    // loading is bound as a plain View with no cast, so any view type under loading is
    // accepted.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.autoRenewContract, "field 'autoRenewContract'", Switch.class);
    target.swHasTTP = Utils.findRequiredViewAsType(source, R.id.swHasTTP, "field 'swHasTTP'", Switch.class);
    target.tvCostFinal = Utils.findRequiredViewAsType(source, R.id.tvCostFinal, "field 'tvCostFinal'", TextView.class);
    target.tvSaveCost = Utils.findRequiredViewAsType(source, R.id.tv_save_cost, "field 'tvSaveCost'", TextView.class);
    target.tvPromoCost = Utils.findRequiredViewAsType(source, R.id.tvPromoCost, "field 'tvPromoCost'", TextView.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.timeExpirationContract, "field 'timeExpirationContract'", TextView.class);
    target.containerRenew = Utils.findRequiredViewAsType(source, R.id.container_renew, "field 'containerRenew'", LinearLayout.class);
    target.containerAddedTtp = Utils.findRequiredViewAsType(source, R.id.container_addedTtp, "field 'containerAddedTtp'", LinearLayout.class);
    // btnDelete is both a field and a click target: one lookup is cast to TextView for the field
    // and kept as a raw View for unbinding.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'buttonDeleteClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    viewBtnDelete = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // buttonDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActiveTTP, "method 'btnActiveTTPClick'");
    viewBtnActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnActiveTTPClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backClick, "method 'backClick'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "method 'buttonNoClick'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "method 'buttonYesClick'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToSeeRates, "method 'goToSeeRatesClick'");
    viewSeeRates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSeeRatesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gotocontinue, "method 'continueClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    SusAnnualNewContractActivity target = this.target;
    // The null check makes a second unbind fail fast instead of touching fields that are already
    // cleared. Clearing target first keeps that true even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null, so it must not run
    // after unbind.
    target.containerAddTtp = null;
    target.containerTtpDetected = null;
    target.loading = null;
    target.autoRenewContract = null;
    target.swHasTTP = null;
    target.tvCostFinal = null;
    target.tvSaveCost = null;
    target.tvPromoCost = null;
    target.timeExpirationContract = null;
    target.containerRenew = null;
    target.containerAddedTtp = null;
    target.btnDelete = null;

    // Each listener is removed before its field is nulled, because the field is this binding's
    // only reference to that view.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnActivate.setOnClickListener(null);
    viewBtnActivate = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewSeeRates.setOnClickListener(null);
    viewSeeRates = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
