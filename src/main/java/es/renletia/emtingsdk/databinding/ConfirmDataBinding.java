/*
 * Gives callers typed references to the views of the confirm_data layout so they need not look
 * each one up themselves. Both inflate overloads build the layout and pass its root to bind. bind
 * searches that root for four EditText fields, four ImageView views, a Button and a LinearLayout,
 * then hands them to the private constructor. If any is absent it throws a NullPointerException
 * naming the first absent id. An instance exists only after every lookup has succeeded, so each
 * public field is set once and is never null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ConfirmDataBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is final and assigned only in the constructor, from a
   * lookup that bind has already checked for null.
   */
  @NonNull
  public final EditText arEtEmail;

  @NonNull
  public final EditText arEtNick;

  @NonNull
  public final EditText arEtPassword;

  @NonNull
  public final EditText arEtRepeatPassword;

  @NonNull
  public final ImageView arIvClearEmail;

  @NonNull
  public final ImageView arIvClearNick;

  @NonNull
  public final ImageView arIvClearPassword;

  @NonNull
  public final ImageView arIvClearRepeatPassword;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout containerButton;

  /**
   * Private, so bind is the only way to create an instance, and it only calls this once all ten
   * views have been found.
   */
  private ConfirmDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText arEtEmail,
      @NonNull EditText arEtNick, @NonNull EditText arEtPassword,
      @NonNull EditText arEtRepeatPassword, @NonNull ImageView arIvClearEmail,
      @NonNull ImageView arIvClearNick, @NonNull ImageView arIvClearPassword,
      @NonNull ImageView arIvClearRepeatPassword, @NonNull Button btnContinue,
      @NonNull LinearLayout containerButton) {
    this.rootView = rootView;
    this.arEtEmail = arEtEmail;
    this.arEtNick = arEtNick;
    this.arEtPassword = arEtPassword;
    this.arEtRepeatPassword = arEtRepeatPassword;
    this.arIvClearEmail = arIvClearEmail;
    this.arIvClearNick = arIvClearNick;
    this.arIvClearPassword = arIvClearPassword;
    this.arIvClearRepeatPassword = arIvClearRepeatPassword;
    this.btnContinue = btnContinue;
    this.containerButton = containerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element have no container to
    // be applied against, so the caller supplies layout parameters if it adds the root somewhere
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it, and attaching is
    // left to the step below. attachToParent may be true only when parent is non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.confirm_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a root inflated here gets exactly the same checks as one inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ConfirmDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both ar_et_email and btn_continue are absent the message
      // names ar_et_email. Storing each id before its lookup is what lets the message after the
      // block name the lookup that failed.
      id = R.id.ar_et_email;
      EditText arEtEmail = rootView.findViewById(id);
      if (arEtEmail == null) {
        break missingId;
      }

      id = R.id.ar_et_nick;
      EditText arEtNick = rootView.findViewById(id);
      if (arEtNick == null) {
        break missingId;
      }

      id = R.id.ar_et_password;
      EditText arEtPassword = rootView.findViewById(id);
      if (arEtPassword == null) {
        break missingId;
      }

      id = R.id.ar_et_repeat_password;
      EditText arEtRepeatPassword = rootView.findViewById(id);
      if (arEtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_email;
      ImageView arIvClearEmail = rootView.findViewById(id);
      if (arIvClearEmail == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_nick;
      ImageView arIvClearNick = rootView.findViewById(id);
      if (arIvClearNick == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_password;
      ImageView arIvClearPassword = rootView.findViewById(id);
      if (arIvClearPassword == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_repeat_password;
      ImageView arIvClearRepeatPassword = rootView.findViewById(id);
      if (arIvClearRepeatPassword == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ConfirmDataBinding((RelativeLayout) rootView, arEtEmail, arEtNick, arEtPassword,
          arEtRepeatPassword, arIvClearEmail, arIvClearNick, arIvClearPassword,
          arIvClearRepeatPassword, btnContinue, containerButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
