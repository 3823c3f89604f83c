/*
 * Binds the views of the activity_confirm_contracts layout to typed fields, so screen code can
 * reach each view without doing its own lookups. Both inflate methods end in bind. Callers that
 * already have an inflated root can call bind directly. bind looks up every required id under the
 * root in a fixed order and builds the object only when all of them are present. A finished
 * instance exposes the root through getRoot and the loading area as a nested ViewLoadingBinding.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Holds one final reference per required view, so once bind returns, the references cannot be
 * pointed at different views.
 */
public final class ActivityConfirmContractsBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to RelativeLayout, so the layout's top element must be a
   * RelativeLayout, or binding ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds its own binding for the ar_loading view, so the loading view's children are reached
   * through arLoading's fields instead of through further lookups in this class.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnApply;

  /**
   * Bound to the id btn_continue_ (with the trailing underscore), not btn_continue. The two button
   * ids differ only by that one character.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Bound to the id btn_continue. The suffix 1 only keeps the field name apart from btnContinue,
   * so when editing either button, check the id mapping in bind rather than trusting the field
   * name.
   */
  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final CheckBox checkAutorenew;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerAddTtp;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerLessTtp;

  @NonNull
  public final LinearLayout containerNameSub;

  @NonNull
  public final LinearLayout containerNameSubMe;

  @NonNull
  public final LinearLayout containerPanelPp;

  @NonNull
  public final LinearLayout containerPanelPpAlt;

  @NonNull
  public final LinearLayout containerPanelPpGo;

  @NonNull
  public final LinearLayout containerRenew;

  @NonNull
  public final LinearLayout containerResume;

  @NonNull
  public final TextView costSusc;

  @NonNull
  public final TextView fbcaBtnTtpDescription;

  /**
   * The plain, Alt and Go accept CheckBoxes, and their TextViews, are separate views with separate
   * ids. Nothing in this class keeps their checked state or text in step with one another.
   */
  @NonNull
  public final CheckBox fbcaCbAcceptPrivacyTerms;

  @NonNull
  public final CheckBox fbcaCbAcceptPrivacyTermsAlt;

  @NonNull
  public final CheckBox fbcaCbAcceptUseConditions;

  @NonNull
  public final CheckBox fbcaCbAcceptUseConditionsAlt;

  @NonNull
  public final EditText fbcaEtTtpNumber;

  @NonNull
  public final EditText fbcaEtTtpNumberAlt;

  @NonNull
  public final LinearLayout fbcaLlTtpContainer;

  @NonNull
  public final TextView fbcaTvPrivacyTerms;

  @NonNull
  public final TextView fbcaTvPrivacyTermsAlt;

  @NonNull
  public final TextView fbcaTvTtpDiscountMessage;

  @NonNull
  public final TextView fbcaTvUseConditions;

  @NonNull
  public final TextView fbcaTvUseConditionsAlt;

  @NonNull
  public final CheckBox fbgaCbAcceptPrivacyTermsGo;

  @NonNull
  public final CheckBox fbgaCbAcceptUseConditionsGo;

  @NonNull
  public final TextView fbgaTvPrivacyTermsGo;

  @NonNull
  public final TextView fbgaTvUseConditionsGo;

  @NonNull
  public final ImageView imAddButton;

  @NonNull
  public final ImageView imLessButton;

  /**
   * Its id is imageBack, in camel case, while every other id looked up here is in snake case.
   */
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
   * The name_sub_ group has three CheckBoxes (one, two, tree), while the name_sub_me_ group has
   * four TextViews. Code that pairs the two groups by position has no CheckBox for the fourth
   * TextView.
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
  public final Switch swRenew;

  @NonNull
  public final TextView timeExpirationContract;

  @NonNull
  public final TextView titleSusc;

  @NonNull
  public final TextView tvCostContract;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvRenewDesc;

  @NonNull
  public final TextView tvTypeContract;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each field stays non-null for the object's whole life. The argument order must match the call
   * at the end of bind exactly: many neighbouring parameters share a type, so a swap would still
   * compile and silently bind the wrong view.
   */
  private ActivityConfirmContractsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnApply, @NonNull Button btnContinue,
      @NonNull Button btnContinue1, @NonNull CheckBox checkAutorenew,
      @NonNull LinearLayout container, @NonNull LinearLayout containerAddTtp,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull LinearLayout containerLessTtp, @NonNull LinearLayout containerNameSub,
      @NonNull LinearLayout containerNameSubMe, @NonNull LinearLayout containerPanelPp,
      @NonNull LinearLayout containerPanelPpAlt, @NonNull LinearLayout containerPanelPpGo,
      @NonNull LinearLayout containerRenew, @NonNull LinearLayout containerResume,
      @NonNull TextView costSusc, @NonNull TextView fbcaBtnTtpDescription,
      @NonNull CheckBox fbcaCbAcceptPrivacyTerms, @NonNull CheckBox fbcaCbAcceptPrivacyTermsAlt,
      @NonNull CheckBox fbcaCbAcceptUseConditions, @NonNull CheckBox fbcaCbAcceptUseConditionsAlt,
      @NonNull EditText fbcaEtTtpNumber, @NonNull EditText fbcaEtTtpNumberAlt,
      @NonNull LinearLayout fbcaLlTtpContainer, @NonNull TextView fbcaTvPrivacyTerms,
      @NonNull TextView fbcaTvPrivacyTermsAlt, @NonNull TextView fbcaTvTtpDiscountMessage,
      @NonNull TextView fbcaTvUseConditions, @NonNull TextView fbcaTvUseConditionsAlt,
      @NonNull CheckBox fbgaCbAcceptPrivacyTermsGo, @NonNull CheckBox fbgaCbAcceptUseConditionsGo,
      @NonNull TextView fbgaTvPrivacyTermsGo, @NonNull TextView fbgaTvUseConditionsGo,
      @NonNull ImageView imAddButton, @NonNull ImageView imLessButton,
      @NonNull ImageView imageBack, @NonNull TextView nameSubMeFour, @NonNull TextView nameSubMeOne,
      @NonNull TextView nameSubMeTree, @NonNull TextView nameSubMeTwo,
      @NonNull CheckBox nameSubOne, @NonNull CheckBox nameSubTree, @NonNull CheckBox nameSubTwo,
      @NonNull TextView suscSubTitle, @NonNull TextView suscTitle, @NonNull Switch swRenew,
      @NonNull TextView timeExpirationContract, @NonNull TextView titleSusc,
      @NonNull TextView tvCostContract, @NonNull TextView tvKnowMore, @NonNull TextView tvRenewDesc,
      @NonNull TextView tvTypeContract) {
    // Each assignment copies one parameter as is. No listeners or initial state are set here, so
    // that setup belongs to the code that uses the binding.
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnApply = btnApply;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.checkAutorenew = checkAutorenew;
    this.container = container;
    this.containerAddTtp = containerAddTtp;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.containerLessTtp = containerLessTtp;
    this.containerNameSub = containerNameSub;
    this.containerNameSubMe = containerNameSubMe;
    this.containerPanelPp = containerPanelPp;
    this.containerPanelPpAlt = containerPanelPpAlt;
    this.containerPanelPpGo = containerPanelPpGo;
    this.containerRenew = containerRenew;
    this.containerResume = containerResume;
    this.costSusc = costSusc;
    this.fbcaBtnTtpDescription = fbcaBtnTtpDescription;
    this.fbcaCbAcceptPrivacyTerms = fbcaCbAcceptPrivacyTerms;
    this.fbcaCbAcceptPrivacyTermsAlt = fbcaCbAcceptPrivacyTermsAlt;
    this.fbcaCbAcceptUseConditions = fbcaCbAcceptUseConditions;
    this.fbcaCbAcceptUseConditionsAlt = fbcaCbAcceptUseConditionsAlt;
    this.fbcaEtTtpNumber = fbcaEtTtpNumber;
    this.fbcaEtTtpNumberAlt = fbcaEtTtpNumberAlt;
    this.fbcaLlTtpContainer = fbcaLlTtpContainer;
    this.fbcaTvPrivacyTerms = fbcaTvPrivacyTerms;
    this.fbcaTvPrivacyTermsAlt = fbcaTvPrivacyTermsAlt;
    this.fbcaTvTtpDiscountMessage = fbcaTvTtpDiscountMessage;
    this.fbcaTvUseConditions = fbcaTvUseConditions;
    this.fbcaTvUseConditionsAlt = fbcaTvUseConditionsAlt;
    this.fbgaCbAcceptPrivacyTermsGo = fbgaCbAcceptPrivacyTermsGo;
    this.fbgaCbAcceptUseConditionsGo = fbgaCbAcceptUseConditionsGo;
    this.fbgaTvPrivacyTermsGo = fbgaTvPrivacyTermsGo;
    this.fbgaTvUseConditionsGo = fbgaTvUseConditionsGo;
    this.imAddButton = imAddButton;
    this.imLessButton = imLessButton;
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
    this.swRenew = swRenew;
    this.timeExpirationContract = timeExpirationContract;
    this.titleSusc = titleSusc;
    this.tvCostContract = tvCostContract;
    this.tvKnowMore = tvKnowMore;
    this.tvRenewDesc = tvRenewDesc;
    this.tvTypeContract = tvTypeContract;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout. This is the view to hand to
   * setContentView or add to a container, rather than any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container, and its own layout attributes on the root element are not applied against any
   * parent.
   */
  @NonNull
  public static ActivityConfirmContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true. Passing parent still lets the
    // inflater build the root's layout params from parent, and the call returns the root itself
    // instead of parent. bind needs the root, because it searches under it and casts it.
    View root = inflater.inflate(R.layout.activity_confirm_contracts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws, so callers never receive a partly bound
   * object. Each lookup is also a typed cast: if a view has the right id but a different class,
   * assigning it to its typed local throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityConfirmContractsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so when several views are
    // missing the message names only the earliest one. For example, if both btn_apply and
    // tv_type_contract are absent, the exception names btn_apply, and fixing it then reveals
    // tv_type_contract on the next run.
    missingId: {
      id = R.id.ar_loading;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // reached through the nested binding created next.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Binding the included view at this point means any exception from ViewLoadingBinding.bind
      // surfaces before the remaining ids of this layout are checked.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_continue_;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.container_add_ttp;
      LinearLayout containerAddTtp = rootView.findViewById(id);
      if (containerAddTtp == null) {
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

      id = R.id.container_less_ttp;
      LinearLayout containerLessTtp = rootView.findViewById(id);
      if (containerLessTtp == null) {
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

      id = R.id.container_panel_pp_alt;
      LinearLayout containerPanelPpAlt = rootView.findViewById(id);
      if (containerPanelPpAlt == null) {
        break missingId;
      }

      id = R.id.container_panel_pp_go;
      LinearLayout containerPanelPpGo = rootView.findViewById(id);
      if (containerPanelPpGo == null) {
        break missingId;
      }

      id = R.id.container_renew;
      LinearLayout containerRenew = rootView.findViewById(id);
      if (containerRenew == null) {
        break missingId;
      }

      id = R.id.container_resume;
      LinearLayout containerResume = rootView.findViewById(id);
      if (containerResume == null) {
        break missingId;
      }

      id = R.id.cost_susc;
      TextView costSusc = rootView.findViewById(id);
      if (costSusc == null) {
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

      id = R.id.fbca_cb_accept_privacy_terms_alt;
      CheckBox fbcaCbAcceptPrivacyTermsAlt = rootView.findViewById(id);
      if (fbcaCbAcceptPrivacyTermsAlt == null) {
        break missingId;
      }

      id = R.id.fbca_cb_accept_use_conditions;
      CheckBox fbcaCbAcceptUseConditions = rootView.findViewById(id);
      if (fbcaCbAcceptUseConditions == null) {
        break missingId;
      }

      id = R.id.fbca_cb_accept_use_conditions_alt;
      CheckBox fbcaCbAcceptUseConditionsAlt = rootView.findViewById(id);
      if (fbcaCbAcceptUseConditionsAlt == null) {
        break missingId;
      }

      id = R.id.fbca_et_ttp_number;
      EditText fbcaEtTtpNumber = rootView.findViewById(id);
      if (fbcaEtTtpNumber == null) {
        break missingId;
      }

      id = R.id.fbca_et_ttp_number_alt;
      EditText fbcaEtTtpNumberAlt = rootView.findViewById(id);
      if (fbcaEtTtpNumberAlt == null) {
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

      id = R.id.fbca_tv_privacy_terms_alt;
      TextView fbcaTvPrivacyTermsAlt = rootView.findViewById(id);
      if (fbcaTvPrivacyTermsAlt == null) {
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

      id = R.id.fbca_tv_use_conditions_alt;
      TextView fbcaTvUseConditionsAlt = rootView.findViewById(id);
      if (fbcaTvUseConditionsAlt == null) {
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

      id = R.id.im_add_button;
      ImageView imAddButton = rootView.findViewById(id);
      if (imAddButton == null) {
        break missingId;
      }

      id = R.id.im_less_button;
      ImageView imLessButton = rootView.findViewById(id);
      if (imLessButton == null) {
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

      // Typed as the platform android.widget.Switch, so the layout element with id sw_renew must
      // be that class or a subclass for this assignment to succeed.
      id = R.id.sw_renew;
      Switch swRenew = rootView.findViewById(id);
      if (swRenew == null) {
        break missingId;
      }

      id = R.id.time_expiration_contract;
      TextView timeExpirationContract = rootView.findViewById(id);
      if (timeExpirationContract == null) {
        break missingId;
      }

      id = R.id.title_susc;
      TextView titleSusc = rootView.findViewById(id);
      if (titleSusc == null) {
        break missingId;
      }

      id = R.id.tv_cost_contract;
      TextView tvCostContract = rootView.findViewById(id);
      if (tvCostContract == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      TextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_renew_desc;
      TextView tvRenewDesc = rootView.findViewById(id);
      if (tvRenewDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_contract;
      TextView tvTypeContract = rootView.findViewById(id);
      if (tvTypeContract == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds. A root of another
      // type passes all the lookups and then fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityConfirmContractsBinding((RelativeLayout) rootView, binding_arLoading,
          btnApply, btnContinue, btnContinue1, checkAutorenew, container, containerAddTtp,
          containerBack, containerButton, containerLessTtp, containerNameSub, containerNameSubMe,
          containerPanelPp, containerPanelPpAlt, containerPanelPpGo, containerRenew, containerResume,
          costSusc, fbcaBtnTtpDescription, fbcaCbAcceptPrivacyTerms, fbcaCbAcceptPrivacyTermsAlt,
          fbcaCbAcceptUseConditions, fbcaCbAcceptUseConditionsAlt, fbcaEtTtpNumber,
          fbcaEtTtpNumberAlt, fbcaLlTtpContainer, fbcaTvPrivacyTerms, fbcaTvPrivacyTermsAlt,
          fbcaTvTtpDiscountMessage, fbcaTvUseConditions, fbcaTvUseConditionsAlt,
          fbgaCbAcceptPrivacyTermsGo, fbgaCbAcceptUseConditionsGo, fbgaTvPrivacyTermsGo,
          fbgaTvUseConditionsGo, imAddButton, imLessButton, imageBack, nameSubMeFour, nameSubMeOne,
          nameSubMeTree, nameSubMeTwo, nameSubOne, nameSubTree, nameSubTwo, suscSubTitle, suscTitle,
          swRenew, timeExpirationContract, titleSusc, tvCostContract, tvKnowMore, tvRenewDesc,
          tvTypeContract);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/btn_apply, so the message shows which layout id is absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as an exception type of its own.
    // Code that wants to recover from a layout lacking a required view has to catch that type
    // around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
