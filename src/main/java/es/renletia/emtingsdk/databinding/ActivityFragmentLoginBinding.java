/*
 * Binds the login layout: email and password fields, a clear icon for each, an exit container,
 * three text views for login, new user and reset password, and an included loading view wrapped as
 * a nested binding. Callers inflate through either inflate method, or call bind on a ready view
 * tree; both paths end in bind. bind resolves the nine views in field order and either returns a
 * binding with all of them or throws on the first missing one, so every public field is non-null
 * once an instance exists.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityFragmentLoginBinding implements ViewBinding {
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

  /**
   * Nested binding for the included loading view, created in bind from the view with id
   * al_loading.
   */
  @NonNull
  public final ViewLoadingBinding alLoading;

  @NonNull
  public final RelativeLayout alRlExit;

  @NonNull
  public final TextView alTvLogin;

  @NonNull
  public final TextView alTvNewUser;

  @NonNull
  public final TextView alTvResetPassword;

  private ActivityFragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alEtEmail, @NonNull EditText alEtPassword,
      @NonNull ImageView alIvClearEmail, @NonNull ImageView alIvClearPassword,
      @NonNull ViewLoadingBinding alLoading, @NonNull RelativeLayout alRlExit,
      @NonNull TextView alTvLogin, @NonNull TextView alTvNewUser,
      @NonNull TextView alTvResetPassword) {
    this.rootView = rootView;
    this.alEtEmail = alEtEmail;
    this.alEtPassword = alEtPassword;
    this.alIvClearEmail = alIvClearEmail;
    this.alIvClearPassword = alIvClearPassword;
    this.alLoading = alLoading;
    this.alRlExit = alRlExit;
    this.alTvLogin = alTvLogin;
    this.alTvNewUser = alTvNewUser;
    this.alTvResetPassword = alTvResetPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attachment happens after inflation so bind
    // gets the layout root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.al_et_email;
      // Each lookup assigns to a typed variable, so a view with the right id but the wrong class,
      // such as a TextView here, throws ClassCastException instead of being reported as missing.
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

      id = R.id.al_loading;
      // Kept as a plain View, because only ViewLoadingBinding.bind uses it.
      View alLoading = rootView.findViewById(id);
      if (alLoading == null) {
        break missingId;
      }
      // Built before the last four lookups, so it exists even when bind later throws for a missing
      // view such as al_tv_login.
      ViewLoadingBinding binding_alLoading = ViewLoadingBinding.bind(alLoading);

      id = R.id.al_rl_exit;
      RelativeLayout alRlExit = rootView.findViewById(id);
      if (alRlExit == null) {
        break missingId;
      }

      id = R.id.al_tv_login;
      TextView alTvLogin = rootView.findViewById(id);
      if (alTvLogin == null) {
        break missingId;
      }

      id = R.id.al_tv_new_user;
      TextView alTvNewUser = rootView.findViewById(id);
      if (alTvNewUser == null) {
        break missingId;
      }

      id = R.id.al_tv_reset_password;
      TextView alTvResetPassword = rootView.findViewById(id);
      if (alTvResetPassword == null) {
        break missingId;
      }

      // Arguments follow the constructor parameter order, and the two email and password pairs
      // share a type, so swapping them compiles without error.
      return new ActivityFragmentLoginBinding((RelativeLayout) rootView, alEtEmail, alEtPassword,
          alIvClearEmail, alIvClearPassword, binding_alLoading, alRlExit, alTvLogin, alTvNewUser,
          alTvResetPassword);
    }
    // With al_iv_clear_email and al_tv_new_user both absent, the lookups stop at
    // al_iv_clear_email, the third, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
