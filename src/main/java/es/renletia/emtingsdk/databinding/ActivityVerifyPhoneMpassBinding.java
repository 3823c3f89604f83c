/*
 * Gives typed access to the views of the activity_verify_phone_mpass layout: image, text,
 * edit-text and layout children, plus the included loading view held as a nested
 * ViewLoadingBinding. bind checks eight ids in declaration order, stops at the first one
 * findViewById cannot find and reports it by resource name. Only when all eight are present does
 * it cast the root to RelativeLayout and call the private constructor. The inflate overloads just
 * produce a view tree and delegate to bind.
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

public final class ActivityVerifyPhoneMpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arIvClearEmail;

  /**
   * A nested binding, not a View; the loading view's children are reached through it.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final RelativeLayout arRlExit;

  @NonNull
  public final TextView arTvCancel;

  @NonNull
  public final TextView arTvCreate;

  /**
   * If the view under phone_code_verify is not an EditText, the assignment in bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final EditText phoneCodeVerify;

  @NonNull
  public final TextView sendCodePhone;

  @NonNull
  public final TextView verifyBodyPhone;

  /**
   * Private, so bind is the only way in, and every argument has been checked against null by then.
   */
  private ActivityVerifyPhoneMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arIvClearEmail, @NonNull ViewLoadingBinding arLoading,
      @NonNull RelativeLayout arRlExit, @NonNull TextView arTvCancel, @NonNull TextView arTvCreate,
      @NonNull EditText phoneCodeVerify, @NonNull TextView sendCodePhone,
      @NonNull TextView verifyBodyPhone) {
    this.rootView = rootView;
    this.arIvClearEmail = arIvClearEmail;
    this.arLoading = arLoading;
    this.arRlExit = arRlExit;
    this.arTvCancel = arTvCancel;
    this.arTvCreate = arTvCreate;
    this.phoneCodeVerify = phoneCodeVerify;
    this.sendCodePhone = sendCodePhone;
    this.verifyBodyPhone = verifyBodyPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneMpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivityVerifyPhoneMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_phone_mpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ar_iv_clear_email, ar_loading and ar_rl_exit are found but ar_tv_cancel is not,
   * the block is left with id set to ar_tv_cancel. The remaining four ids are never looked up, and
   * the message names ar_tv_cancel.
   */
  @NonNull
  public static ActivityVerifyPhoneMpassBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ar_iv_clear_email;
      ImageView arIvClearEmail = rootView.findViewById(id);
      if (arIvClearEmail == null) {
        break missingId;
      }

      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.ar_rl_exit;
      RelativeLayout arRlExit = rootView.findViewById(id);
      if (arRlExit == null) {
        break missingId;
      }

      id = R.id.ar_tv_cancel;
      TextView arTvCancel = rootView.findViewById(id);
      if (arTvCancel == null) {
        break missingId;
      }

      id = R.id.ar_tv_create;
      TextView arTvCreate = rootView.findViewById(id);
      if (arTvCreate == null) {
        break missingId;
      }

      id = R.id.phone_code_verify;
      EditText phoneCodeVerify = rootView.findViewById(id);
      if (phoneCodeVerify == null) {
        break missingId;
      }

      id = R.id.send_code_phone;
      TextView sendCodePhone = rootView.findViewById(id);
      if (sendCodePhone == null) {
        break missingId;
      }

      id = R.id.verify_body_phone;
      TextView verifyBodyPhone = rootView.findViewById(id);
      if (verifyBodyPhone == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneMpassBinding((RelativeLayout) rootView, arIvClearEmail,
          binding_arLoading, arRlExit, arTvCancel, arTvCreate, phoneCodeVerify, sendCodePhone,
          verifyBodyPhone);
    }
    // Reached only through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
