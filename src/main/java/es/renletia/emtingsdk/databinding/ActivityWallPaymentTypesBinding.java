/*
 * Gives typed references to the views of the activity_wall_payment_types layout: a Spinner, two
 * TextViews, an ImageView, two layout containers, and the included loading view held as a nested
 * ViewLoadingBinding. bind checks the seven ids in declaration order and throws a
 * NullPointerException naming the first one that is missing. Only when all are found does it cast
 * the root to LinearLayout and construct the instance. The inflate overloads produce the view tree
 * and delegate to bind.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityWallPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final ImageView imRlBack;

  /**
   * Bound as found; nothing here sets its adapter or selection.
   */
  @NonNull
  public final Spinner selectedCard;

  @NonNull
  public final TextView tvAddNewCard;

  /**
   * Private, so instances exist only through bind, and every field is non-null.
   */
  private ActivityWallPaymentTypesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding awLoading, @NonNull RelativeLayout awwRlBack,
      @NonNull TextView awwTvTitle, @NonNull LinearLayout containerDelete,
      @NonNull ImageView imRlBack, @NonNull Spinner selectedCard,
      @NonNull TextView tvAddNewCard) {
    this.rootView = rootView;
    this.awLoading = awLoading;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.containerDelete = containerDelete;
    this.imRlBack = imRlBack;
    this.selectedCard = selectedCard;
    this.tvAddNewCard = tvAddNewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflating.
   */
  @NonNull
  public static ActivityWallPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wall_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every id up to selected_card is found but tv_add_new_card is missing, id still
   * holds tv_add_new_card at the break. The exception names it, and no instance is built.
   */
  @NonNull
  public static ActivityWallPaymentTypesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.aw_loading;
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include is reported by its id
      // rather than failing inside ViewLoadingBinding.bind.
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

      id = R.id.aww_rl_back;
      RelativeLayout awwRlBack = rootView.findViewById(id);
      if (awwRlBack == null) {
        break missingId;
      }

      id = R.id.aww_tv_title;
      TextView awwTvTitle = rootView.findViewById(id);
      if (awwTvTitle == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.im_rl_back;
      ImageView imRlBack = rootView.findViewById(id);
      if (imRlBack == null) {
        break missingId;
      }

      id = R.id.selected_card;
      Spinner selectedCard = rootView.findViewById(id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.tv_add_new_card;
      TextView tvAddNewCard = rootView.findViewById(id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityWallPaymentTypesBinding((LinearLayout) rootView, binding_awLoading,
          awwRlBack, awwTvTitle, containerDelete, imRlBack, selectedCard, tvAddNewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
