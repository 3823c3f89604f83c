/*
 * Inflates the dialog_pay_good layout and binds four views: an icon ImageView and the no, yes and
 * bike-id TextViews. inflate creates the view tree and passes it to bind. bind looks up each id in
 * a fixed order and throws on the first absent one. The binding is constructed only when every
 * view is found and the root is a LinearLayout.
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

public final class DialogPayGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogPayGooIvIcon;

  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final TextView dqrucTvBikeId;

  private DialogPayGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogPayGooIvIcon, @NonNull TextView dqrucBtnNo,
      @NonNull TextView dqrucBtnYes, @NonNull TextView dqrucTvBikeId) {
    this.rootView = rootView;
    this.dialogPayGooIvIcon = dialogPayGooIvIcon;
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
  public static DialogPayGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view comes back detached, without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_pay_good, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The icon is checked first, so its absence is reported even if later views are missing too.
      id = R.id.dialog_pay_goo_iv_icon;
      ImageView dialogPayGooIvIcon = rootView.findViewById(id);
      if (dialogPayGooIvIcon == null) {
        break missingId;
      }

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

      // The LinearLayout cast requires the layout's root element to be that type.
      return new DialogPayGoodBinding((LinearLayout) rootView, dialogPayGooIvIcon, dqrucBtnNo,
          dqrucBtnYes, dqrucTvBikeId);
    }
    // For example, if dqruc_tv_bike_id is the only view absent, three lookups pass, id ends as
    // that id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
