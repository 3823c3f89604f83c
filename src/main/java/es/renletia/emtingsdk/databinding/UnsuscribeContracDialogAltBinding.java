/*
 * Binds the unsuscribe_contrac_dialog_alt layout: inflate creates the views under a RelativeLayout
 * root, and bind resolves nine children by ID: two Buttons, two LinearLayouts, an ImageView and
 * four TextViews. The holder is built only after every lookup returns non-null, so callers can use
 * the public fields directly.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class UnsuscribeContracDialogAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvBodySuscribeC;

  @NonNull
  public final TextView tvBodyUnsuscribeC;

  @NonNull
  public final TextView tvTitleSuscribeC;

  @NonNull
  public final TextView tvTitleUnsuscribeC;

  /**
   * Private constructor: instances come only from bind, which passes the root plus the nine
   * resolved children in declaration order.
   */
  private UnsuscribeContracDialogAltBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack,
      @NonNull TextView tvBodySuscribeC, @NonNull TextView tvBodyUnsuscribeC,
      @NonNull TextView tvTitleSuscribeC, @NonNull TextView tvTitleUnsuscribeC) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.tvBodySuscribeC = tvBodySuscribeC;
    this.tvBodyUnsuscribeC = tvBodyUnsuscribeC;
    this.tvTitleSuscribeC = tvTitleSuscribeC;
    this.tvTitleUnsuscribeC = tvTitleUnsuscribeC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsuscribeContracDialogAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is returned detached, and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsuscribeContracDialogAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root rather than parent. parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.unsuscribe_contrac_dialog_alt, parent, false);
    if (attachToParent) {
      // Explicit attach, which requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsuscribeContracDialogAltBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each of the nine lookups sets id first,
    // and a null result breaks to the error path below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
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

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The four TextViews are looked up after the layouts and the image. A missing
      // tv_title_unsuscribe_c is therefore reported only if every earlier view was found.
      id = R.id.tv_body_suscribe_c;
      TextView tvBodySuscribeC = rootView.findViewById(id);
      if (tvBodySuscribeC == null) {
        break missingId;
      }

      id = R.id.tv_body_unsuscribe_c;
      TextView tvBodyUnsuscribeC = rootView.findViewById(id);
      if (tvBodyUnsuscribeC == null) {
        break missingId;
      }

      id = R.id.tv_title_suscribe_c;
      TextView tvTitleSuscribeC = rootView.findViewById(id);
      if (tvTitleSuscribeC == null) {
        break missingId;
      }

      id = R.id.tv_title_unsuscribe_c;
      TextView tvTitleUnsuscribeC = rootView.findViewById(id);
      if (tvTitleUnsuscribeC == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException even
      // when every child was found.
      return new UnsuscribeContracDialogAltBinding((RelativeLayout) rootView, btnCancel,
          btnContinue, container, containerBack, imageBack, tvBodySuscribeC, tvBodyUnsuscribeC,
          tvTitleSuscribeC, tvTitleUnsuscribeC);
    }
    // For example, a layout lacking only tv_title_suscribe_c reaches this line with id set to
    // R.id.tv_title_suscribe_c, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
