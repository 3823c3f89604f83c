/*
 * Wraps the activity_subscription_of_contracts_alt layout in an object that holds a typed, final
 * reference to each view it needs, so callers look each view up only once. Either inflate overload
 * inflates the layout, adds it to the parent when asked, and hands the root to bind. bind looks up
 * every required ID under the root in a fixed order and wraps the ar_loading view in its own
 * ViewLoadingBinding. It builds the object only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Instances come only from bind, through the private constructor, so any instance a caller holds
 * has every field set to a view that was found.
 */
public final class ActivitySubscriptionOfContractsAltBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so the loading view's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  /**
   * Bound to R.id.btn_continue_ (trailing underscore), while btnContinue1 below is bound to
   * R.id.btn_continue; keep this pairing in mind when wiring click handlers.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final CheckBox checkAutorenew;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerNameSub;

  @NonNull
  public final LinearLayout containerNameSubMe;

  @NonNull
  public final LinearLayout containerPanelPp;

  @NonNull
  public final LinearLayout containerPanelPpGo;

  @NonNull
  public final TextView fbcaBtnTtpDescription;

  @NonNull
  public final CheckBox fbcaCbAcceptPrivacyTerms;

  @NonNull
  public final CheckBox fbcaCbAcceptUseConditions;

  /**
   * Declared as EditText, unlike the TextView fields around it, so text typed here is read through
   * this field.
   */
  @NonNull
  public final EditText fbcaEtTtpNumber;

  @NonNull
  public final LinearLayout fbcaLlTtpContainer;

  @NonNull
  public final TextView fbcaTvPrivacyTerms;

  @NonNull
  public final TextView fbcaTvTtpDiscountMessage;

  @NonNull
  public final TextView fbcaTvUseConditions;

  @NonNull
  public final CheckBox fbgaCbAcceptPrivacyTermsGo;

  @NonNull
  public final CheckBox fbgaCbAcceptUseConditionsGo;

  @NonNull
  public final TextView fbgaTvPrivacyTermsGo;

  @NonNull
  public final TextView fbgaTvUseConditionsGo;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView nameSubMeFour;

  @NonNull
  public final TextView nameSubMeOne;

  @NonNull
  public final TextView nameSubMeTree;

  @NonNull
  public final TextView nameSubMeTwo;

  /**
   * There are three CheckBox nameSub fields (One, Two, Tree) against four TextView nameSubMe
   * fields; nameSubMeFour has no CheckBox of the same suffix.
   */
  @NonNull
  public final CheckBox nameSubOne;

  @NonNull
  public final CheckBox nameSubTree;

  @NonNull
  public final CheckBox nameSubTwo;

  @NonNull
  public final TextView suscSubTitle;

  @NonNull
  public final TextView suscTitle;

  @NonNull
  public final TextView timeExpirationContract;

  @NonNull
  public final TextView tvKnowMore;

  /**
   * Receives views that bind has already checked for null, so the constructor itself does no
   * checks.
   */
  private ActivitySubscriptionOfContractsAltBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnContinue,
      @NonNull Button btnContinue1, @NonNull CheckBox checkAutorenew,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout containerNameSub,
      @NonNull LinearLayout containerNameSubMe, @NonNull LinearLayout containerPanelPp,
      @NonNull LinearLayout containerPanelPpGo, @NonNull TextView fbcaBtnTtpDescription,
      @NonNull CheckBox fbcaCbAcceptPrivacyTerms, @NonNull CheckBox fbcaCbAcceptUseConditions,
      @NonNull EditText fbcaEtTtpNumber, @NonNull LinearLayout fbcaLlTtpContainer,
      @NonNull TextView fbcaTvPrivacyTerms, @NonNull TextView fbcaTvTtpDiscountMessage,
      @NonNull TextView fbcaTvUseConditions, @NonNull CheckBox fbgaCbAcceptPrivacyTermsGo,
      @NonNull CheckBox fbgaCbAcceptUseConditionsGo, @NonNull TextView fbgaTvPrivacyTermsGo,
      @NonNull TextView fbgaTvUseConditionsGo, @NonNull ImageView imageBack,
      @NonNull TextView nameSubMeFour, @NonNull TextView nameSubMeOne,
      @NonNull TextView nameSubMeTree, @NonNull TextView nameSubMeTwo,
      @NonNull CheckBox nameSubOne, @NonNull CheckBox nameSubTree, @NonNull CheckBox nameSubTwo,
      @NonNull TextView suscSubTitle, @NonNull TextView suscTitle,
      @NonNull TextView timeExpirationContract, @NonNull TextView tvKnowMore) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.checkAutorenew = checkAutorenew;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.containerNameSub = containerNameSub;
    this.containerNameSubMe = containerNameSubMe;
    this.containerPanelPp = containerPanelPp;
    this.containerPanelPpGo = containerPanelPpGo;
    this.fbcaBtnTtpDescription = fbcaBtnTtpDescription;
    this.fbcaCbAcceptPrivacyTerms = fbcaCbAcceptPrivacyTerms;
    this.fbcaCbAcceptUseConditions = fbcaCbAcceptUseConditions;
    this.fbcaEtTtpNumber = fbcaEtTtpNumber;
    this.fbcaLlTtpContainer = fbcaLlTtpContainer;
    this.fbcaTvPrivacyTerms = fbcaTvPrivacyTerms;
    this.fbcaTvTtpDiscountMessage = fbcaTvTtpDiscountMessage;
    this.fbcaTvUseConditions = fbcaTvUseConditions;
    this.fbgaCbAcceptPrivacyTermsGo = fbgaCbAcceptPrivacyTermsGo;
    this.fbgaCbAcceptUseConditionsGo = fbgaCbAcceptUseConditionsGo;
    this.fbgaTvPrivacyTermsGo = fbgaTvPrivacyTermsGo;
    this.fbgaTvUseConditionsGo = fbgaTvUseConditionsGo;
    this.imageBack = imageBack;
    this.nameSubMeFour = nameSubMeFour;
    this.nameSubMeOne = nameSubMeOne;
    this.nameSubMeTree = nameSubMeTree;
    this.nameSubMeTwo = nameSubMeTwo;
    this.nameSubOne = nameSubOne;
    this.nameSubTree = nameSubTree;
    this.nameSubTwo = nameSubTwo;
    this.suscSubTitle = suscSubTitle;
    this.suscTitle = suscTitle;
    this.timeExpirationContract = timeExpirationContract;
    this.tvKnowMore = tvKnowMore;
  }

  /**
   * Returns RelativeLayout rather than View, which the ViewBinding interface allows through a
   * covariant return, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionOfContractsAltBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and carries no parent layout
    // params, for example ready to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionOfContractsAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A non-null parent
    // still supplies layout params, and attaching is done separately below so that bind receives
    // the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_subscription_of_contracts_alt, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException. The view is added before bind runs, so if bind then throws,
      // the view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants and returns the first match, so two
   * views sharing an ID would bind the one found first.
   */
  @NonNull
  public static ActivitySubscriptionOfContractsAltBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if check_autorenew is absent, the lookups for ar_loading, btn_continue_ and
    // btn_continue succeed, id is left at R.id.check_autorenew, and the views found so far are
    // discarded.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // ViewLoadingBinding.bind runs immediately, so any failure inside it surfaces before the
      // lookups below are attempted.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_continue_;
      // The generic findViewById result is cast on assignment, so a view with this ID but of a
      // different type causes a ClassCastException here rather than the missing-ID error.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // Here the ID without the underscore goes into btnContinue1, the reverse of what the two
      // field names suggest.
      id = R.id.btn_continue;
      Button btnContinue1 = rootView.findViewById(id);
      if (btnContinue1 == null) {
        break missingId;
      }

      id = R.id.check_autorenew;
      CheckBox checkAutorenew = rootView.findViewById(id);
      if (checkAutorenew == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.container_name_sub;
      LinearLayout containerNameSub = rootView.findViewById(id);
      if (containerNameSub == null) {
        break missingId;
      }

      id = R.id.container_name_sub_me;
      LinearLayout containerNameSubMe = rootView.findViewById(id);
      if (containerNameSubMe == null) {
        break missingId;
      }

      id = R.id.container_panel_pp;
      LinearLayout containerPanelPp = rootView.findViewById(id);
      if (containerPanelPp == null) {
        break missingId;
      }

      id = R.id.container_panel_pp_go;
      LinearLayout containerPanelPpGo = rootView.findViewById(id);
      if (containerPanelPpGo == null) {
        break missingId;
      }

      id = R.id.fbca_btn_ttp_description;
      TextView fbcaBtnTtpDescription = rootView.findViewById(id);
      if (fbcaBtnTtpDescription == null) {
        break missingId;
      }

      id = R.id.fbca_cb_accept_privacy_terms;
      CheckBox fbcaCbAcceptPrivacyTerms = rootView.findViewById(id);
      if (fbcaCbAcceptPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.fbca_cb_accept_use_conditions;
      CheckBox fbcaCbAcceptUseConditions = rootView.findViewById(id);
      if (fbcaCbAcceptUseConditions == null) {
        break missingId;
      }

      id = R.id.fbca_et_ttp_number;
      // If the layout's view for this ID is a plain TextView rather than an EditText, the typed
      // assignment fails with a ClassCastException even though the ID exists.
      EditText fbcaEtTtpNumber = rootView.findViewById(id);
      if (fbcaEtTtpNumber == null) {
        break missingId;
      }

      id = R.id.fbca_ll_ttp_container;
      LinearLayout fbcaLlTtpContainer = rootView.findViewById(id);
      if (fbcaLlTtpContainer == null) {
        break missingId;
      }

      id = R.id.fbca_tv_privacy_terms;
      TextView fbcaTvPrivacyTerms = rootView.findViewById(id);
      if (fbcaTvPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.fbca_tv_ttp_discount_message;
      TextView fbcaTvTtpDiscountMessage = rootView.findViewById(id);
      if (fbcaTvTtpDiscountMessage == null) {
        break missingId;
      }

      id = R.id.fbca_tv_use_conditions;
      TextView fbcaTvUseConditions = rootView.findViewById(id);
      if (fbcaTvUseConditions == null) {
        break missingId;
      }

      id = R.id.fbga_cb_accept_privacy_terms_go;
      CheckBox fbgaCbAcceptPrivacyTermsGo = rootView.findViewById(id);
      if (fbgaCbAcceptPrivacyTermsGo == null) {
        break missingId;
      }

      id = R.id.fbga_cb_accept_use_conditions_go;
      CheckBox fbgaCbAcceptUseConditionsGo = rootView.findViewById(id);
      if (fbgaCbAcceptUseConditionsGo == null) {
        break missingId;
      }

      id = R.id.fbga_tv_privacy_terms_go;
      TextView fbgaTvPrivacyTermsGo = rootView.findViewById(id);
      if (fbgaTvPrivacyTermsGo == null) {
        break missingId;
      }

      id = R.id.fbga_tv_use_conditions_go;
      TextView fbgaTvUseConditionsGo = rootView.findViewById(id);
      if (fbgaTvUseConditionsGo == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.name_sub_me_four;
      TextView nameSubMeFour = rootView.findViewById(id);
      if (nameSubMeFour == null) {
        break missingId;
      }

      id = R.id.name_sub_me_one;
      TextView nameSubMeOne = rootView.findViewById(id);
      if (nameSubMeOne == null) {
        break missingId;
      }

      id = R.id.name_sub_me_tree;
      TextView nameSubMeTree = rootView.findViewById(id);
      if (nameSubMeTree == null) {
        break missingId;
      }

      id = R.id.name_sub_me_two;
      TextView nameSubMeTwo = rootView.findViewById(id);
      if (nameSubMeTwo == null) {
        break missingId;
      }

      id = R.id.name_sub_one;
      CheckBox nameSubOne = rootView.findViewById(id);
      if (nameSubOne == null) {
        break missingId;
      }

      id = R.id.name_sub_tree;
      CheckBox nameSubTree = rootView.findViewById(id);
      if (nameSubTree == null) {
        break missingId;
      }

      id = R.id.name_sub_two;
      CheckBox nameSubTwo = rootView.findViewById(id);
      if (nameSubTwo == null) {
        break missingId;
      }

      id = R.id.susc_sub_title;
      TextView suscSubTitle = rootView.findViewById(id);
      if (suscSubTitle == null) {
        break missingId;
      }

      id = R.id.susc_title;
      TextView suscTitle = rootView.findViewById(id);
      if (suscTitle == null) {
        break missingId;
      }

      id = R.id.time_expiration_contract;
      TextView timeExpirationContract = rootView.findViewById(id);
      if (timeExpirationContract == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every ID before it was found.
      id = R.id.tv_know_more;
      TextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a layout whose root is
      // not a RelativeLayout fails with a ClassCastException here and not with the missing-ID
      // exception.
      return new ActivitySubscriptionOfContractsAltBinding((RelativeLayout) rootView,
          binding_arLoading, btnContinue, btnContinue1, checkAutorenew, container, containerBack,
          containerButton, containerNameSub, containerNameSubMe, containerPanelPp, containerPanelPpGo,
          fbcaBtnTtpDescription, fbcaCbAcceptPrivacyTerms, fbcaCbAcceptUseConditions, fbcaEtTtpNumber,
          fbcaLlTtpContainer, fbcaTvPrivacyTerms, fbcaTvTtpDiscountMessage, fbcaTvUseConditions,
          fbgaCbAcceptPrivacyTermsGo, fbgaCbAcceptUseConditionsGo, fbgaTvPrivacyTermsGo,
          fbgaTvUseConditionsGo, imageBack, nameSubMeFour, nameSubMeOne, nameSubMeTree, nameSubMeTwo,
          nameSubOne, nameSubTree, nameSubTwo, suscSubTitle, suscTitle, timeExpirationContract,
          tvKnowMore);
    }
    // This is reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that is absent. Since the search always stops
    // at the first gap, a layout missing several IDs reports only the earliest in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
