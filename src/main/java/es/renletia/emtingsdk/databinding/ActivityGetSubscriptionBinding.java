/*
 * Gives an activity typed references to the views of R.layout.activity_get_subscription, so it
 * never has to look them up itself. An instance comes either from inflate, which builds the view
 * tree and passes it to bind, or from bind on a tree that already exists. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find and throws, so a returned
 * object never holds a null view. Every field is final and set once by the private constructor,
 * which only bind calls.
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
 * Implements ViewBinding so that generic code can call getRoot() on it. It holds no state beyond
 * the view references it was built with.
 */
public final class ActivityGetSubscriptionBinding implements ViewBinding {

  /**
   * The outer RelativeLayout of the layout. It is private and exposed only through getRoot(),
   * which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ViewLoadingBinding that bind builds from the view with id ar_loading, not that view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout containerRow1;

  @NonNull
  public final TextView getSubscriptionBtnActivateTtp;

  @NonNull
  public final TextView getSubscriptionBtnAddTtpNo;

  @NonNull
  public final TextView getSubscriptionBtnAddTtpYes;

  /**
   * Typed as RelativeLayout even though its id contains btn. The type must match the tag in the
   * layout: findViewById's generic result is cast when bind assigns it, so a view of another type
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout getSubscriptionBtnSeeFares;

  @NonNull
  public final ImageView getSubscriptionIvImageBack;

  @NonNull
  public final LinearLayout getSubscriptionLlContainer;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerAddTtp;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerAmount;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerBack;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerRenew;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerSpecialPromo;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerTotalAmount;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerTtp;

  @NonNull
  public final LinearLayout getSubscriptionLlContainerTtpDetected;

  @NonNull
  public final RelativeLayout getSubscriptionRlContinue;

  /**
   * Both Switch fields start in whatever checked state the layout declares. This class never reads
   * or changes them.
   */
  @NonNull
  public final Switch getSubscriptionSwAutomaticRenewal;

  @NonNull
  public final Switch getSubscriptionSwHasTtp;

  @NonNull
  public final TextView getSubscriptionTvAddTtpTitle;

  @NonNull
  public final TextView getSubscriptionTvAmountTitle;

  @NonNull
  public final TextView getSubscriptionTvAmountValue;

  @NonNull
  public final TextView getSubscriptionTvAutomaticRenewDescription;

  @NonNull
  public final TextView getSubscriptionTvBonusTtpValue;

  @NonNull
  public final TextView getSubscriptionTvContinueTitle;

  @NonNull
  public final TextView getSubscriptionTvSpecialPromoValue;

  @NonNull
  public final TextView getSubscriptionTvTitle;

  @NonNull
  public final TextView getSubscriptionTvTitleSeeFares;

  @NonNull
  public final TextView getSubscriptionTvTotalAmountValue;

  @NonNull
  public final TextView getSubscriptionTvTtpDetectedTitle;

  @NonNull
  public final TextView getSubscriptionTvTtpDiscount;

  @NonNull
  public final TextView getSubscriptionTvTtpStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The arguments are stored as given, with no further checks.
   */
  private ActivityGetSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout containerRow1,
      @NonNull TextView getSubscriptionBtnActivateTtp, @NonNull TextView getSubscriptionBtnAddTtpNo,
      @NonNull TextView getSubscriptionBtnAddTtpYes, @NonNull RelativeLayout getSubscriptionBtnSeeFares,
      @NonNull ImageView getSubscriptionIvImageBack, @NonNull LinearLayout getSubscriptionLlContainer,
      @NonNull LinearLayout getSubscriptionLlContainerAddTtp,
      @NonNull LinearLayout getSubscriptionLlContainerAmount,
      @NonNull LinearLayout getSubscriptionLlContainerBack,
      @NonNull LinearLayout getSubscriptionLlContainerRenew,
      @NonNull LinearLayout getSubscriptionLlContainerSpecialPromo,
      @NonNull LinearLayout getSubscriptionLlContainerTotalAmount,
      @NonNull LinearLayout getSubscriptionLlContainerTtp,
      @NonNull LinearLayout getSubscriptionLlContainerTtpDetected,
      @NonNull RelativeLayout getSubscriptionRlContinue,
      @NonNull Switch getSubscriptionSwAutomaticRenewal, @NonNull Switch getSubscriptionSwHasTtp,
      @NonNull TextView getSubscriptionTvAddTtpTitle,
      @NonNull TextView getSubscriptionTvAmountTitle,
      @NonNull TextView getSubscriptionTvAmountValue,
      @NonNull TextView getSubscriptionTvAutomaticRenewDescription,
      @NonNull TextView getSubscriptionTvBonusTtpValue,
      @NonNull TextView getSubscriptionTvContinueTitle,
      @NonNull TextView getSubscriptionTvSpecialPromoValue,
      @NonNull TextView getSubscriptionTvTitle, @NonNull TextView getSubscriptionTvTitleSeeFares,
      @NonNull TextView getSubscriptionTvTotalAmountValue,
      @NonNull TextView getSubscriptionTvTtpDetectedTitle,
      @NonNull TextView getSubscriptionTvTtpDiscount,
      @NonNull TextView getSubscriptionTvTtpStatus) {
    // The same object bind received, cast to RelativeLayout, so getRoot() returns exactly the view
    // the binding was made from.
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerRow1 = containerRow1;
    this.getSubscriptionBtnActivateTtp = getSubscriptionBtnActivateTtp;
    this.getSubscriptionBtnAddTtpNo = getSubscriptionBtnAddTtpNo;
    this.getSubscriptionBtnAddTtpYes = getSubscriptionBtnAddTtpYes;
    this.getSubscriptionBtnSeeFares = getSubscriptionBtnSeeFares;
    this.getSubscriptionIvImageBack = getSubscriptionIvImageBack;
    this.getSubscriptionLlContainer = getSubscriptionLlContainer;
    this.getSubscriptionLlContainerAddTtp = getSubscriptionLlContainerAddTtp;
    this.getSubscriptionLlContainerAmount = getSubscriptionLlContainerAmount;
    this.getSubscriptionLlContainerBack = getSubscriptionLlContainerBack;
    this.getSubscriptionLlContainerRenew = getSubscriptionLlContainerRenew;
    this.getSubscriptionLlContainerSpecialPromo = getSubscriptionLlContainerSpecialPromo;
    this.getSubscriptionLlContainerTotalAmount = getSubscriptionLlContainerTotalAmount;
    this.getSubscriptionLlContainerTtp = getSubscriptionLlContainerTtp;
    this.getSubscriptionLlContainerTtpDetected = getSubscriptionLlContainerTtpDetected;
    this.getSubscriptionRlContinue = getSubscriptionRlContinue;
    this.getSubscriptionSwAutomaticRenewal = getSubscriptionSwAutomaticRenewal;
    this.getSubscriptionSwHasTtp = getSubscriptionSwHasTtp;
    this.getSubscriptionTvAddTtpTitle = getSubscriptionTvAddTtpTitle;
    this.getSubscriptionTvAmountTitle = getSubscriptionTvAmountTitle;
    this.getSubscriptionTvAmountValue = getSubscriptionTvAmountValue;
    this.getSubscriptionTvAutomaticRenewDescription = getSubscriptionTvAutomaticRenewDescription;
    this.getSubscriptionTvBonusTtpValue = getSubscriptionTvBonusTtpValue;
    this.getSubscriptionTvContinueTitle = getSubscriptionTvContinueTitle;
    this.getSubscriptionTvSpecialPromoValue = getSubscriptionTvSpecialPromoValue;
    this.getSubscriptionTvTitle = getSubscriptionTvTitle;
    this.getSubscriptionTvTitleSeeFares = getSubscriptionTvTitleSeeFares;
    this.getSubscriptionTvTotalAmountValue = getSubscriptionTvTotalAmountValue;
    this.getSubscriptionTvTtpDetectedTitle = getSubscriptionTvTtpDetectedTitle;
    this.getSubscriptionTvTtpDiscount = getSubscriptionTvTtpDiscount;
    this.getSubscriptionTvTtpStatus = getSubscriptionTvTtpStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView if asked. That
   * way bind receives the layout's own root and not the parent, which LayoutInflater would return
   * with attachToRoot true. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets LayoutInflater build layout params for the root from it, even
    // though the view is not attached at this step.
    View root = inflater.inflate(R.layout.activity_get_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout that contains all the required ids, whether
   * it was inflated here or elsewhere. Each lookup searches the root and its descendants. The
   * order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityGetSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      // ar_loading is checked first, so it is the id reported whenever it is missing. For example,
      // a tree that lacks both ar_loading and get_subscription_tv_title reports ar_loading.
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups.
      // Any exception from ViewLoadingBinding.bind therefore propagates before a later missing id
      // could be reported.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container_row_1;
      // From here each step sets id first and then looks up the view and breaks on null. This
      // keeps id naming the view being checked at the moment of the break.
      LinearLayout containerRow1 = rootView.findViewById(id);
      if (containerRow1 == null) {
        break missingId;
      }

      id = R.id.get_subscription_btn_activate_ttp;
      TextView getSubscriptionBtnActivateTtp = rootView.findViewById(id);
      if (getSubscriptionBtnActivateTtp == null) {
        break missingId;
      }

      id = R.id.get_subscription_btn_add_ttp_no;
      TextView getSubscriptionBtnAddTtpNo = rootView.findViewById(id);
      if (getSubscriptionBtnAddTtpNo == null) {
        break missingId;
      }

      id = R.id.get_subscription_btn_add_ttp_yes;
      TextView getSubscriptionBtnAddTtpYes = rootView.findViewById(id);
      if (getSubscriptionBtnAddTtpYes == null) {
        break missingId;
      }

      id = R.id.get_subscription_btn_see_fares;
      RelativeLayout getSubscriptionBtnSeeFares = rootView.findViewById(id);
      if (getSubscriptionBtnSeeFares == null) {
        break missingId;
      }

      id = R.id.get_subscription_iv_image_back;
      ImageView getSubscriptionIvImageBack = rootView.findViewById(id);
      if (getSubscriptionIvImageBack == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container;
      LinearLayout getSubscriptionLlContainer = rootView.findViewById(id);
      if (getSubscriptionLlContainer == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_add_ttp;
      LinearLayout getSubscriptionLlContainerAddTtp = rootView.findViewById(id);
      if (getSubscriptionLlContainerAddTtp == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_amount;
      LinearLayout getSubscriptionLlContainerAmount = rootView.findViewById(id);
      if (getSubscriptionLlContainerAmount == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_back;
      LinearLayout getSubscriptionLlContainerBack = rootView.findViewById(id);
      if (getSubscriptionLlContainerBack == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_renew;
      LinearLayout getSubscriptionLlContainerRenew = rootView.findViewById(id);
      if (getSubscriptionLlContainerRenew == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_special_promo;
      LinearLayout getSubscriptionLlContainerSpecialPromo = rootView.findViewById(id);
      if (getSubscriptionLlContainerSpecialPromo == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_total_amount;
      LinearLayout getSubscriptionLlContainerTotalAmount = rootView.findViewById(id);
      if (getSubscriptionLlContainerTotalAmount == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_ttp;
      LinearLayout getSubscriptionLlContainerTtp = rootView.findViewById(id);
      if (getSubscriptionLlContainerTtp == null) {
        break missingId;
      }

      id = R.id.get_subscription_ll_container_ttp_detected;
      LinearLayout getSubscriptionLlContainerTtpDetected = rootView.findViewById(id);
      if (getSubscriptionLlContainerTtpDetected == null) {
        break missingId;
      }

      id = R.id.get_subscription_rl_continue;
      RelativeLayout getSubscriptionRlContinue = rootView.findViewById(id);
      if (getSubscriptionRlContinue == null) {
        break missingId;
      }

      id = R.id.get_subscription_sw_automatic_renewal;
      Switch getSubscriptionSwAutomaticRenewal = rootView.findViewById(id);
      if (getSubscriptionSwAutomaticRenewal == null) {
        break missingId;
      }

      id = R.id.get_subscription_sw_has_ttp;
      Switch getSubscriptionSwHasTtp = rootView.findViewById(id);
      if (getSubscriptionSwHasTtp == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_add_ttp_title;
      TextView getSubscriptionTvAddTtpTitle = rootView.findViewById(id);
      if (getSubscriptionTvAddTtpTitle == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_amount_title;
      TextView getSubscriptionTvAmountTitle = rootView.findViewById(id);
      if (getSubscriptionTvAmountTitle == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_amount_value;
      TextView getSubscriptionTvAmountValue = rootView.findViewById(id);
      if (getSubscriptionTvAmountValue == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_automatic_renew_description;
      TextView getSubscriptionTvAutomaticRenewDescription = rootView.findViewById(id);
      if (getSubscriptionTvAutomaticRenewDescription == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_bonus_ttp_value;
      TextView getSubscriptionTvBonusTtpValue = rootView.findViewById(id);
      if (getSubscriptionTvBonusTtpValue == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_continue_title;
      TextView getSubscriptionTvContinueTitle = rootView.findViewById(id);
      if (getSubscriptionTvContinueTitle == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_special_promo_value;
      TextView getSubscriptionTvSpecialPromoValue = rootView.findViewById(id);
      if (getSubscriptionTvSpecialPromoValue == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_title;
      TextView getSubscriptionTvTitle = rootView.findViewById(id);
      if (getSubscriptionTvTitle == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_title_see_fares;
      TextView getSubscriptionTvTitleSeeFares = rootView.findViewById(id);
      if (getSubscriptionTvTitleSeeFares == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_total_amount_value;
      TextView getSubscriptionTvTotalAmountValue = rootView.findViewById(id);
      if (getSubscriptionTvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_ttp_detected_title;
      TextView getSubscriptionTvTtpDetectedTitle = rootView.findViewById(id);
      if (getSubscriptionTvTtpDetectedTitle == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_ttp_discount;
      TextView getSubscriptionTvTtpDiscount = rootView.findViewById(id);
      if (getSubscriptionTvTtpDiscount == null) {
        break missingId;
      }

      id = R.id.get_subscription_tv_ttp_status;
      TextView getSubscriptionTvTtpStatus = rootView.findViewById(id);
      if (getSubscriptionTvTtpStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the root is not a RelativeLayout, the cast
      // throws ClassCastException here, after all the child lookups have already passed.
      return new ActivityGetSubscriptionBinding((RelativeLayout) rootView, binding_arLoading,
          containerRow1, getSubscriptionBtnActivateTtp, getSubscriptionBtnAddTtpNo,
          getSubscriptionBtnAddTtpYes, getSubscriptionBtnSeeFares, getSubscriptionIvImageBack,
          getSubscriptionLlContainer, getSubscriptionLlContainerAddTtp,
          getSubscriptionLlContainerAmount, getSubscriptionLlContainerBack,
          getSubscriptionLlContainerRenew, getSubscriptionLlContainerSpecialPromo,
          getSubscriptionLlContainerTotalAmount, getSubscriptionLlContainerTtp,
          getSubscriptionLlContainerTtpDetected, getSubscriptionRlContinue,
          getSubscriptionSwAutomaticRenewal, getSubscriptionSwHasTtp, getSubscriptionTvAddTtpTitle,
          getSubscriptionTvAmountTitle, getSubscriptionTvAmountValue,
          getSubscriptionTvAutomaticRenewDescription, getSubscriptionTvBonusTtpValue,
          getSubscriptionTvContinueTitle, getSubscriptionTvSpecialPromoValue,
          getSubscriptionTvTitle, getSubscriptionTvTitleSeeFares, getSubscriptionTvTotalAmountValue,
          getSubscriptionTvTtpDetectedTitle, getSubscriptionTvTtpDiscount,
          getSubscriptionTvTtpStatus);
    }
    // getResourceName turns the numeric id saved before the break into its package:type/name form,
    // so the message names the layout id that is absent. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used, so callers that want to catch this failure must catch that
    // type. A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
