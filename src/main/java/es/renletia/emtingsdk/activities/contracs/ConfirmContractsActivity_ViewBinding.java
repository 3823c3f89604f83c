/*
 * Connects a ConfirmContractsActivity to the views of its layout, and later undoes that
 * connection, following ButterKnife's Unbinder contract. The constructor finds each widget by its
 * resource id, checks its type and stores it in the activity's fields. It then attaches click
 * listeners that send back, add and less taps to containerBack, openAddTTPCard and
 * closeAddTTPCard. The three views that carry listeners are kept here so that unbind, which may
 * run only once, can detach them and null every field it set.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ConfirmContractsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call uses that null to
   * detect the repeat.
   */
  private ConfirmContractsActivity target;

  /**
   * Each view that got a click listener is stored here only so unbind can remove it, since the
   * activity has no field for these views.
   */
  private View viewContainerBack;

  private View viewAddButton;

  private View viewLessButton;

  public ConfirmContractsActivity_ViewBinding(ConfirmContractsActivity target) {
    // The root is the window's decor view, which holds the layout only after setContentView has
    // run. Before that, every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmContractsActivity_ViewBinding(final ConfirmContractsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if the id is
    // absent under source. findRequiredViewAsType also throws if the view is not of the given
    // class. So a layout edit that drops or retypes a view fails here, not later as a null field.
    target.suscTitle = Utils.findRequiredViewAsType(source, R.id.susc_title, "field 'suscTitle'", TextView.class);
    target.suscSubTitle = Utils.findRequiredViewAsType(source, R.id.susc_sub_title, "field 'suscSubTitle'", TextView.class);
    target.containerNameSubMe = Utils.findRequiredViewAsType(source, R.id.container_name_sub_me, "field 'containerNameSubMe'", LinearLayout.class);
    target.containerTTPNumber = Utils.findRequiredViewAsType(source, R.id.fbca_ll_ttp_container, "field 'containerTTPNumber'", LinearLayout.class);
    target.containerNameSub = Utils.findRequiredViewAsType(source, R.id.container_name_sub, "field 'containerNameSub'", LinearLayout.class);
    target.nameSubMeOne = Utils.findRequiredViewAsType(source, R.id.name_sub_me_one, "field 'nameSubMeOne'", TextView.class);
    target.nameSubMeTwo = Utils.findRequiredViewAsType(source, R.id.name_sub_me_two, "field 'nameSubMeTwo'", TextView.class);
    target.nameSubMeTree = Utils.findRequiredViewAsType(source, R.id.name_sub_me_tree, "field 'nameSubMeTree'", TextView.class);
    target.nameSubMeFour = Utils.findRequiredViewAsType(source, R.id.name_sub_me_four, "field 'nameSubMeFour'", TextView.class);
    // Field names and ids differ here: bicimadClasicA, bicimadClasicO and bicimadGO take the ids
    // name_sub_one, name_sub_two and name_sub_tree.
    target.bicimadClasicA = Utils.findRequiredViewAsType(source, R.id.name_sub_one, "field 'bicimadClasicA'", CheckBox.class);
    target.bicimadClasicO = Utils.findRequiredViewAsType(source, R.id.name_sub_two, "field 'bicimadClasicO'", CheckBox.class);
    target.bicimadGO = Utils.findRequiredViewAsType(source, R.id.name_sub_tree, "field 'bicimadGO'", CheckBox.class);
    // loading is bound as a plain View, so any widget type with this id is accepted.
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    target.inputTTPNumber = Utils.findRequiredViewAsType(source, R.id.fbca_et_ttp_number, "field 'inputTTPNumber'", EditText.class);
    target.containerPanelPP = Utils.findRequiredViewAsType(source, R.id.container_panel_pp, "field 'containerPanelPP'", LinearLayout.class);
    target.containerPanelPPGO = Utils.findRequiredViewAsType(source, R.id.container_panel_pp_go, "field 'containerPanelPPGO'", LinearLayout.class);
    target.acceptUseConditions = Utils.findRequiredViewAsType(source, R.id.fbca_cb_accept_use_conditions, "field 'acceptUseConditions'", CheckBox.class);
    target.acceptPrivacyTerms = Utils.findRequiredViewAsType(source, R.id.fbca_cb_accept_privacy_terms, "field 'acceptPrivacyTerms'", CheckBox.class);
    // The view under sw_renew must be a Switch, or binding fails at this line.
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.sw_renew, "field 'autoRenewContract'", Switch.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.tv_renew_desc, "field 'timeExpirationContract'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    target.containerAddTTP = Utils.findRequiredViewAsType(source, R.id.container_add_ttp, "field 'containerAddTTP'", LinearLayout.class);
    target.containerLessTTP = Utils.findRequiredViewAsType(source, R.id.container_less_ttp, "field 'containerLessTTP'", LinearLayout.class);
    target.containerRenew = Utils.findRequiredViewAsType(source, R.id.container_renew, "field 'containerRenew'", LinearLayout.class);
    target.titleSusc = Utils.findRequiredViewAsType(source, R.id.title_susc, "field 'titleSusc'", TextView.class);
    target.costSusc = Utils.findRequiredViewAsType(source, R.id.cost_susc, "field 'costSusc'", TextView.class);
    target.tvTypeContract = Utils.findRequiredViewAsType(source, R.id.tv_type_contract, "field 'tvTypeContract'", TextView.class);
    target.tvCostContract = Utils.findRequiredViewAsType(source, R.id.tv_cost_contract, "field 'tvCostContract'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewContainerBack = view;
    // DebouncingOnClickListener drops a quick repeat tap, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_add_button, "method 'openAddTTPCard'");
    viewAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAddTTPCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_less_button, "method 'closeAddTTPCard'");
    viewLessButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeAddTTPCard();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmContractsActivity target = this.target;
    // The field is read into a local first because it is nulled next, and the local is still
    // needed to clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field assigned in the constructor stops the activity from keeping views after
    // unbind. Any new binding needs a matching line here.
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
    target.autoRenewContract = null;
    target.timeExpirationContract = null;
    target.btnContinue = null;
    target.containerAddTTP = null;
    target.containerLessTTP = null;
    target.containerRenew = null;
    target.titleSusc = null;
    target.costSusc = null;
    target.tvTypeContract = null;
    target.tvCostContract = null;

    // The anonymous listeners capture target, so removing them stops the views from referring to
    // the activity. These view fields are non-null here because the constructor throws before
    // finishing if any lookup fails.
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
    viewLessButton.setOnClickListener(null);
    viewLessButton = null;
  }
}
