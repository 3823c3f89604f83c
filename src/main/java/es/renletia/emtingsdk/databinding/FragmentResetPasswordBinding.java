/*
 * Binds the reset password layout, a RelativeLayout root holding a container, an email field, a
 * clear icon, a send label and an embedded loading view. Inflation and binding work like the other
 * bindings, with lookups in a fixed order and the first missing ID reported. The loading view is
 * the exception: it is wrapped into its own nested binding rather than stored as a plain view.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frpContainer;

  @NonNull
  public final EditText frpEtEmail;

  @NonNull
  public final ImageView frpIvClearEmail;

  /**
   * Holds a nested binding instead of a View, so the loading layout's own views are reached
   * through this field's members.
   */
  @NonNull
  public final ViewLoadingBinding frpLoading;

  @NonNull
  public final TextView frpTvSend;

  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frpContainer, @NonNull EditText frpEtEmail,
      @NonNull ImageView frpIvClearEmail, @NonNull ViewLoadingBinding frpLoading,
      @NonNull TextView frpTvSend) {
    this.rootView = rootView;
    this.frpContainer = frpContainer;
    this.frpEtEmail = frpEtEmail;
    this.frpIvClearEmail = frpIvClearEmail;
    this.frpLoading = frpLoading;
    this.frpTvSend = frpTvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frp_container;
      LinearLayout frpContainer = rootView.findViewById(id);
      if (frpContainer == null) {
        break missingId;
      }

      id = R.id.frp_et_email;
      EditText frpEtEmail = rootView.findViewById(id);
      if (frpEtEmail == null) {
        break missingId;
      }

      id = R.id.frp_iv_clear_email;
      ImageView frpIvClearEmail = rootView.findViewById(id);
      if (frpIvClearEmail == null) {
        break missingId;
      }

      id = R.id.frp_loading;
      // Looked up as a plain View because only its presence is checked here; its concrete contents
      // are handled by the nested binding.
      View frpLoading = rootView.findViewById(id);
      if (frpLoading == null) {
        break missingId;
      }
      // The found view becomes the root for ViewLoadingBinding.bind, and the resulting nested
      // binding, not the raw view, is what the constructor receives.
      ViewLoadingBinding binding_frpLoading = ViewLoadingBinding.bind(frpLoading);

      id = R.id.frp_tv_send;
      TextView frpTvSend = rootView.findViewById(id);
      if (frpTvSend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // though all five lookups passed.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, frpContainer, frpEtEmail,
          frpIvClearEmail, binding_frpLoading, frpTvSend);
    }
    // Names the missing entry, for example one ending in id/frp_tv_send, instead of reporting only
    // its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
