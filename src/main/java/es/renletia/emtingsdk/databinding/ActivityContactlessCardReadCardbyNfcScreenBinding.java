/*
 * Wraps the contactless card read screen layout and holds typed references to five required child
 * views, one of which is a nested loading binding. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks every view up once, so later field access needs no lookups. If any view is
 * absent it throws instead of returning a partly filled object.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityContactlessCardReadCardbyNfcScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included loading view rather than a plain View; its own children are
   * reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final RelativeLayout containerButtonCancel;

  @NonNull
  public final RelativeLayout containerImageCard;

  @NonNull
  public final ImageView imcIvCardType;

  @NonNull
  public final TextView title;

  private ActivityContactlessCardReadCardbyNfcScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull RelativeLayout containerButtonCancel,
      @NonNull RelativeLayout containerImageCard, @NonNull ImageView imcIvCardType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerButtonCancel = containerButtonCancel;
    this.containerImageCard = containerImageCard;
    this.imcIvCardType = imcIvCardType;
    this.title = title;
  }

  /**
   * Returns the exact view handed to bind, cast to RelativeLayout; the ViewBinding interface
   * exposes it as the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactlessCardReadCardbyNfcScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessCardReadCardbyNfcScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false so
    // inflate returns the layout root and not the parent; bind needs that root. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contactless_card_read_cardby_nfc_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactlessCardReadCardbyNfcScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_loading;
      // findViewById checks the root itself and all its descendants, so a match may sit at any
      // depth.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container_button_cancel;
      RelativeLayout containerButtonCancel = rootView.findViewById(id);
      if (containerButtonCancel == null) {
        break missingId;
      }

      id = R.id.container_image_card;
      RelativeLayout containerImageCard = rootView.findViewById(id);
      if (containerImageCard == null) {
        break missingId;
      }

      id = R.id.imc_iv_card_type;
      ImageView imcIvCardType = rootView.findViewById(id);
      if (imcIvCardType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout,
      // for example a child view instead of the layout root.
      return new ActivityContactlessCardReadCardbyNfcScreenBinding((RelativeLayout) rootView,
          binding_arLoading, containerButtonCancel, containerImageCard, imcIvCardType, title);
    }
    // Only the first missing id in lookup order is reported: a layout lacking both
    // container_image_card and title gets a message naming container_image_card, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
