/*
 * Gives typed access to the views of the activity_sus_annual_update_contract layout, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads inflate the
 * layout, optionally attach it to a parent and then hand the root to bind. bind looks up every
 * required view by id, wraps the included loading view in its own ViewLoadingBinding, and passes
 * everything to the private constructor. If any required view is absent, bind throws instead of
 * returning a partly filled object, so a returned instance has every field set.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the fields are final, so an instance never changes which views it points to.
 */
public final class ActivitySusAnnualUpdateContractBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind and handed out by getRoot; callers
   * pass it to setContentView or add it to a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the view found at ar_loading rather than a plain View, so the children
   * of that included layout are reached through it.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final TextView btnActivte;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView btnStatusAdded;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerAddTtp;

  @NonNull
  public final LinearLayout containerAddedTtp;

  @NonNull
  public final LinearLayout containerBack;

  /**
   * Declared as RelativeLayout, unlike most containers here; each field's type must match the
   * widget class the layout uses for that id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final RelativeLayout containerButtonSeeRates;

  @NonNull
  public final LinearLayout containerRenew;

  @NonNull
  public final LinearLayout containerRow1;

  @NonNull
  public final LinearLayout containerRow2;

  @NonNull
  public final LinearLayout containerRow3;

  @NonNull
  public final LinearLayout containerRow4;

  @NonNull
  public final RelativeLayout containerTtpDetec;

  @NonNull
  public final LinearLayout containerTtpDetected;

  @NonNull
  public final LinearLayout containerUp;

  @NonNull
  public final TextView etMessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView subsAnnualUpdateContractTvAmount;

  @NonNull
  public final TextView susAnnualContractTvBonusTtp;

  /**
   * The two toggles are held as android.widget.Switch, so the layout must use that class, or a
   * subclass of it, for switch_has_ttp and switch_ra.
   */
  @NonNull
  public final Switch switchHasTtp;

  @NonNull
  public final Switch switchRa;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  @NonNull
  public final TextView titleSeeRates;

  @NonNull
  public final TextView tvCostActivate;

  @NonNull
  public final TextView tvCostActivateAdded;

  @NonNull
  public final TextView tvCostFinal;

  @NonNull
  public final TextView tvCostPromo;

  @NonNull
  public final TextView tvRenewBody;

  /**
   * Takes already resolved views and only stores them; every argument is non-null because bind
   * checks each lookup before calling this.
   */
  private ActivitySusAnnualUpdateContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull TextView btnActivte,
      @NonNull TextView btnDelete, @NonNull TextView btnNo, @NonNull TextView btnStatus,
      @NonNull TextView btnStatusAdded, @NonNull TextView btnYes, @NonNull LinearLayout container,
      @NonNull LinearLayout containerAddTtp, @NonNull LinearLayout containerAddedTtp,
      @NonNull LinearLayout containerBack, @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerButtonSeeRates, @NonNull LinearLayout containerRenew,
      @NonNull LinearLayout containerRow1, @NonNull LinearLayout containerRow2,
      @NonNull LinearLayout containerRow3, @NonNull LinearLayout containerRow4,
      @NonNull RelativeLayout containerTtpDetec, @NonNull LinearLayout containerTtpDetected,
      @NonNull LinearLayout containerUp, @NonNull TextView etMessage, @NonNull ImageView imageBack,
      @NonNull TextView subsAnnualUpdateContractTvAmount,
      @NonNull TextView susAnnualContractTvBonusTtp, @NonNull Switch switchHasTtp,
      @NonNull Switch switchRa, @NonNull TextView title, @NonNull TextView titleFooter,
      @NonNull TextView titleSeeRates, @NonNull TextView tvCostActivate,
      @NonNull TextView tvCostActivateAdded, @NonNull TextView tvCostFinal,
      @NonNull TextView tvCostPromo, @NonNull TextView tvRenewBody) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnActivte = btnActivte;
    this.btnDelete = btnDelete;
    this.btnNo = btnNo;
    this.btnStatus = btnStatus;
    this.btnStatusAdded = btnStatusAdded;
    this.btnYes = btnYes;
    this.container = container;
    this.containerAddTtp = containerAddTtp;
    this.containerAddedTtp = containerAddedTtp;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonSeeRates = containerButtonSeeRates;
    this.containerRenew = containerRenew;
    this.containerRow1 = containerRow1;
    this.containerRow2 = containerRow2;
    this.containerRow3 = containerRow3;
    this.containerRow4 = containerRow4;
    this.containerTtpDetec = containerTtpDetec;
    this.containerTtpDetected = containerTtpDetected;
    this.containerUp = containerUp;
    this.etMessage = etMessage;
    this.imageBack = imageBack;
    this.subsAnnualUpdateContractTvAmount = subsAnnualUpdateContractTvAmount;
    this.susAnnualContractTvBonusTtp = susAnnualContractTvBonusTtp;
    this.switchHasTtp = switchHasTtp;
    this.switchRa = switchRa;
    this.title = title;
    this.titleFooter = titleFooter;
    this.titleSeeRates = titleSeeRates;
    this.tvCostActivate = tvCostActivate;
    this.tvCostActivateAdded = tvCostActivateAdded;
    this.tvCostFinal = tvCostFinal;
    this.tvCostPromo = tvCostPromo;
    this.tvRenewBody = tvRenewBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, cast to RelativeLayout, not a new or copied
    // view.
    return rootView;
  }

  @NonNull
  public static ActivitySusAnnualUpdateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root gets no layout params
    // from a parent; the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySusAnnualUpdateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // suited to the parent's type, while the actual attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sus_annual_update_contract, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs on the root after any attach, so the lookups search the freshly inflated tree
    // whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySusAnnualUpdateContractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its resource id in id, so a break out of this labeled block leaves
    // id holding the first missing view. Lookups follow field order: if both btn_delete and btn_no
    // were absent, the message would name btn_delete only.
    missingId: {
      id = R.id.ar_loading;
      // findViewById searches rootView and all its descendants, so a view nested inside any
      // container still counts as present.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before later lookups; any
      // failure inside ViewLoadingBinding.bind propagates from here, ahead of the checks below.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_activte;
      TextView btnActivte = rootView.findViewById(id);
      if (btnActivte == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_status_added;
      TextView btnStatusAdded = rootView.findViewById(id);
      if (btnStatusAdded == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // Same pattern for every remaining view: set id, look it up, and break on null; the typed
      // local receives the implicit cast from findViewById.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_add_ttp;
      LinearLayout containerAddTtp = rootView.findViewById(id);
      if (containerAddTtp == null) {
        break missingId;
      }

      id = R.id.container_added_ttp;
      LinearLayout containerAddedTtp = rootView.findViewById(id);
      if (containerAddedTtp == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button_continue;
      RelativeLayout containerButtonContinue = rootView.findViewById(id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.container_button_see_rates;
      RelativeLayout containerButtonSeeRates = rootView.findViewById(id);
      if (containerButtonSeeRates == null) {
        break missingId;
      }

      id = R.id.container_renew;
      LinearLayout containerRenew = rootView.findViewById(id);
      if (containerRenew == null) {
        break missingId;
      }

      id = R.id.container_row_1;
      LinearLayout containerRow1 = rootView.findViewById(id);
      if (containerRow1 == null) {
        break missingId;
      }

      id = R.id.container_row_2;
      LinearLayout containerRow2 = rootView.findViewById(id);
      if (containerRow2 == null) {
        break missingId;
      }

      id = R.id.container_row_3;
      LinearLayout containerRow3 = rootView.findViewById(id);
      if (containerRow3 == null) {
        break missingId;
      }

      id = R.id.container_row_4;
      LinearLayout containerRow4 = rootView.findViewById(id);
      if (containerRow4 == null) {
        break missingId;
      }

      id = R.id.container_ttp_detec;
      RelativeLayout containerTtpDetec = rootView.findViewById(id);
      if (containerTtpDetec == null) {
        break missingId;
      }

      id = R.id.container_ttp_detected;
      LinearLayout containerTtpDetected = rootView.findViewById(id);
      if (containerTtpDetected == null) {
        break missingId;
      }

      id = R.id.container_up;
      LinearLayout containerUp = rootView.findViewById(id);
      if (containerUp == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextView etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      // The resource id here is imageBack, not snake case like the others, so renaming it in the
      // layout means changing this reference as well.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.subs_annual_update_contract_tv_amount;
      TextView subsAnnualUpdateContractTvAmount = rootView.findViewById(id);
      if (subsAnnualUpdateContractTvAmount == null) {
        break missingId;
      }

      id = R.id.sus_annual_contract_tv_bonus_ttp;
      TextView susAnnualContractTvBonusTtp = rootView.findViewById(id);
      if (susAnnualContractTvBonusTtp == null) {
        break missingId;
      }

      id = R.id.switch_has_ttp;
      // The cast to Switch happens on assignment, so a mismatched widget class fails here with
      // ClassCastException rather than through the missing-view path.
      Switch switchHasTtp = rootView.findViewById(id);
      if (switchHasTtp == null) {
        break missingId;
      }

      id = R.id.switch_ra;
      Switch switchRa = rootView.findViewById(id);
      if (switchRa == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_footer;
      TextView titleFooter = rootView.findViewById(id);
      if (titleFooter == null) {
        break missingId;
      }

      id = R.id.title_see_rates;
      TextView titleSeeRates = rootView.findViewById(id);
      if (titleSeeRates == null) {
        break missingId;
      }

      id = R.id.tv_cost_activate;
      TextView tvCostActivate = rootView.findViewById(id);
      if (tvCostActivate == null) {
        break missingId;
      }

      id = R.id.tv_cost_activate_added;
      TextView tvCostActivateAdded = rootView.findViewById(id);
      if (tvCostActivateAdded == null) {
        break missingId;
      }

      id = R.id.tv_cost_final;
      TextView tvCostFinal = rootView.findViewById(id);
      if (tvCostFinal == null) {
        break missingId;
      }

      id = R.id.tv_cost_promo;
      TextView tvCostPromo = rootView.findViewById(id);
      if (tvCostPromo == null) {
        break missingId;
      }

      id = R.id.tv_renew_body;
      TextView tvRenewBody = rootView.findViewById(id);
      if (tvRenewBody == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a RelativeLayout, and it is checked last, after all children were found.
      return new ActivitySusAnnualUpdateContractBinding((RelativeLayout) rootView, binding_arLoading,
          btnActivte, btnDelete, btnNo, btnStatus, btnStatusAdded, btnYes, container,
          containerAddTtp, containerAddedTtp, containerBack, containerButtonContinue,
          containerButtonSeeRates, containerRenew, containerRow1, containerRow2, containerRow3,
          containerRow4, containerTtpDetec, containerTtpDetected, containerUp, etMessage,
          imageBack, subsAnnualUpdateContractTvAmount, susAnnualContractTvBonusTtp, switchHasTtp,
          switchRa, title, titleFooter, titleSeeRates, tvCostActivate, tvCostActivateAdded,
          tvCostFinal, tvCostPromo, tvRenewBody);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException rather than returning null means callers never need a null
    // check on the binding; the exception surfaces at inflate or bind time, not later at a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
