/*
 * Holds typed references to the views of the activity_register_migration_mpass layout. The layout
 * has a RelativeLayout root, four text fields (email, nick, password and repeat password) with a
 * clear icon beside each, a loading overlay, three buttons, three LinearLayout containers and a
 * back image. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which resolves every view by id before
 * the private constructor stores them. The constructor is private and called only from bind after
 * every lookup has succeeded, so a returned binding never holds a null field.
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

public final class ActivityRegisterMigrationMpassBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with the RelativeLayout type that
   * bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Holds the result of ViewLoadingBinding.bind on the view with id ar_loading, not the raw view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnConditions;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageBack;

  /**
   * Views are passed by position, and several share a type (four EditText, five ImageView, three
   * LinearLayout), so a wrong argument order in bind would still compile and silently swap fields.
   */
  private ActivityRegisterMigrationMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText arEtEmail, @NonNull EditText arEtNick, @NonNull EditText arEtPassword,
      @NonNull EditText arEtRepeatPassword, @NonNull ImageView arIvClearEmail,
      @NonNull ImageView arIvClearNick, @NonNull ImageView arIvClearPassword,
      @NonNull ImageView arIvClearRepeatPassword, @NonNull ViewLoadingBinding arLoading,
      @NonNull Button btnConditions, @NonNull Button btnContinue, @NonNull Button btnContinue1,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull LinearLayout containerButton, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.arEtEmail = arEtEmail;
    this.arEtNick = arEtNick;
    this.arEtPassword = arEtPassword;
    this.arEtRepeatPassword = arEtRepeatPassword;
    this.arIvClearEmail = arIvClearEmail;
    this.arIvClearNick = arIvClearNick;
    this.arIvClearPassword = arIvClearPassword;
    this.arIvClearRepeatPassword = arIvClearRepeatPassword;
    this.arLoading = arLoading;
    this.btnConditions = btnConditions;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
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
  public static ActivityRegisterMigrationMpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMigrationMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit the parent's type. Passing
    // false keeps inflate returning the layout root instead of the parent, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_register_migration_mpass, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMigrationMpassBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // For example, if email and nick are found but ar_et_password is not, id equals
    // R.id.ar_et_password, later views are never searched, and the message ends in
    // id/ar_et_password.
    missingId: {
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

      // The loading view is found as a plain View and passed to ViewLoadingBinding.bind. The
      // object that bind returns is what the arLoading field stores.
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_conditions;
      Button btnConditions = rootView.findViewById(id);
      if (btnConditions == null) {
        break missingId;
      }

      // Pairing to keep when editing: btnContinue comes from the id btn_continue_, while
      // btnContinue1 comes from btn_continue.
      id = R.id.btn_continue_;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue1 = rootView.findViewById(id);
      if (btnContinue1 == null) {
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

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to RelativeLayout, so a
      // root of any other type throws ClassCastException here even when every child id is present.
      return new ActivityRegisterMigrationMpassBinding((RelativeLayout) rootView, arEtEmail,
          arEtNick, arEtPassword, arEtRepeatPassword, arIvClearEmail, arIvClearNick,
          arIvClearPassword, arIvClearRepeatPassword, binding_arLoading, btnConditions, btnContinue,
          btnContinue1, container, containerBack, containerButton, imageBack);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
