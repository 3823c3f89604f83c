/*
 * Holds the views of the dialog_qr_undock_confirmation layout: the root LinearLayout plus six
 * children, each in a final field so callers reach them without their own lookups. Both inflate
 * overloads build the tree and hand it to bind, which finds each child by id and constructs the
 * holder only when all six exist; otherwise it throws a NullPointerException naming the first
 * absent id. bind can also be called on a tree inflated elsewhere.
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

public final class DialogQrUndockConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final LinearLayout dqrucClassicContainer;

  @NonNull
  public final ImageView dqrucGoContainer;

  @NonNull
  public final TextView dqrucTvBaseId;

  @NonNull
  public final TextView dqrucTvBikeId;

  private DialogQrUndockConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dqrucBtnNo, @NonNull TextView dqrucBtnYes,
      @NonNull LinearLayout dqrucClassicContainer, @NonNull ImageView dqrucGoContainer,
      @NonNull TextView dqrucTvBaseId, @NonNull TextView dqrucTvBikeId) {
    this.rootView = rootView;
    this.dqrucBtnNo = dqrucBtnNo;
    this.dqrucBtnYes = dqrucBtnYes;
    this.dqrucClassicContainer = dqrucClassicContainer;
    this.dqrucGoContainer = dqrucGoContainer;
    this.dqrucTvBaseId = dqrucTvBaseId;
    this.dqrucTvBikeId = dqrucTvBikeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrUndockConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrUndockConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_undock_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrUndockConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The children are checked in this order and the first null one ends the search, so only that
    // id is reported even when later ones are absent too.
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

      id = R.id.dqruc_classic_container;
      LinearLayout dqrucClassicContainer = rootView.findViewById(id);
      if (dqrucClassicContainer == null) {
        break missingId;
      }

      id = R.id.dqruc_go_container;
      ImageView dqrucGoContainer = rootView.findViewById(id);
      if (dqrucGoContainer == null) {
        break missingId;
      }

      id = R.id.dqruc_tv_base_id;
      TextView dqrucTvBaseId = rootView.findViewById(id);
      if (dqrucTvBaseId == null) {
        break missingId;
      }

      id = R.id.dqruc_tv_bike_id;
      TextView dqrucTvBikeId = rootView.findViewById(id);
      if (dqrucTvBikeId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, not the missing-view error.
      return new DialogQrUndockConfirmationBinding((LinearLayout) rootView, dqrucBtnNo,
          dqrucBtnYes, dqrucClassicContainer, dqrucGoContainer, dqrucTvBaseId, dqrucTvBikeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
