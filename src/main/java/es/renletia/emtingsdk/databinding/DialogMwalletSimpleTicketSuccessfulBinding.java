/*
 * Inflates the dialog_mwallet_simple_ticket_successful layout and binds its single accept
 * TextView. inflate builds the tree and calls bind. bind requires that view and a LinearLayout
 * root before creating the binding.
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

public final class DialogMwalletSimpleTicketSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dmstBtnAccept;

  private DialogMwalletSimpleTicketSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dmstBtnAccept) {
    this.rootView = rootView;
    this.dmstBtnAccept = dmstBtnAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMwalletSimpleTicketSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMwalletSimpleTicketSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a parent, when present, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_mwallet_simple_ticket_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMwalletSimpleTicketSuccessfulBinding bind(@NonNull View rootView) {
    // With one required view, a plain check replaces the labeled block used for several lookups,
    // and the throw sits inside it.
    int id = R.id.dmst_btn_accept;
    TextView dmstBtnAccept = rootView.findViewById(id);
    if (dmstBtnAccept == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only after the lookup succeeds; the root must be a LinearLayout for the cast.
    return new DialogMwalletSimpleTicketSuccessfulBinding((LinearLayout) rootView, dmstBtnAccept);
  }
}
