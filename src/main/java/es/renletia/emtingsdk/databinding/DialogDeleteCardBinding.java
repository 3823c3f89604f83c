/*
 * Gives typed access to the dialog_delete_card layout: four TextView views under a LinearLayout
 * root. The inflate overloads build the layout and delegate to bind. bind looks up dqruc_btn_no,
 * dqruc_btn_yes, dqruc_tv_bike_id and et_message in that order, then builds an instance. If one is
 * missing, it throws a NullPointerException naming it. The first three ids are the same ones
 * DialogDeleteCardGoodBinding requires; et_message is the extra one.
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

public final class DialogDeleteCardBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final TextView dqrucTvBikeId;

  @NonNull
  public final TextView etMessage;

  /**
   * Private, so an instance always holds four views that bind has found.
   */
  private DialogDeleteCardBinding(@NonNull LinearLayout rootView, @NonNull TextView dqrucBtnNo,
      @NonNull TextView dqrucBtnYes, @NonNull TextView dqrucTvBikeId,
      @NonNull TextView etMessage) {
    this.rootView = rootView;
    this.dqrucBtnNo = dqrucBtnNo;
    this.dqrucBtnYes = dqrucBtnYes;
    this.dqrucTvBikeId = dqrucTvBikeId;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave placement and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView below.
    View root = inflater.inflate(R.layout.dialog_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.dqruc_tv_bike_id;
      TextView dqrucTvBikeId = rootView.findViewById(id);
      if (dqrucTvBikeId == null) {
        break missingId;
      }

      // Looked up as a TextView and last in order, so it is only checked once the three dqruc ids
      // have all been found.
      id = R.id.et_message;
      TextView etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      // Cast after all four lookups. A root of another type throws ClassCastException here.
      return new DialogDeleteCardBinding((LinearLayout) rootView, dqrucBtnNo, dqrucBtnYes,
          dqrucTvBikeId, etMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
