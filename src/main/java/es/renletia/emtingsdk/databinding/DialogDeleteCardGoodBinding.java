/*
 * Gives typed access to the dialog_delete_card_good layout: three TextView views under a
 * LinearLayout root. Control runs from inflate to bind to the private constructor. bind requires
 * the same first three ids as DialogDeleteCardBinding but not et_message, so this layout may omit
 * it. If a required id cannot be found, bind throws a NullPointerException naming it.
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

public final class DialogDeleteCardGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final TextView dqrucTvBikeId;

  /**
   * Private, so bind is the only caller, and it passes in views already checked for null.
   */
  private DialogDeleteCardGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView dqrucBtnNo,
      @NonNull TextView dqrucBtnYes, @NonNull TextView dqrucTvBikeId) {
    this.rootView = rootView;
    this.dqrucBtnNo = dqrucBtnNo;
    this.dqrucBtnYes = dqrucBtnYes;
    this.dqrucTvBikeId = dqrucTvBikeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. When attachToParent is true, it
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_delete_card_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardGoodBinding bind(@NonNull View rootView) {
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

      // The last of three lookups: it is reached only if both dqruc_btn_no and dqruc_btn_yes were
      // found.
      id = R.id.dqruc_tv_bike_id;
      TextView dqrucTvBikeId = rootView.findViewById(id);
      if (dqrucTvBikeId == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogDeleteCardGoodBinding((LinearLayout) rootView, dqrucBtnNo, dqrucBtnYes,
          dqrucTvBikeId);
    }
    // The id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
