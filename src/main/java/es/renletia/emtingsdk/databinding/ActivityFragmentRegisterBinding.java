/*
 * Binds the registration layout: a terms checkbox, a phone prefix picker, five input fields with
 * one clear icon each, an exit container, text views for cancel, create and the terms text, and an
 * included loading view wrapped as a nested binding. Both inflate methods build the layout and
 * call bind, and bind can also be called on a tree inflated elsewhere. bind resolves the
 * twenty-one views one by one in field order, then hands them all to the private constructor. An
 * instance therefore exists only when every view was found with the expected type; otherwise bind
 * throws on the first failure.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public final class ActivityFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox arCbTerms;

  /**
   * Picker class from the com.hbb20 library; it is found by id like the framework views, so the
   * layout must declare this exact class or a subclass of it.
   */
  @NonNull
  public final CountryCodePicker arCpPhonePrefix;

  @NonNull
  public final EditText arEtEmail;

  @NonNull
  public final EditText arEtNick;

  @NonNull
  public final EditText arEtPassword;

  @NonNull
  public final EditText arEtPhone;

  @NonNull
  public final EditText arEtRepeatPassword;

  @NonNull
  public final ImageView arIvClearEmail;

  @NonNull
  public final ImageView arIvClearNick;

  @NonNull
  public final ImageView arIvClearPassword;

  @NonNull
  public final ImageView arIvClearPhone;

  @NonNull
  public final ImageView arIvClearRepeatPassword;

  /**
   * Nested binding for the included loading view, built in bind from the view with id ar_loading.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final RelativeLayout arRlExit;

  @NonNull
  public final TextView arTvCancel;

  @NonNull
  public final TextView arTvCreate;

  @NonNull
  public final TextView arTvTerms;

  @NonNull
  public final TextView arTvTermsP2;

  @NonNull
  public final TextView arTvTermsTextP1;

  @NonNull
  public final TextView arTvTermsTextP2;

  @NonNull
  public final TextView arTvTermsTextP3;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivityFragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox arCbTerms, @NonNull CountryCodePicker arCpPhonePrefix,
      @NonNull EditText arEtEmail, @NonNull EditText arEtNick, @NonNull EditText arEtPassword,
      @NonNull EditText arEtPhone, @NonNull EditText arEtRepeatPassword,
      @NonNull ImageView arIvClearEmail, @NonNull ImageView arIvClearNick,
      @NonNull ImageView arIvClearPassword, @NonNull ImageView arIvClearPhone,
      @NonNull ImageView arIvClearRepeatPassword, @NonNull ViewLoadingBinding arLoading,
      @NonNull RelativeLayout arRlExit, @NonNull TextView arTvCancel, @NonNull TextView arTvCreate,
      @NonNull TextView arTvTerms, @NonNull TextView arTvTermsP2,
      @NonNull TextView arTvTermsTextP1, @NonNull TextView arTvTermsTextP2,
      @NonNull TextView arTvTermsTextP3) {
    this.rootView = rootView;
    this.arCbTerms = arCbTerms;
    this.arCpPhonePrefix = arCpPhonePrefix;
    this.arEtEmail = arEtEmail;
    this.arEtNick = arEtNick;
    this.arEtPassword = arEtPassword;
    this.arEtPhone = arEtPhone;
    this.arEtRepeatPassword = arEtRepeatPassword;
    this.arIvClearEmail = arIvClearEmail;
    this.arIvClearNick = arIvClearNick;
    this.arIvClearPassword = arIvClearPassword;
    this.arIvClearPhone = arIvClearPhone;
    this.arIvClearRepeatPassword = arIvClearRepeatPassword;
    this.arLoading = arLoading;
    this.arRlExit = arRlExit;
    this.arTvCancel = arTvCancel;
    this.arTvCreate = arTvCreate;
    this.arTvTerms = arTvTerms;
    this.arTvTermsP2 = arTvTermsP2;
    this.arTvTermsTextP1 = arTvTermsTextP1;
    this.arTvTermsTextP2 = arTvTermsTextP2;
    this.arTvTermsTextP3 = arTvTermsTextP3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_cb_terms;
      // Lookups run in the same order as the fields and stop at the first null, so views declared
      // later are not searched at all once one is missing.
      CheckBox arCbTerms = rootView.findViewById(id);
      if (arCbTerms == null) {
        break missingId;
      }

      id = R.id.ar_cp_phone_prefix;
      // A view with this id that is not a CountryCodePicker makes this assignment throw
      // ClassCastException, which bypasses the missing-view message below.
      CountryCodePicker arCpPhonePrefix = rootView.findViewById(id);
      if (arCpPhonePrefix == null) {
        break missingId;
      }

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

      id = R.id.ar_et_phone;
      EditText arEtPhone = rootView.findViewById(id);
      if (arEtPhone == null) {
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

      id = R.id.ar_iv_clear_phone;
      ImageView arIvClearPhone = rootView.findViewById(id);
      if (arIvClearPhone == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_repeat_password;
      ImageView arIvClearRepeatPassword = rootView.findViewById(id);
      if (arIvClearRepeatPassword == null) {
        break missingId;
      }

      id = R.id.ar_loading;
      // Held as a plain View, because only ViewLoadingBinding.bind uses it.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Created before the last eight lookups, so the nested binding is built even when bind then
      // throws for a view such as ar_rl_exit.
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

      id = R.id.ar_tv_terms;
      TextView arTvTerms = rootView.findViewById(id);
      if (arTvTerms == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_p2;
      TextView arTvTermsP2 = rootView.findViewById(id);
      if (arTvTermsP2 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p1;
      TextView arTvTermsTextP1 = rootView.findViewById(id);
      if (arTvTermsTextP1 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p2;
      TextView arTvTermsTextP2 = rootView.findViewById(id);
      if (arTvTermsTextP2 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p3;
      TextView arTvTermsTextP3 = rootView.findViewById(id);
      if (arTvTermsTextP3 == null) {
        break missingId;
      }

      // Arguments must match the constructor parameter order. Many neighbours share a type, such
      // as the five EditText or six TextView values, so a swap compiles and silently binds the
      // wrong view to a field.
      return new ActivityFragmentRegisterBinding((RelativeLayout) rootView, arCbTerms,
          arCpPhonePrefix, arEtEmail, arEtNick, arEtPassword, arEtPhone, arEtRepeatPassword,
          arIvClearEmail, arIvClearNick, arIvClearPassword, arIvClearPhone, arIvClearRepeatPassword,
          binding_arLoading, arRlExit, arTvCancel, arTvCreate, arTvTerms, arTvTermsP2,
          arTvTermsTextP1, arTvTermsTextP2, arTvTermsTextP3);
    }
    // Reached with id holding the first missing view: if ar_et_phone and ar_tv_cancel are both
    // absent, the search stops at ar_et_phone, the sixth lookup, and the message reads Missing
    // required view with ID: followed by its package:id/ar_et_phone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
