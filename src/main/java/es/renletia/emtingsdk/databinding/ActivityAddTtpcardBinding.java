/*
 * Binds the views of the activity_add_ttpcard layout to typed final fields, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * resolves every required id under the root and is the only caller of the private constructor. A
 * returned binding therefore holds a non-null reference in each field, and the include at
 * ar_loading is held as its own ViewLoadingBinding.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityAddTtpcardBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included loading layout rather than the include's root View.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final TextView btnAddCard02;

  @NonNull
  public final LinearLayout btnRollback;

  @NonNull
  public final TextView btnRollbackCard;

  @NonNull
  public final LinearLayout btnSeguir;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final RelativeLayout containerButtonConfirm;

  @NonNull
  public final LinearLayout containerButtonVerification;

  @NonNull
  public final RelativeLayout containerImageCard;

  @NonNull
  public final EditText etNumberCard;

  @NonNull
  public final EditText etSufijo;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imcIvCardType;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final LinearLayout warningLayoutAlt;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor stores them without checking again.
   */
  private ActivityAddTtpcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull TextView btnAddCard02,
      @NonNull LinearLayout btnRollback, @NonNull TextView btnRollbackCard,
      @NonNull LinearLayout btnSeguir, @NonNull LinearLayout containerBack,
      @NonNull RelativeLayout containerButtonConfirm,
      @NonNull LinearLayout containerButtonVerification,
      @NonNull RelativeLayout containerImageCard, @NonNull EditText etNumberCard,
      @NonNull EditText etSufijo, @NonNull ImageView imageBack, @NonNull ImageView imcIvCardType,
      @NonNull LinearLayout linearContainer, @NonNull TextView title, @NonNull TextView titleCard,
      @NonNull LinearLayout warningLayout, @NonNull LinearLayout warningLayoutAlt) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnAddCard02 = btnAddCard02;
    this.btnRollback = btnRollback;
    this.btnRollbackCard = btnRollbackCard;
    this.btnSeguir = btnSeguir;
    this.containerBack = containerBack;
    this.containerButtonConfirm = containerButtonConfirm;
    this.containerButtonVerification = containerButtonVerification;
    this.containerImageCard = containerImageCard;
    this.etNumberCard = etNumberCard;
    this.etSufijo = etSufijo;
    this.imageBack = imageBack;
    this.imcIvCardType = imcIvCardType;
    this.linearContainer = linearContainer;
    this.title = title;
    this.titleCard = titleCard;
    this.warningLayout = warningLayout;
    this.warningLayoutAlt = warningLayoutAlt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and hands back the same root view that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityAddTtpcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent with attaching forced off, so parent still supplies
   * layout params, and the root is then added by hand. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityAddTtpcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ttpcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its resource id in id before testing for null, so after a break id holds
   * the first id not found. The lookups run in field order: if both btn_rollback and title are
   * absent, the error names btn_rollback.
   */
  @NonNull
  public static ActivityAddTtpcardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to ViewLoadingBinding.bind, which builds
      // the nested binding kept in arLoading.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_add_card02;
      TextView btnAddCard02 = rootView.findViewById(id);
      if (btnAddCard02 == null) {
        break missingId;
      }

      id = R.id.btn_rollback;
      LinearLayout btnRollback = rootView.findViewById(id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.btn_rollback_card;
      TextView btnRollbackCard = rootView.findViewById(id);
      if (btnRollbackCard == null) {
        break missingId;
      }

      id = R.id.btn_seguir;
      LinearLayout btnSeguir = rootView.findViewById(id);
      if (btnSeguir == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button_confirm;
      RelativeLayout containerButtonConfirm = rootView.findViewById(id);
      if (containerButtonConfirm == null) {
        break missingId;
      }

      id = R.id.container_button_verification;
      LinearLayout containerButtonVerification = rootView.findViewById(id);
      if (containerButtonVerification == null) {
        break missingId;
      }

      id = R.id.container_image_card;
      RelativeLayout containerImageCard = rootView.findViewById(id);
      if (containerImageCard == null) {
        break missingId;
      }

      id = R.id.et_number_card;
      EditText etNumberCard = rootView.findViewById(id);
      if (etNumberCard == null) {
        break missingId;
      }

      id = R.id.et_sufijo;
      EditText etSufijo = rootView.findViewById(id);
      if (etSufijo == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imc_iv_card_type;
      ImageView imcIvCardType = rootView.findViewById(id);
      if (imcIvCardType == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = rootView.findViewById(id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warning_layout_alt;
      LinearLayout warningLayoutAlt = rootView.findViewById(id);
      if (warningLayoutAlt == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityAddTtpcardBinding((RelativeLayout) rootView, binding_arLoading,
          btnAddCard02, btnRollback, btnRollbackCard, btnSeguir, containerBack,
          containerButtonConfirm, containerButtonVerification, containerImageCard, etNumberCard,
          etSufijo, imageBack, imcIvCardType, linearContainer, title, titleCard, warningLayout,
          warningLayoutAlt);
    }
    // Turns the failing numeric id into its full resource name so the message identifies the view.
    // The binding is never returned with a null field; the failure is thrown as a
    // NullPointerException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
