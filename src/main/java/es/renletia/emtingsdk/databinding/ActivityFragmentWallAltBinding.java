/*
 * Wraps the inflated activity_fragment_wall_alt layout in an object that holds one typed, non-null
 * reference per required view, so callers reach views without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or they call
 * bind directly on a tree inflated elsewhere. bind looks each id up once, wraps the nested
 * aw_loading view in its own ViewLoadingBinding, and hands everything to the private constructor;
 * getRoot then returns the top-level RelativeLayout. All references are final, so an instance
 * reflects only the tree it was built from and must be rebuilt if that tree is replaced.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.widgets.CRoundedImageView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; every field is
 * assigned once in the constructor, and an instance returned by bind never holds a null field.
 */
public final class ActivityFragmentWallAltBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given root to RelativeLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awAvatarContainer;

  @NonNull
  public final CRoundedImageView awIvAvatar;

  @NonNull
  public final ImageView awIvTakePhoto;

  /**
   * Holds a nested binding rather than a view: bind finds the aw_loading view and converts it with
   * ViewLoadingBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final RelativeLayout awRlExit;

  @NonNull
  public final TextView awTvAccess;

  @NonNull
  public final TextView awTvAccessBici;

  @NonNull
  public final TextView awTvAccessCard;

  @NonNull
  public final TextView awTvAccessMyContra;

  @NonNull
  public final TextView awTvChangePassword;

  @NonNull
  public final TextView awTvEmail;

  @NonNull
  public final TextView awTvInitials;

  @NonNull
  public final TextView awTvLogout;

  @NonNull
  public final TextView awTvMyProfile;

  @NonNull
  public final TextView awTvName;

  @NonNull
  public final TextView awTvPayDebt;

  @NonNull
  public final TextView awTvPayment;

  @NonNull
  public final TextView awTvPoints;

  @NonNull
  public final CRoundedImageView circlePrincipal;

  @NonNull
  public final LinearLayout containerAccess;

  @NonNull
  public final LinearLayout containerCardNfc;

  @NonNull
  public final LinearLayout containerMediaNfc;

  @NonNull
  public final LinearLayout containerMyContra;

  @NonNull
  public final LinearLayout containerPayment;

  /**
   * The layout id is wal__ll__change_pass; the field name drops the double underscores, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout walLlChangePass;

  /**
   * Like the field below, its id (wall__btn__logout) uses double underscores that the camel-case
   * field name collapses.
   */
  @NonNull
  public final TextView wallBtnLogout;

  @NonNull
  public final LinearLayout wallLlMyProfile;

  /**
   * Private so that instances come only from bind, where every argument has already passed its
   * null check; the body stores each argument in the field of the same name.
   */
  private ActivityFragmentWallAltBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awAvatarContainer, @NonNull CRoundedImageView awIvAvatar,
      @NonNull ImageView awIvTakePhoto, @NonNull ViewLoadingBinding awLoading,
      @NonNull RelativeLayout awRlExit, @NonNull TextView awTvAccess,
      @NonNull TextView awTvAccessBici, @NonNull TextView awTvAccessCard,
      @NonNull TextView awTvAccessMyContra, @NonNull TextView awTvChangePassword,
      @NonNull TextView awTvEmail, @NonNull TextView awTvInitials, @NonNull TextView awTvLogout,
      @NonNull TextView awTvMyProfile, @NonNull TextView awTvName, @NonNull TextView awTvPayDebt,
      @NonNull TextView awTvPayment, @NonNull TextView awTvPoints,
      @NonNull CRoundedImageView circlePrincipal, @NonNull LinearLayout containerAccess,
      @NonNull LinearLayout containerCardNfc, @NonNull LinearLayout containerMediaNfc,
      @NonNull LinearLayout containerMyContra, @NonNull LinearLayout containerPayment,
      @NonNull LinearLayout walLlChangePass, @NonNull TextView wallBtnLogout,
      @NonNull LinearLayout wallLlMyProfile) {
    this.rootView = rootView;
    this.awAvatarContainer = awAvatarContainer;
    this.awIvAvatar = awIvAvatar;
    this.awIvTakePhoto = awIvTakePhoto;
    this.awLoading = awLoading;
    this.awRlExit = awRlExit;
    this.awTvAccess = awTvAccess;
    this.awTvAccessBici = awTvAccessBici;
    this.awTvAccessCard = awTvAccessCard;
    this.awTvAccessMyContra = awTvAccessMyContra;
    this.awTvChangePassword = awTvChangePassword;
    this.awTvEmail = awTvEmail;
    this.awTvInitials = awTvInitials;
    this.awTvLogout = awTvLogout;
    this.awTvMyProfile = awTvMyProfile;
    this.awTvName = awTvName;
    this.awTvPayDebt = awTvPayDebt;
    this.awTvPayment = awTvPayment;
    this.awTvPoints = awTvPoints;
    this.circlePrincipal = circlePrincipal;
    this.containerAccess = containerAccess;
    this.containerCardNfc = containerCardNfc;
    this.containerMediaNfc = containerMediaNfc;
    this.containerMyContra = containerMyContra;
    this.containerPayment = containerPayment;
    this.walLlChangePass = walLlChangePass;
    this.wallBtnLogout = wallBtnLogout;
    this.wallLlMyProfile = wallLlMyProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * supply some when adding it later.
   */
  @NonNull
  public static ActivityFragmentWallAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentWallAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root,
    // while attachment is left to the next step so the inflated root itself, not the parent, goes
    // to bind. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_fragment_wall_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentWallAltBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id just tried,
    // which skips the return and reaches the exception. Lookups run in a fixed order, so when
    // several views are absent only the first is reported; with both aw_avatar_container and
    // aw_iv_avatar missing, the message names aw_avatar_container.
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
      // Read as a plain View and wrapped below; any exception thrown by ViewLoadingBinding.bind
      // propagates from that call rather than through the missing-id path.
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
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

      id = R.id.aw_tv_access_bici;
      TextView awTvAccessBici = rootView.findViewById(id);
      if (awTvAccessBici == null) {
        break missingId;
      }

      id = R.id.aw_tv_access_card;
      TextView awTvAccessCard = rootView.findViewById(id);
      if (awTvAccessCard == null) {
        break missingId;
      }

      id = R.id.aw_tv_access_my_contra;
      TextView awTvAccessMyContra = rootView.findViewById(id);
      if (awTvAccessMyContra == null) {
        break missingId;
      }

      id = R.id.aw_tv_change_password;
      TextView awTvChangePassword = rootView.findViewById(id);
      if (awTvChangePassword == null) {
        break missingId;
      }

      id = R.id.aw_tv_email;
      TextView awTvEmail = rootView.findViewById(id);
      if (awTvEmail == null) {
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

      id = R.id.aw_tv_pay_debt;
      TextView awTvPayDebt = rootView.findViewById(id);
      if (awTvPayDebt == null) {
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

      id = R.id.circle_principal;
      CRoundedImageView circlePrincipal = rootView.findViewById(id);
      if (circlePrincipal == null) {
        break missingId;
      }

      id = R.id.container_access;
      LinearLayout containerAccess = rootView.findViewById(id);
      if (containerAccess == null) {
        break missingId;
      }

      id = R.id.container_card_nfc;
      LinearLayout containerCardNfc = rootView.findViewById(id);
      if (containerCardNfc == null) {
        break missingId;
      }

      id = R.id.container_media_nfc;
      LinearLayout containerMediaNfc = rootView.findViewById(id);
      if (containerMediaNfc == null) {
        break missingId;
      }

      id = R.id.container_my_contra;
      LinearLayout containerMyContra = rootView.findViewById(id);
      if (containerMyContra == null) {
        break missingId;
      }

      id = R.id.container_payment;
      LinearLayout containerPayment = rootView.findViewById(id);
      if (containerPayment == null) {
        break missingId;
      }

      id = R.id.wal__ll__change_pass;
      LinearLayout walLlChangePass = rootView.findViewById(id);
      if (walLlChangePass == null) {
        break missingId;
      }

      id = R.id.wall__btn__logout;
      TextView wallBtnLogout = rootView.findViewById(id);
      if (wallBtnLogout == null) {
        break missingId;
      }

      id = R.id.wall__ll__my_profile;
      LinearLayout wallLlMyProfile = rootView.findViewById(id);
      if (wallLlMyProfile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a RelativeLayout.
      return new ActivityFragmentWallAltBinding((RelativeLayout) rootView, awAvatarContainer,
          awIvAvatar, awIvTakePhoto, binding_awLoading, awRlExit, awTvAccess, awTvAccessBici,
          awTvAccessCard, awTvAccessMyContra, awTvChangePassword, awTvEmail, awTvInitials,
          awTvLogout, awTvMyProfile, awTvName, awTvPayDebt, awTvPayment, awTvPoints, circlePrincipal,
          containerAccess, containerCardNfc, containerMediaNfc, containerMyContra, containerPayment,
          walLlChangePass, wallBtnLogout, wallLlMyProfile);
    }
    // getResourceName returns a name of the form package:id/aw_tv_email, so the message names the
    // exact layout entry. The error surfaces as NullPointerException even though nothing was
    // dereferenced, and inflate passes it through unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
