/*
 * Binds the views of the activity_subscription_of_contracts_alt_nd layout into one object of
 * typed, final references, so callers reach each widget through a field instead of looking it up
 * by ID. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind. bind looks up every required ID in a fixed order and passes the results to the private
 * constructor. It either returns a binding with every field filled or throws, naming the first ID
 * it failed to find. The loading view is wrapped in its own ViewLoadingBinding rather than kept as
 * a plain view, and getRoot exposes the RelativeLayout the tree hangs from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Holds no state beyond the references set once in the constructor; every field is final, so a
 * binding stays tied to the one view tree it was built from for its whole life.
 */
public final class ActivitySubscriptionOfContractsAltNdBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and reached only through getRoot; bind casts the
   * view it receives to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a nested binding, built by ViewLoadingBinding.bind from the view found under
   * the ar_loading ID.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  /**
   * Filled from the ID btn_continue_, with a trailing underscore; the ID btn_continue without it
   * goes to btnContinue1, so check which field you touch when changing either button in the
   * layout.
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
  public final LinearLayout containerPanelOldTtp;

  @NonNull
  public final LinearLayout containerPanelPp;

  @NonNull
  public final LinearLayout containerPanelPpGo;

  @NonNull
  public final LinearLayout containerSlideScreen;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass under fbca_btn_ttp_description,
   * a Button included, and callers only get TextView methods through this field.
   */
  @NonNull
  public final TextView fbcaBtnTtpDescription;

  @NonNull
  public final CheckBox fbcaCbAcceptPrivacyTerms;

  @NonNull
  public final CheckBox fbcaCbAcceptUseConditions;

  /**
   * The only EditText in the binding, looked up under fbca_et_ttp_number.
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

  /**
   * The four nameSubMe fields are TextViews while the nameSub fields below are CheckBoxes, and
   * there are four TextViews against three CheckBoxes, so the two groups do not pair one to one.
   */
  @NonNull
  public final TextView nameSubMeFour;

  @NonNull
  public final TextView nameSubMeOne;

  @NonNull
  public final TextView nameSubMeTree;

  @NonNull
  public final TextView nameSubMeTwo;

  @NonNull
  public final CheckBox nameSubOne;

  @NonNull
  public final CheckBox nameSubTree;

  @NonNull
  public final CheckBox nameSubTwo;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSuscriptions;

  @NonNull
  public final TextView suscSubTitle;

  @NonNull
  public final TextView suscTitle;

  @NonNull
  public final TextView timeExpirationContract;

  @NonNull
  public final TextView tvKnowMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivitySubscriptionOfContractsAltNdBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnContinue,
      @NonNull Button btnContinue1, @NonNull CheckBox checkAutorenew,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout containerNameSub,
      @NonNull LinearLayout containerNameSubMe, @NonNull LinearLayout containerPanelOldTtp,
      @NonNull LinearLayout containerPanelPp, @NonNull LinearLayout containerPanelPpGo,
      @NonNull LinearLayout containerSlideScreen, @NonNull TextView fbcaBtnTtpDescription,
      @NonNull CheckBox fbcaCbAcceptPrivacyTerms, @NonNull CheckBox fbcaCbAcceptUseConditions,
      @NonNull EditText fbcaEtTtpNumber, @NonNull LinearLayout fbcaLlTtpContainer,
      @NonNull TextView fbcaTvPrivacyTerms, @NonNull TextView fbcaTvTtpDiscountMessage,
      @NonNull TextView fbcaTvUseConditions, @NonNull CheckBox fbgaCbAcceptPrivacyTermsGo,
      @NonNull CheckBox fbgaCbAcceptUseConditionsGo, @NonNull TextView fbgaTvPrivacyTermsGo,
      @NonNull TextView fbgaTvUseConditionsGo, @NonNull ImageView imageBack,
      @NonNull TextView nameSubMeFour, @NonNull TextView nameSubMeOne,
      @NonNull TextView nameSubMeTree, @NonNull TextView nameSubMeTwo,
      @NonNull CheckBox nameSubOne, @NonNull CheckBox nameSubTree, @NonNull CheckBox nameSubTwo,
      @NonNull RecyclerView rvSuscriptions, @NonNull TextView suscSubTitle,
      @NonNull TextView suscTitle, @NonNull TextView timeExpirationContract,
      @NonNull TextView tvKnowMore) {
    // Plain field stores. The parameter order here must match the argument order in bind's final
    // call, because many parameters share a type and a swapped pair would still compile.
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
    this.containerPanelOldTtp = containerPanelOldTtp;
    this.containerPanelPp = containerPanelPp;
    this.containerPanelPpGo = containerPanelPpGo;
    this.containerSlideScreen = containerSlideScreen;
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
    this.rvSuscriptions = rvSuscriptions;
    this.suscSubTitle = suscSubTitle;
    this.suscTitle = suscTitle;
    this.timeExpirationContract = timeExpirationContract;
    this.tvKnowMore = tvKnowMore;
  }

  /**
   * Returns the same RelativeLayout bind received, narrowed from the View type that ViewBinding
   * declares, so callers can pass it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then gets no layout parameters
   * from a parent and must be attached by the caller, for example through setContentView.
   */
  @NonNull
  public static ActivitySubscriptionOfContractsAltNdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent is dereferenced
   * directly when attaching.
   */
  @NonNull
  public static ActivitySubscriptionOfContractsAltNdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater only uses parent to
    // build layout parameters for the root and returns the layout's own root rather than the
    // parent; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_subscription_of_contracts_alt_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but bind only searches down from root, so the result is the
    // same whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, not only one made by inflate;
   * findViewById searches the view itself and all its descendants.
   */
  @NonNull
  public static ActivitySubscriptionOfContractsAltNdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // block straight to the error path, skipping the constructor call; the first missing view
    // stops the search, so later missing ones are not reported.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as the ar_loading view is found, before the remaining
      // lookups run, and its own bind works on that subtree.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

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

      id = R.id.container_panel_old_ttp;
      LinearLayout containerPanelOldTtp = rootView.findViewById(id);
      if (containerPanelOldTtp == null) {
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

      id = R.id.container_slide_screen;
      LinearLayout containerSlideScreen = rootView.findViewById(id);
      if (containerSlideScreen == null) {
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

      // This ID keeps the camel-case spelling imageBack, unlike the snake_case IDs around it, so
      // the layout must keep that exact name for the lookup to succeed.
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

      id = R.id.rv_suscriptions;
      RecyclerView rvSuscriptions = rootView.findViewById(id);
      if (rvSuscriptions == null) {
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

      id = R.id.tv_know_more;
      TextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a RelativeLayout, and that exception does not go through the missingId path.
      return new ActivitySubscriptionOfContractsAltNdBinding((RelativeLayout) rootView,
          binding_arLoading, btnContinue, btnContinue1, checkAutorenew, container, containerBack,
          containerButton, containerNameSub, containerNameSubMe, containerPanelOldTtp,
          containerPanelPp, containerPanelPpGo, containerSlideScreen, fbcaBtnTtpDescription,
          fbcaCbAcceptPrivacyTerms, fbcaCbAcceptUseConditions, fbcaEtTtpNumber,
          fbcaLlTtpContainer, fbcaTvPrivacyTerms, fbcaTvTtpDiscountMessage, fbcaTvUseConditions,
          fbgaCbAcceptPrivacyTermsGo, fbgaCbAcceptUseConditionsGo, fbgaTvPrivacyTermsGo,
          fbgaTvUseConditionsGo, imageBack, nameSubMeFour, nameSubMeOne, nameSubMeTree,
          nameSubMeTwo, nameSubOne, nameSubTree, nameSubTwo, rvSuscriptions, suscSubTitle,
          suscTitle, timeExpirationContract, tvKnowMore);
    }
    // Turns the failed ID into its full resource name, of the form package:id/entry. For example,
    // if container_back is absent, the five lookups before it succeed, id stays
    // R.id.container_back, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
