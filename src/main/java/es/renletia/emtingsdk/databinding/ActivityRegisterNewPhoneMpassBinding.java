/*
 * Holds typed references to the views of the activity_register_new_phone_mpass layout. Under its
 * RelativeLayout root are a country code picker, a phone field with a clear icon, a loading
 * overlay, two buttons, three containers and a back image. Both inflate methods funnel into bind,
 * which resolves each view by id in a fixed order. Only after every lookup succeeds does bind call
 * the private constructor, so a returned binding never holds a null field.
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

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public final class ActivityRegisterNewPhoneMpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the com.hbb20 CountryCodePicker type. If the layout puts a different view class under
   * ar_cp_phone_prefix, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker arCpPhonePrefix;

  @NonNull
  public final EditText arEtPhone;

  @NonNull
  public final ImageView arIvClearPhone;

  /**
   * Holds the binding returned by ViewLoadingBinding.bind for the ar_loading view, not that view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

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

  private ActivityRegisterNewPhoneMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker arCpPhonePrefix, @NonNull EditText arEtPhone,
      @NonNull ImageView arIvClearPhone, @NonNull ViewLoadingBinding arLoading,
      @NonNull Button btnContinue, @NonNull Button btnContinue1, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.arCpPhonePrefix = arCpPhonePrefix;
    this.arEtPhone = arEtPhone;
    this.arIvClearPhone = arIvClearPhone;
    this.arLoading = arLoading;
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
  public static ActivityRegisterNewPhoneMpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the returned root stands alone until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewPhoneMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params match the parent's type. Passing false makes inflate
    // return the layout root, not the parent, and the attach then happens explicitly below.
    View root = inflater.inflate(R.layout.activity_register_new_phone_mpass, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewPhoneMpassBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first miss. If ar_et_phone is absent, the break
    // leaves id at R.id.ar_et_phone and the message ends in id/ar_et_phone, and the views after it
    // are never searched.
    missingId: {
      id = R.id.ar_cp_phone_prefix;
      CountryCodePicker arCpPhonePrefix = rootView.findViewById(id);
      if (arCpPhonePrefix == null) {
        break missingId;
      }

      id = R.id.ar_et_phone;
      EditText arEtPhone = rootView.findViewById(id);
      if (arEtPhone == null) {
        break missingId;
      }

      id = R.id.ar_iv_clear_phone;
      ImageView arIvClearPhone = rootView.findViewById(id);
      if (arIvClearPhone == null) {
        break missingId;
      }

      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      // btnContinue is bound to btn_continue_, while btnContinue1 below is bound to btn_continue.
      // Swapping these ids would swap which button each field points to.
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

      // Reached only after all ten lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityRegisterNewPhoneMpassBinding((RelativeLayout) rootView, arCpPhonePrefix,
          arEtPhone, arIvClearPhone, binding_arLoading, btnContinue, btnContinue1, container,
          containerBack, containerButton, imageBack);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
