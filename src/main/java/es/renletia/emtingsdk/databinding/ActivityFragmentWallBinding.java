/*
 * Binds the activity_fragment_wall layout into an object holding one typed, non-null reference per
 * required view, including a nested ViewLoadingBinding for the aw_loading view. inflate inflates
 * the layout, optionally attaches it, and passes the root to bind; bind looks each id up once and
 * throws NullPointerException naming the first id it cannot find. getRoot returns the
 * RelativeLayout that bind received and cast.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.widgets.CRoundedImageView;

/**
 * Its fields are a subset of ActivityFragmentWallAltBinding's plus awTvDeleteUser, so code that
 * switches between the two layouts can only share the fields both declare.
 */
public final class ActivityFragmentWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awAvatarContainer;

  @NonNull
  public final CRoundedImageView awIvAvatar;

  @NonNull
  public final ImageView awIvTakePhoto;

  /**
   * A nested binding, built by ViewLoadingBinding.bind from the aw_loading view, rather than the
   * view itself.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final RelativeLayout awRlExit;

  @NonNull
  public final TextView awTvAccess;

  @NonNull
  public final TextView awTvChangePassword;

  @NonNull
  public final TextView awTvDeleteUser;

  @NonNull
  public final TextView awTvInitials;

  @NonNull
  public final TextView awTvLogout;

  @NonNull
  public final TextView awTvMyProfile;

  @NonNull
  public final TextView awTvName;

  @NonNull
  public final TextView awTvPayment;

  @NonNull
  public final TextView awTvPoints;

  /**
   * Private so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFragmentWallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awAvatarContainer, @NonNull CRoundedImageView awIvAvatar,
      @NonNull ImageView awIvTakePhoto, @NonNull ViewLoadingBinding awLoading,
      @NonNull RelativeLayout awRlExit, @NonNull TextView awTvAccess,
      @NonNull TextView awTvChangePassword, @NonNull TextView awTvDeleteUser,
      @NonNull TextView awTvInitials, @NonNull TextView awTvLogout, @NonNull TextView awTvMyProfile,
      @NonNull TextView awTvName, @NonNull TextView awTvPayment, @NonNull TextView awTvPoints) {
    this.rootView = rootView;
    this.awAvatarContainer = awAvatarContainer;
    this.awIvAvatar = awIvAvatar;
    this.awIvTakePhoto = awIvTakePhoto;
    this.awLoading = awLoading;
    this.awRlExit = awRlExit;
    this.awTvAccess = awTvAccess;
    this.awTvChangePassword = awTvChangePassword;
    this.awTvDeleteUser = awTvDeleteUser;
    this.awTvInitials = awTvInitials;
    this.awTvLogout = awTvLogout;
    this.awTvMyProfile = awTvMyProfile;
    this.awTvName = awTvName;
    this.awTvPayment = awTvPayment;
    this.awTvPoints = awTvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root, while attachment
    // happens separately so bind receives the root itself; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentWallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the id just tried; since checks run
    // in order, only the first missing view is reported.
    missingId: {
      id = R.id.aw_avatar_container;
      RelativeLayout awAvatarContainer = rootView.findViewById(id);
      if (awAvatarContainer == null) {
        break missingId;
      }

      id = R.id.aw_iv_avatar;
      CRoundedImageView awIvAvatar = rootView.findViewById(id);
      if (awIvAvatar == null) {
        break missingId;
      }

      id = R.id.aw_iv_take_photo;
      ImageView awIvTakePhoto = rootView.findViewById(id);
      if (awIvTakePhoto == null) {
        break missingId;
      }

      id = R.id.aw_loading;
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly rather than through the missing-id
      // message.
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

      id = R.id.aw_rl_exit;
      RelativeLayout awRlExit = rootView.findViewById(id);
      if (awRlExit == null) {
        break missingId;
      }

      id = R.id.aw_tv_access;
      TextView awTvAccess = rootView.findViewById(id);
      if (awTvAccess == null) {
        break missingId;
      }

      id = R.id.aw_tv_change_password;
      TextView awTvChangePassword = rootView.findViewById(id);
      if (awTvChangePassword == null) {
        break missingId;
      }

      id = R.id.aw_tv_delete_user;
      TextView awTvDeleteUser = rootView.findViewById(id);
      if (awTvDeleteUser == null) {
        break missingId;
      }

      id = R.id.aw_tv_initials;
      TextView awTvInitials = rootView.findViewById(id);
      if (awTvInitials == null) {
        break missingId;
      }

      id = R.id.aw_tv_logout;
      TextView awTvLogout = rootView.findViewById(id);
      if (awTvLogout == null) {
        break missingId;
      }

      id = R.id.aw_tv_my_profile;
      TextView awTvMyProfile = rootView.findViewById(id);
      if (awTvMyProfile == null) {
        break missingId;
      }

      id = R.id.aw_tv_name;
      TextView awTvName = rootView.findViewById(id);
      if (awTvName == null) {
        break missingId;
      }

      id = R.id.aw_tv_payment;
      TextView awTvPayment = rootView.findViewById(id);
      if (awTvPayment == null) {
        break missingId;
      }

      id = R.id.aw_tv_points;
      TextView awTvPoints = rootView.findViewById(id);
      if (awTvPoints == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityFragmentWallBinding((RelativeLayout) rootView, awAvatarContainer, awIvAvatar,
          awIvTakePhoto, binding_awLoading, awRlExit, awTvAccess, awTvChangePassword, awTvDeleteUser,
          awTvInitials, awTvLogout, awTvMyProfile, awTvName, awTvPayment, awTvPoints);
    }
    // The full resource name, such as package:id/aw_tv_delete_user, identifies the missing entry
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
