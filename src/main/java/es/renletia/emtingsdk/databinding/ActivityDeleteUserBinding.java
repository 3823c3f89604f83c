/*
 * Binds the delete user layout: a password field, its clear icon, a back container, a delete text
 * view and an included loading view, which gets its own binding. inflate builds the view tree from
 * the layout and calls bind, while bind alone serves a tree that was inflated elsewhere. Lookups
 * run in field order and stop at the first missing view, whose resource name goes into the thrown
 * exception.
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

public final class ActivityDeleteUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aduEtPassword;

  @NonNull
  public final ImageView aduIvClearPassword;

  /**
   * Nested binding built in bind from the view with id adu_loading, not the raw view.
   */
  @NonNull
  public final ViewLoadingBinding aduLoading;

  @NonNull
  public final RelativeLayout aduRlBack;

  @NonNull
  public final TextView aduTvDelete;

  private ActivityDeleteUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText aduEtPassword, @NonNull ImageView aduIvClearPassword,
      @NonNull ViewLoadingBinding aduLoading, @NonNull RelativeLayout aduRlBack,
      @NonNull TextView aduTvDelete) {
    this.rootView = rootView;
    this.aduEtPassword = aduEtPassword;
    this.aduIvClearPassword = aduIvClearPassword;
    this.aduLoading = aduLoading;
    this.aduRlBack = aduRlBack;
    this.aduTvDelete = aduTvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adu_et_password;
      EditText aduEtPassword = rootView.findViewById(id);
      if (aduEtPassword == null) {
        break missingId;
      }

      id = R.id.adu_iv_clear_password;
      ImageView aduIvClearPassword = rootView.findViewById(id);
      if (aduIvClearPassword == null) {
        break missingId;
      }

      id = R.id.adu_loading;
      // Held as a plain View, because it is only passed on to ViewLoadingBinding.bind.
      View aduLoading = rootView.findViewById(id);
      if (aduLoading == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups, so it is built even when a later
      // view such as adu_rl_back turns out to be missing and bind then throws.
      ViewLoadingBinding binding_aduLoading = ViewLoadingBinding.bind(aduLoading);

      id = R.id.adu_rl_back;
      RelativeLayout aduRlBack = rootView.findViewById(id);
      if (aduRlBack == null) {
        break missingId;
      }

      id = R.id.adu_tv_delete;
      TextView aduTvDelete = rootView.findViewById(id);
      if (aduTvDelete == null) {
        break missingId;
      }

      return new ActivityDeleteUserBinding((RelativeLayout) rootView, aduEtPassword,
          aduIvClearPassword, binding_aduLoading, aduRlBack, aduTvDelete);
    }
    // If the root lacks both adu_iv_clear_password and adu_tv_delete, the message names
    // adu_iv_clear_password, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
