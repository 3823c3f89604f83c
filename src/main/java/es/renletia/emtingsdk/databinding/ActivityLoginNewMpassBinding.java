/*
 * Gives the login screen typed, non-null references to the views of
 * R.layout.activity_login_new_mpass. inflate builds the tree and passes it to bind. bind looks up
 * each required id in turn, wraps the ar_loading view in a ViewLoadingBinding and throws at the
 * first id it cannot find, so a returned instance is always fully populated.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityLoginNewMpassBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText alEtEmail;

  @NonNull
  public final EditText alEtPassword;

  @NonNull
  public final ImageView alIvClearEmail;

  @NonNull
  public final ImageView alIvClearPassword;

  @NonNull
  public final TextView alTvLogin;

  @NonNull
  public final TextView alTvResetPassword;

  /**
   * Holds the ViewLoadingBinding built from the ar_loading view, not the view itself, as
   * ActivityGetSubscriptionBinding does for its own ar_loading view.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnNewUser;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageBack;

  /**
   * Private, and called only by bind after every argument has been found, so none of the fields is
   * null.
   */
  private ActivityLoginNewMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alEtEmail, @NonNull EditText alEtPassword,
      @NonNull ImageView alIvClearEmail, @NonNull ImageView alIvClearPassword,
      @NonNull TextView alTvLogin, @NonNull TextView alTvResetPassword,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnNewUser,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull LinearLayout containerButton, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.alEtEmail = alEtEmail;
    this.alEtPassword = alEtPassword;
    this.alIvClearEmail = alIvClearEmail;
    this.alIvClearPassword = alIvClearPassword;
    this.alTvLogin = alTvLogin;
    this.alTvResetPassword = alTvResetPassword;
    this.arLoading = arLoading;
    this.btnNewUser = btnNewUser;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewMpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. The parent is
   * passed to inflate with attachToRoot false only so that the root gets layout params from it.
   */
  @NonNull
  public static ActivityLoginNewMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new_mpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewMpassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, starting with al_et_email. When several ids are missing, the
    // first one in this sequence is the one reported.
    missingId: {
      id = R.id.al_et_email;
      EditText alEtEmail = rootView.findViewById(id);
      if (alEtEmail == null) {
        break missingId;
      }

      id = R.id.al_et_password;
      EditText alEtPassword = rootView.findViewById(id);
      if (alEtPassword == null) {
        break missingId;
      }

      id = R.id.al_iv_clear_email;
      ImageView alIvClearEmail = rootView.findViewById(id);
      if (alIvClearEmail == null) {
        break missingId;
      }

      id = R.id.al_iv_clear_password;
      ImageView alIvClearPassword = rootView.findViewById(id);
      if (alIvClearPassword == null) {
        break missingId;
      }

      id = R.id.al_tv_login;
      TextView alTvLogin = rootView.findViewById(id);
      if (alTvLogin == null) {
        break missingId;
      }

      id = R.id.al_tv_reset_password;
      TextView alTvResetPassword = rootView.findViewById(id);
      if (alTvResetPassword == null) {
        break missingId;
      }

      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Unlike the other steps, ar_loading is looked up as a plain View and then wrapped, so its
      // type is not checked at this point.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_new_user;
      Button btnNewUser = rootView.findViewById(id);
      if (btnNewUser == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      // imageBack is the one id in this layout written in camel case, so it must be referenced as
      // R.id.imageBack, unlike the snake_case ids around it.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when every id was found.
      return new ActivityLoginNewMpassBinding((RelativeLayout) rootView, alEtEmail, alEtPassword,
          alIvClearEmail, alIvClearPassword, alTvLogin, alTvResetPassword, binding_arLoading,
          btnNewUser, container, containerBack, containerButton, imageBack);
    }
    // Turns the int id saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
