/*
 * Inflates the dialog_mwallet_simple_ticket_confirmation layout and binds its cancel and yes
 * TextViews to final fields. inflate creates the view tree and passes it to bind. bind checks both
 * ids in order and builds the binding around the LinearLayout root only when both are found.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogMwalletSimpleTicketConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dmstBtnCancel;

  @NonNull
  public final TextView dmstBtnYes;

  private DialogMwalletSimpleTicketConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dmstBtnCancel, @NonNull TextView dmstBtnYes) {
    this.rootView = rootView;
    this.dmstBtnCancel = dmstBtnCancel;
    this.dmstBtnYes = dmstBtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMwalletSimpleTicketConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached, without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMwalletSimpleTicketConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_mwallet_simple_ticket_confirmation, parent, false);
    // This needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMwalletSimpleTicketConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cancel button is checked first, so if both views are missing, the error names only
      // dmst_btn_cancel.
      id = R.id.dmst_btn_cancel;
      TextView dmstBtnCancel = rootView.findViewById(id);
      if (dmstBtnCancel == null) {
        break missingId;
      }

      id = R.id.dmst_btn_yes;
      TextView dmstBtnYes = rootView.findViewById(id);
      if (dmstBtnYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogMwalletSimpleTicketConfirmationBinding((LinearLayout) rootView, dmstBtnCancel,
          dmstBtnYes);
    }
    // For example, if only dmst_btn_yes is absent, the first check passes, id is reassigned to
    // dmst_btn_yes, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
