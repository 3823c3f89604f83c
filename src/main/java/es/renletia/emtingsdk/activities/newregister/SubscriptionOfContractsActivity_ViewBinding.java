/*
 * Wires a SubscriptionOfContractsActivity to its views. The two-argument constructor resolves each
 * required view by ID into an activity field, then attaches debounced click listeners that forward
 * to the activity's handler methods. Two pairs of terms links share one handler per pair and pass
 * the clicked view along, which lets the handler tell the two links apart. Every view that gets a
 * listener is also stored in a private field, because unbind needs it to remove the listener after
 * the activity's fields are nulled.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private SubscriptionOfContractsActivity target;

  /**
   * One stored view per click binding; of these, only btnContinue is also exposed to the activity
   * as a field.
   */
  private View btnContinueView;
  private View showKnowMoreView;
  private View containerBackView;
  private View useConditionsView;
  private View privacyTermsView;
  private View useConditionsGoView;
  private View privacyTermsGoView;

  /**
   * Resolves IDs inside the decor view, so the activity's content view must already be set.
   */
  public SubscriptionOfContractsActivity_ViewBinding(SubscriptionOfContractsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionOfContractsActivity_ViewBinding(
      final SubscriptionOfContractsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the ID is missing or the view
    // has the wrong type, so the layout must contain every ID listed here.
    target.suscTitle = Utils.findRequiredViewAsType(source, R.id.sub_title1, "field 'suscTitle'", TextView.class);
    target.suscSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title2, "field 'suscSubTitle'", TextView.class);
    target.containerNameSubMe = Utils.findRequiredViewAsType(source, R.id.container_name_sub_me, "field 'containerNameSubMe'", LinearLayout.class);
    target.containerTTPNumber = Utils.findRequiredViewAsType(source, R.id.container_ttp_number, "field 'containerTTPNumber'", LinearLayout.class);
    target.containerNameSub = Utils.findRequiredViewAsType(source, R.id.container_name_sub, "field 'containerNameSub'", LinearLayout.class);
    target.nameSubMeOne = Utils.findRequiredViewAsType(source, R.id.name_sub_me, "field 'nameSubMeOne'", TextView.class);
    target.nameSubMeTwo = Utils.findRequiredViewAsType(source, R.id.name_sub_me2, "field 'nameSubMeTwo'", TextView.class);
    target.nameSubMeTree = Utils.findRequiredViewAsType(source, R.id.name_sub_me3, "field 'nameSubMeTree'", TextView.class);
    target.nameSubMeFour = Utils.findRequiredViewAsType(source, R.id.name_sub_me4, "field 'nameSubMeFour'", TextView.class);
    // The lookup uses only the ID. These three CheckBox fields come from the checkBox1,
    // checkBox2 and checkBox3 IDs, so renaming a field here does not change which view it
    // gets.
    target.bicimadClasicA = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'bicimadClasicA'", CheckBox.class);
    target.bicimadClasicO = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'bicimadClasicO'", CheckBox.class);
    target.bicimadGO = Utils.findRequiredViewAsType(source, R.id.checkBox3, "field 'bicimadGO'", CheckBox.class);
    // Bound as a plain View, so no type check is made and any widget with the loading ID fits.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.inputTTPNumber = Utils.findRequiredViewAsType(source, R.id.input_ttp_number, "field 'inputTTPNumber'", EditText.class);
    target.containerPanelPP = Utils.findRequiredViewAsType(source, R.id.container_panel_pp, "field 'containerPanelPP'", LinearLayout.class);
    target.containerPanelPPGO = Utils.findRequiredViewAsType(source, R.id.container_panel_pp_go, "field 'containerPanelPPGO'", LinearLayout.class);
    target.acceptUseConditions = Utils.findRequiredViewAsType(source, R.id.accept_use_conditions, "field 'acceptUseConditions'", CheckBox.class);
    target.acceptPrivacyTerms = Utils.findRequiredViewAsType(source, R.id.accept_privacy_terms, "field 'acceptPrivacyTerms'", CheckBox.class);
    target.acceptUseConditionsGO = Utils.findRequiredViewAsType(source, R.id.accept_use_conditions_go, "field 'acceptUseConditionsGO'", CheckBox.class);
    target.acceptPrivacyTermsGO = Utils.findRequiredViewAsType(source, R.id.accept_privacy_terms_go, "field 'acceptPrivacyTermsGO'", CheckBox.class);
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.autorenew_contract, "field 'autoRenewContract'", CheckBox.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.tv_expiration_contact, "field 'timeExpirationContract'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue,
        "field 'btnContinue' and method 'btnCreateUserClicked'");
    // Although named like a button, the continue control is cast and stored as a TextView, so the
    // layout may use any TextView subclass for it.
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    btnContinueView = view;
    // Clicks on any debounced view are dropped until the main thread runs the task posted by the
    // first click, so a quick double tap calls btnCreateUserClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    // showKnowMoreClick, containerBack and the terms links have no matching activity field; their
    // views live only in this binding.
    view = Utils.findRequiredView(source, R.id.show_know_more_click, "method 'showKnowMoreClick'");
    showKnowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showKnowMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    containerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    // The use-conditions and privacy-terms links both route to btnTermsClicked. Passing p0, the
    // clicked view, lets the handler check its ID. The GO pair below works the same way with
    // btnTermsGoClicked.
    view = Utils.findRequiredView(source, R.id.fbca_tv_use_conditions, "method 'btnTermsClicked'");
    useConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbca_tv_privacy_terms, "method 'btnTermsClicked'");
    privacyTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbga_tv_use_conditions_go, "method 'btnTermsGoClicked'");
    useConditionsGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsGoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbga_tv_privacy_terms_go, "method 'btnTermsGoClicked'");
    privacyTermsGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsGoClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivity target = this.target;
    // Guards against a second call, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released with the layout even if the
    // activity object lives on.
    target.suscTitle = null;
    target.suscSubTitle = null;
    target.containerNameSubMe = null;
    target.containerTTPNumber = null;
    target.containerNameSub = null;
    target.nameSubMeOne = null;
    target.nameSubMeTwo = null;
    target.nameSubMeTree = null;
    target.nameSubMeFour = null;
    target.bicimadClasicA = null;
    target.bicimadClasicO = null;
    target.bicimadGO = null;
    target.loading = null;
    target.inputTTPNumber = null;
    target.containerPanelPP = null;
    target.containerPanelPPGO = null;
    target.acceptUseConditions = null;
    target.acceptPrivacyTerms = null;
    target.acceptUseConditionsGO = null;
    target.acceptPrivacyTermsGO = null;
    target.autoRenewContract = null;
    target.timeExpirationContract = null;
    target.btnContinue = null;

    // Each stored view has its listener removed, so the view no longer holds a reference back to
    // the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    showKnowMoreView.setOnClickListener(null);
    showKnowMoreView = null;
    containerBackView.setOnClickListener(null);
    containerBackView = null;
    useConditionsView.setOnClickListener(null);
    useConditionsView = null;
    privacyTermsView.setOnClickListener(null);
    privacyTermsView = null;
    useConditionsGoView.setOnClickListener(null);
    useConditionsGoView = null;
    privacyTermsGoView.setOnClickListener(null);
    privacyTermsGoView = null;
  }
}
