/*
 * Binds the bike NFC emulation layout, keeping its ConstraintLayout root and one required
 * ImageView with id im_nfc_enable. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that id when the image is absent.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityEmulateBikeNfcactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imNfcEnable;

  private ActivityEmulateBikeNfcactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imNfcEnable) {
    this.rootView = rootView;
    this.imNfcEnable = imNfcEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmulateBikeNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmulateBikeNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_emulate_bike_nfcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmulateBikeNfcactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.im_nfc_enable;
      // The assignment throws ClassCastException if the view with this id is not an ImageView.
      ImageView imNfcEnable = rootView.findViewById(id);
      if (imNfcEnable == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws.
      return new ActivityEmulateBikeNfcactivityBinding((ConstraintLayout) rootView, imNfcEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
