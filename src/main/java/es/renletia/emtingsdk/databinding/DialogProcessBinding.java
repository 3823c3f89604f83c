/*
 * Inflates the dialog_process layout and binds five views: a RelativeLayout container, the
 * no-agree and bike-id TextViews, and the title and pay-time TextViews. Both inflate overloads end
 * in bind. bind resolves each id in turn and exits its labeled block at the first one absent. It
 * builds the binding only when all five are found and the root is a LinearLayout, so every field
 * of a returned binding is non-null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerButtonAgree;

  @NonNull
  public final TextView dqrucBtnNoAgree;

  @NonNull
  public final TextView dqrucTvBikeId;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPayTime;

  private DialogProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerButtonAgree, @NonNull TextView dqrucBtnNoAgree,
      @NonNull TextView dqrucTvBikeId, @NonNull TextView title, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.containerButtonAgree = containerButtonAgree;
    this.dqrucBtnNoAgree = dqrucBtnNoAgree;
    this.dqrucTvBikeId = dqrucTvBikeId;
    this.title = title;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_process, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The container is looked up as a RelativeLayout, so the view under this id must be that
      // type or a subclass of it.
      id = R.id.container_button_agree;
      RelativeLayout containerButtonAgree = rootView.findViewById(id);
      if (containerButtonAgree == null) {
        break missingId;
      }

      id = R.id.dqruc_btn_no_agree;
      TextView dqrucBtnNoAgree = rootView.findViewById(id);
      if (dqrucBtnNoAgree == null) {
        break missingId;
      }

      id = R.id.dqruc_tv_bike_id;
      TextView dqrucTvBikeId = rootView.findViewById(id);
      if (dqrucTvBikeId == null) {
        break missingId;
      }

      // The view is found under the plain id title, so the layout must use exactly that id.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // Reached only with all five views found; the root is cast to LinearLayout, which must match
      // the layout's outer element.
      return new DialogProcessBinding((LinearLayout) rootView, containerButtonAgree,
          dqrucBtnNoAgree, dqrucTvBikeId, title, tvPayTime);
    }
    // For example, if tv_pay_time is the only view absent, four lookups pass, id ends as that id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
