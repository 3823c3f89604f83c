/*
 * Connects a SubscriptionOfContractsActivityAlt to its layout's views and clicks in the
 * ButterKnife Unbinder style. The constructor finds each widget by id under the given root, checks
 * its type and writes it to the activity's field. It then wires seven views to handlers: continue,
 * know more, back, and two pairs of terms links, with each pair sharing one handler. The listener
 * views are kept in this object's fields, since btnContinue is the only one of them the activity
 * stores. unbind may run once; it nulls the bound fields and detaches all seven listeners.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivityAlt_ViewBinding implements Unbinder {
  /**
   * The activity being bound. After unbind it is null, which makes a repeat unbind throw.
   */
  private SubscriptionOfContractsActivityAlt target;

  /**
   * This field and the six below hold each view that got a click listener, so that unbind can
   * remove it.
   */
  private View viewContinue;

  private View viewPrivacyTerms;

  private View viewContainerBack;

  private View viewUseConditions;

  private View viewKnowMore;

  private View viewPrivacyTermsGo;

  private View viewUseConditionsGo;

  public SubscriptionOfContractsActivityAlt_ViewBinding(SubscriptionOfContractsActivityAlt target) {
    // The root is the window's decor view, which contains the layout only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionOfContractsActivityAlt_ViewBinding(final SubscriptionOfContractsActivityAlt target,
      View source) {
    this.target = target;

    View view;
    // The ids used here differ from ConfirmContractsActivity's for the same field names, for
    // example suscTitle here against susc_title there. A missing id or a wrong widget class throws
    // IllegalStateException naming the field.
    target.suscTitle = Utils.findRequiredViewAsType(source, R.id.suscTitle, "field 'suscTitle'", TextView.class);
    target.suscSubTitle = Utils.findRequiredViewAsType(source, R.id.suscSubTitle, "field 'suscSubTitle'", TextView.class);
    target.containerNameSubMe = Utils.findRequiredViewAsType(source, R.id.container_name_sub_me, "field 'containerNameSubMe'", LinearLayout.class);
    target.containerTTPNumber = Utils.findRequiredViewAsType(source, R.id.container_numberTTP, "field 'containerTTPNumber'", LinearLayout.class);
    target.containerNameSub = Utils.findRequiredViewAsType(source, R.id.container_name_sub, "field 'containerNameSub'", LinearLayout.class);
    target.nameSubMeOne = Utils.findRequiredViewAsType(source, R.id.nameSubMeOne, "field 'nameSubMeOne'", TextView.class);
    target.nameSubMeTwo = Utils.findRequiredViewAsType(source, R.id.nameSubMeTwo, "field 'nameSubMeTwo'", TextView.class);
    target.nameSubMeTree = Utils.findRequiredViewAsType(source, R.id.nameSubMeTree, "field 'nameSubMeTree'", TextView.class);
    target.nameSubMeFour = Utils.findRequiredViewAsType(source, R.id.nameSubMeFour, "field 'nameSubMeFour'", TextView.class);
    target.bicimadClasicA = Utils.findRequiredViewAsType(source, R.id.bicimadClasicA, "field 'bicimadClasicA'", CheckBox.class);
    target.bicimadClasicO = Utils.findRequiredViewAsType(source, R.id.bicimadClasicO, "field 'bicimadClasicO'", CheckBox.class);
    target.bicimadGO = Utils.findRequiredViewAsType(source, R.id.bicimadGO, "field 'bicimadGO'", CheckBox.class);
    // loading is a plain View, so its widget type is not checked.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.inputTTPNumber = Utils.findRequiredViewAsType(source, R.id.inputTTPNumber, "field 'inputTTPNumber'", EditText.class);
    target.containerPanelPP = Utils.findRequiredViewAsType(source, R.id.container_panel_target_pp, "field 'containerPanelPP'", LinearLayout.class);
    target.containerPanelPPGO = Utils.findRequiredViewAsType(source, R.id.container_panel_target_pp_go, "field 'containerPanelPPGO'", LinearLayout.class);
    target.acceptUseConditions = Utils.findRequiredViewAsType(source, R.id.acceptUseConditions, "field 'acceptUseConditions'", CheckBox.class);
    target.acceptPrivacyTerms = Utils.findRequiredViewAsType(source, R.id.acceptPrivacyTerms, "field 'acceptPrivacyTerms'", CheckBox.class);
    target.acceptUseConditionsGO = Utils.findRequiredViewAsType(source, R.id.acceptUseConditionsGO, "field 'acceptUseConditionsGO'", CheckBox.class);
    target.acceptPrivacyTermsGO = Utils.findRequiredViewAsType(source, R.id.acceptPrivacyTermsGO, "field 'acceptPrivacyTermsGO'", CheckBox.class);
    // autoRenewContract is bound as a CheckBox here, while the ConfirmContractsActivity binding
    // requires a Switch.
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.autoRenewContract, "field 'autoRenewContract'", CheckBox.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.timeExpirationContract, "field 'timeExpirationContract'", TextView.class);
    // btn_continue is both a field and a click target. It is found once as a View, castView checks
    // that it is a TextView for the field, and the same View then gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnCreateUserClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCreateUserClicked();
      }
    });
    target.containerSliderScreen = Utils.findRequiredViewAsType(source, R.id.container_slider_screen, "field 'containerSliderScreen'", LinearLayout.class);
    // The name and id differ here: containerPanelOldTtp takes the view with id
    // container_panel_migr_ttp.
    target.containerPanelOldTtp = Utils.findRequiredViewAsType(source, R.id.container_panel_migr_ttp, "field 'containerPanelOldTtp'", LinearLayout.class);
    target.containerPanelPrincipal = Utils.findRequiredViewAsType(source, R.id.container_panel_principal, "field 'containerPanelPrincipal'", LinearLayout.class);
    // This line only binds the RecyclerView; no adapter or layout manager is set in this class.
    target.rvSuscriptions = Utils.findRequiredViewAsType(source, R.id.rv_suscriptions, "field 'rvSuscriptions'", RecyclerView.class);
    // The to_where view triggers showKnowMoreClick and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.to_where, "method 'showKnowMoreClick'");
    viewKnowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showKnowMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.containerBack();
      }
    });
    // Two views share btnTermsClicked and pass the tapped view v. That view is the only thing that
    // tells the use-conditions link from the privacy-terms link.
    view = Utils.findRequiredView(source, R.id.fbca_tv_use_conditions, "method 'btnTermsClicked'");
    viewUseConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbca_tv_privacy_terms, "method 'btnTermsClicked'");
    viewPrivacyTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsClicked(v);
      }
    });
    // The GO pair follows the same pattern with btnTermsGoClicked. These ids begin with fbga, not
    // fbca.
    view = Utils.findRequiredView(source, R.id.fbga_tv_use_conditions_go, "method 'btnTermsGoClicked'");
    viewUseConditionsGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsGoClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbga_tv_privacy_terms_go, "method 'btnTermsGoClicked'");
    viewPrivacyTermsGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTermsGoClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivityAlt target = this.target;
    // Copying the field to a local before nulling it lets the lines below clear the activity's
    // fields. A second call throws because the field is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops referring to this
    // layout's views. Any new binding needs a matching line here.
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
    target.containerSliderScreen = null;
    target.containerPanelOldTtp = null;
    target.containerPanelPrincipal = null;
    target.rvSuscriptions = null;

    // The listeners capture target, so removing them keeps the views from holding the activity.
    // All seven view fields are non-null here, because construction would have thrown otherwise.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewKnowMore.setOnClickListener(null);
    viewKnowMore = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    viewUseConditions.setOnClickListener(null);
    viewUseConditions = null;
    viewPrivacyTerms.setOnClickListener(null);
    viewPrivacyTerms = null;
    viewUseConditionsGo.setOnClickListener(null);
    viewUseConditionsGo = null;
    viewPrivacyTermsGo.setOnClickListener(null);
    viewPrivacyTermsGo = null;
  }
}
