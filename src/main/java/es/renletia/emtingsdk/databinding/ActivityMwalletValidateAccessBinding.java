/*
 * Binds the activity_mwallet_validate_access layout, whose LinearLayout root holds one required
 * ImageView. inflate builds the tree, and bind looks the view up, either returning a binding or
 * throwing with the resource name of the absent id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletValidateAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amvaBtnBack;

  private ActivityMwalletValidateAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amvaBtnBack) {
    this.rootView = rootView;
    this.amvaBtnBack = amvaBtnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletValidateAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates without a parent, so the root gets no layout parameters
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletValidateAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mwallet_validate_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletValidateAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amva_btn_back;
      ImageView amvaBtnBack = (ImageView) rootView.findViewById(id);
      if (amvaBtnBack == null) {
        break missingId;
      }

      // The root view is cast without a check, so a layout whose top view is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityMwalletValidateAccessBinding((LinearLayout) rootView, amvaBtnBack);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/amva_btn_back, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
