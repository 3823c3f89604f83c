/*
 * Holds the views of the finish_update_contract layout: a RelativeLayout root and nine children
 * (two Buttons, two LinearLayouts, one ImageView and four TextViews), each kept in a final field.
 * inflate builds the tree and hands it to bind, which finds the children by id in a fixed order
 * and constructs the holder only when every lookup succeeds. If any child is absent, bind stops at
 * it and throws a NullPointerException naming its resource, so the layout must keep all nine ids
 * for this holder to be created.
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

public final class FinishUpdateContractBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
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
   * Private, so instances exist only after bind has found all nine children.
   */
  private FinishUpdateContractBinding(@NonNull RelativeLayout rootView,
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
  public static FinishUpdateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishUpdateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent is used only for the root's layout params, and
    // addView below attaches it when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.finish_update_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishUpdateContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The nine checks run top to bottom; with container_back and imageBack both absent, the
    // exception names container_back, the earlier one.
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

      // This id is camel case unlike its neighbours, so it must stay imageBack in the layout for
      // the lookup to match.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout.
      return new FinishUpdateContractBinding((RelativeLayout) rootView, btnCancel, btnContinue,
          container, containerBack, imageBack, tvBodySuscribeC, tvBodyUnsuscribeC, tvTitleSuscribeC,
          tvTitleUnsuscribeC);
    }
    // The numeric id becomes a full resource name so the message says which of the nine views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
