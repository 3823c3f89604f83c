/*
 * Holds typed references to the thirteen required views of the manual add-card layout, whose root
 * is a FrameLayout. Both inflate overloads inflate the layout and route the result through bind,
 * and callers with an existing view tree can call bind directly. bind looks up thirteen ids in a
 * fixed order and wraps the included loading view in its own binding. It constructs the holder
 * only when every lookup succeeds; otherwise it throws and names the first id not found.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentManualAddCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  /**
   * Typed as TextView, because bind casts the found view to TextView; the fields of this cluster
   * are text views and layouts, not Button widgets.
   */
  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final TextView btnAddCard02;

  @NonNull
  public final RelativeLayout btnAddManualCard;

  @NonNull
  public final LinearLayout btnRollback;

  @NonNull
  public final TextView btnRollbackCard;

  @NonNull
  public final LinearLayout btnSeguir;

  @NonNull
  public final LinearLayout containerButtonVerification;

  @NonNull
  public final EditText etSufijo;

  @NonNull
  public final ImageView imCardToAdd;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private, so instances come only from bind once all thirteen views have been found.
   */
  private FragmentManualAddCardsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull TextView btnAddCard,
      @NonNull TextView btnAddCard02, @NonNull RelativeLayout btnAddManualCard,
      @NonNull LinearLayout btnRollback, @NonNull TextView btnRollbackCard,
      @NonNull LinearLayout btnSeguir, @NonNull LinearLayout containerButtonVerification,
      @NonNull EditText etSufijo, @NonNull ImageView imCardToAdd,
      @NonNull LinearLayout linearContainer, @NonNull TextView titleCard,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnAddCard = btnAddCard;
    this.btnAddCard02 = btnAddCard02;
    this.btnAddManualCard = btnAddManualCard;
    this.btnRollback = btnRollback;
    this.btnRollbackCard = btnRollbackCard;
    this.btnSeguir = btnSeguir;
    this.containerButtonVerification = containerButtonVerification;
    this.etSufijo = etSufijo;
    this.imCardToAdd = imCardToAdd;
    this.linearContainer = linearContainer;
    this.titleCard = titleCard;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualAddCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, and attaching is done explicitly
    // afterwards. Calling with attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_add_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualAddCardsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any break exits with id set to the lookup that returned null, skipping construction and
    // reaching the throw.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The loading layout is wrapped as soon as it is found, before the twelve remaining lookups
      // run.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_add_card;
      TextView btnAddCard = (TextView) rootView.findViewById(id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_add_card02;
      TextView btnAddCard02 = (TextView) rootView.findViewById(id);
      if (btnAddCard02 == null) {
        break missingId;
      }

      id = R.id.btn_add_manual_card;
      RelativeLayout btnAddManualCard = (RelativeLayout) rootView.findViewById(id);
      if (btnAddManualCard == null) {
        break missingId;
      }

      id = R.id.btn_rollback;
      LinearLayout btnRollback = (LinearLayout) rootView.findViewById(id);
      if (btnRollback == null) {
        break missingId;
      }

      id = R.id.btn_rollback_card;
      TextView btnRollbackCard = (TextView) rootView.findViewById(id);
      if (btnRollbackCard == null) {
        break missingId;
      }

      id = R.id.btn_seguir;
      LinearLayout btnSeguir = (LinearLayout) rootView.findViewById(id);
      if (btnSeguir == null) {
        break missingId;
      }

      id = R.id.container_button_verification;
      LinearLayout containerButtonVerification = (LinearLayout) rootView.findViewById(id);
      if (containerButtonVerification == null) {
        break missingId;
      }

      id = R.id.et_sufijo;
      EditText etSufijo = (EditText) rootView.findViewById(id);
      if (etSufijo == null) {
        break missingId;
      }

      id = R.id.im_card_to_add;
      ImageView imCardToAdd = (ImageView) rootView.findViewById(id);
      if (imCardToAdd == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = (LinearLayout) rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = (TextView) rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = (LinearLayout) rootView.findViewById(id);
      if (warningLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed as the FrameLayout
      // returned by getRoot.
      return new FragmentManualAddCardsBinding((FrameLayout) rootView, binding_arLoading, btnAddCard,
          btnAddCard02, btnAddManualCard, btnRollback, btnRollbackCard, btnSeguir,
          containerButtonVerification, etSufijo, imCardToAdd, linearContainer, titleCard,
          warningLayout);
    }
    // Lookups run in order, so only the earliest missing view is named. For example, if et_sufijo
    // and warning_layout are both absent, id still holds R.id.et_sufijo at the break, and that
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
