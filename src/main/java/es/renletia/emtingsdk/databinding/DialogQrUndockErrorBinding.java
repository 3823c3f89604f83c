/*
 * Holds the views of the dialog_qr_undock_error layout: the root LinearLayout and five children in
 * final fields, filled once and never reassigned. inflate builds the tree and delegates to bind,
 * which looks up every child by id and returns a holder only if none is missing; a missing child
 * ends in a NullPointerException naming its resource.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogQrUndockErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dqrueBtnClose;

  @NonNull
  public final LinearLayout dqrueBtnPhone;

  @NonNull
  public final TextView dqrueBtnRetry;

  @NonNull
  public final TextView dqrueTvError;

  @NonNull
  public final TextView dqrueTvPhone;

  /**
   * Private, so every instance comes out of bind after each of the five lookups has returned a
   * non-null view.
   */
  private DialogQrUndockErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dqrueBtnClose, @NonNull LinearLayout dqrueBtnPhone,
      @NonNull TextView dqrueBtnRetry, @NonNull TextView dqrueTvError,
      @NonNull TextView dqrueTvPhone) {
    this.rootView = rootView;
    this.dqrueBtnClose = dqrueBtnClose;
    this.dqrueBtnPhone = dqrueBtnPhone;
    this.dqrueBtnRetry = dqrueBtnRetry;
    this.dqrueTvError = dqrueTvError;
    this.dqrueTvPhone = dqrueTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrUndockErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrUndockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the view just as the
    // inflater would, but keeps the inflated root as the view bind receives; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_undock_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrUndockErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order; for example, if both dqrue_btn_retry and dqrue_tv_phone are
    // absent, only dqrue_btn_retry is named in the exception.
    missingId: {
      id = R.id.dqrue_btn_close;
      ImageView dqrueBtnClose = rootView.findViewById(id);
      if (dqrueBtnClose == null) {
        break missingId;
      }

      id = R.id.dqrue_btn_phone;
      LinearLayout dqrueBtnPhone = rootView.findViewById(id);
      if (dqrueBtnPhone == null) {
        break missingId;
      }

      id = R.id.dqrue_btn_retry;
      TextView dqrueBtnRetry = rootView.findViewById(id);
      if (dqrueBtnRetry == null) {
        break missingId;
      }

      id = R.id.dqrue_tv_error;
      TextView dqrueTvError = rootView.findViewById(id);
      if (dqrueTvError == null) {
        break missingId;
      }

      id = R.id.dqrue_tv_phone;
      TextView dqrueTvPhone = rootView.findViewById(id);
      if (dqrueTvPhone == null) {
        break missingId;
      }

      return new DialogQrUndockErrorBinding((LinearLayout) rootView, dqrueBtnClose, dqrueBtnPhone,
          dqrueBtnRetry, dqrueTvError, dqrueTvPhone);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
