/*
 * Inflates the dialog_phone_verification layout and binds its send TextView, its CountryCodePicker
 * and its phone EditText to final fields. inflate builds the tree and delegates to bind. bind
 * looks up the three ids in order, throws on the first one absent, and otherwise wraps the
 * LinearLayout root and the views in a new binding.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public final class DialogPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpvBtnSend;

  @NonNull
  public final CountryCodePicker dpvCpPhonePrefix;

  @NonNull
  public final EditText dpvEtPhone;

  private DialogPhoneVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dpvBtnSend, @NonNull CountryCodePicker dpvCpPhonePrefix,
      @NonNull EditText dpvEtPhone) {
    this.rootView = rootView;
    this.dpvBtnSend = dpvBtnSend;
    this.dpvCpPhonePrefix = dpvCpPhonePrefix;
    this.dpvEtPhone = dpvEtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.dpv_btn_send;
      TextView dpvBtnSend = rootView.findViewById(id);
      if (dpvBtnSend == null) {
        break missingId;
      }

      // The layout must declare a CountryCodePicker under this id; a different view type here
      // throws ClassCastException at the assignment.
      id = R.id.dpv_cp_phone_prefix;
      CountryCodePicker dpvCpPhonePrefix = rootView.findViewById(id);
      if (dpvCpPhonePrefix == null) {
        break missingId;
      }

      id = R.id.dpv_et_phone;
      EditText dpvEtPhone = rootView.findViewById(id);
      if (dpvEtPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise bind throws ClassCastException.
      return new DialogPhoneVerificationBinding((LinearLayout) rootView, dpvBtnSend,
          dpvCpPhonePrefix, dpvEtPhone);
    }
    // The resource name of the first missing id, for example dpv_et_phone when only that view is
    // absent, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
