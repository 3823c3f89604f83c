/*
 * Gives typed access to the dialog_confirm_error_nfc layout: a LinearLayout root with four
 * TextView views and one ImageView. Either inflate overload builds the layout and passes its root
 * to bind. bind finds the five ids in a fixed order and passes them to the private constructor.
 * The first id that cannot be found ends bind with a NullPointerException carrying that id's
 * resource name, so no instance is made with a null field.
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

public final class DialogConfirmErrorNfcBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass in the layout under this id satisfies the
   * lookup in bind.
   */
  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final ImageView imConfirmOerror;

  @NonNull
  public final TextView tvConfirmOerrorBody;

  @NonNull
  public final TextView tvConfirmOerrorTitle;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private DialogConfirmErrorNfcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dqrucBtnNo, @NonNull TextView dqrucBtnYes,
      @NonNull ImageView imConfirmOerror, @NonNull TextView tvConfirmOerrorBody,
      @NonNull TextView tvConfirmOerrorTitle) {
    this.rootView = rootView;
    this.dqrucBtnNo = dqrucBtnNo;
    this.dqrucBtnYes = dqrucBtnYes;
    this.imConfirmOerror = imConfirmOerror;
    this.tvConfirmOerrorBody = tvConfirmOerrorBody;
    this.tvConfirmOerrorTitle = tvConfirmOerrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmErrorNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmErrorNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. If attachToParent is true, parent
    // must be non-null, since the root is added to it by hand below.
    View root = inflater.inflate(R.layout.dialog_confirm_error_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmErrorNfcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.dqruc_btn_no;
      TextView dqrucBtnNo = rootView.findViewById(id);
      if (dqrucBtnNo == null) {
        break missingId;
      }

      id = R.id.dqruc_btn_yes;
      TextView dqrucBtnYes = rootView.findViewById(id);
      if (dqrucBtnYes == null) {
        break missingId;
      }

      // Fifth-to-last constraint on order: if both dqruc_btn_no and im_confirm_oerror are absent,
      // the message names dqruc_btn_no, since lookups stop at the first gap.
      id = R.id.im_confirm_oerror;
      ImageView imConfirmOerror = rootView.findViewById(id);
      if (imConfirmOerror == null) {
        break missingId;
      }

      id = R.id.tv_confirm_oerror_body;
      TextView tvConfirmOerrorBody = rootView.findViewById(id);
      if (tvConfirmOerrorBody == null) {
        break missingId;
      }

      id = R.id.tv_confirm_oerror_title;
      TextView tvConfirmOerrorTitle = rootView.findViewById(id);
      if (tvConfirmOerrorTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root other than LinearLayout throws
      // ClassCastException.
      return new DialogConfirmErrorNfcBinding((LinearLayout) rootView, dqrucBtnNo, dqrucBtnYes,
          imConfirmOerror, tvConfirmOerrorBody, tvConfirmOerrorTitle);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
