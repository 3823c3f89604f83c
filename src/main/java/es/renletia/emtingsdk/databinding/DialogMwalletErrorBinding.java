/*
 * Inflates the dialog_mwallet_error layout and binds three of its child views, a try-again
 * TextView, a close ImageView and an error TextView, to final fields. inflate builds the tree and
 * hands it to bind. bind looks up each id, stops at the first one absent and reports it. The
 * binding is only created once all three views are found and the root is a LinearLayout.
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

public final class DialogMwalletErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dmBtnTryAgain;

  @NonNull
  public final ImageView dmeBtnClose;

  @NonNull
  public final TextView dmeTvError;

  private DialogMwalletErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dmBtnTryAgain, @NonNull ImageView dmeBtnClose,
      @NonNull TextView dmeTvError) {
    this.rootView = rootView;
    this.dmBtnTryAgain = dmBtnTryAgain;
    this.dmeBtnClose = dmeBtnClose;
    this.dmeTvError = dmeTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMwalletErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMwalletErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent only informs the layout parameters.
    View root = inflater.inflate(R.layout.dialog_mwallet_error, parent, false);
    // Attaching dereferences parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMwalletErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.dm_btn_try_again;
      // findViewById is generic, so if this id belongs to a view that is not a TextView, the
      // assignment throws ClassCastException rather than returning null.
      TextView dmBtnTryAgain = rootView.findViewById(id);
      if (dmBtnTryAgain == null) {
        break missingId;
      }

      id = R.id.dme_btn_close;
      ImageView dmeBtnClose = rootView.findViewById(id);
      if (dmeBtnClose == null) {
        break missingId;
      }

      id = R.id.dme_tv_error;
      TextView dmeTvError = rootView.findViewById(id);
      if (dmeTvError == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outer element is a LinearLayout.
      return new DialogMwalletErrorBinding((LinearLayout) rootView, dmBtnTryAgain, dmeBtnClose,
          dmeTvError);
    }
    // For example, if only dme_tv_error is absent, the first two lookups pass, id ends as that id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
