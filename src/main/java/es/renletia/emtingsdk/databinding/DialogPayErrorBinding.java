/*
 * Inflates the dialog_pay_error layout and binds five of its views to final fields: no and yes
 * TextViews, an ImageView and two TextViews for a body and a title. Both inflate overloads end in
 * bind. bind resolves the ids one after another, leaves at the first one absent and reports its
 * resource name. The private constructor runs only when all five are found and the root is a
 * LinearLayout, so a returned binding never holds a null view.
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

public final class DialogPayErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogPayErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView dqrucBtnNo,
      @NonNull TextView dqrucBtnYes, @NonNull ImageView imConfirmOerror,
      @NonNull TextView tvConfirmOerrorBody, @NonNull TextView tvConfirmOerrorTitle) {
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
  public static DialogPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is detached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only affects the layout parameters.
    View root = inflater.inflate(R.layout.dialog_pay_error, parent, false);
    // Calls addView on parent directly, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The order of the checks decides which id is reported: with both dqruc_btn_no and
    // tv_confirm_oerror_title missing, only dqruc_btn_no appears.
    missingId: {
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

      // This lookup is typed as ImageView; a view of another type under this id throws
      // ClassCastException here instead of reaching the error path.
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

      // Only reached with all five views present; the root is cast to LinearLayout, which must
      // match the layout's outer element.
      return new DialogPayErrorBinding((LinearLayout) rootView, dqrucBtnNo, dqrucBtnYes,
          imConfirmOerror, tvConfirmOerrorBody, tvConfirmOerrorTitle);
    }
    // The message uses the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
