/*
 * Binds the activity_test_card_nfcactivity layout, whose only required view is the Button with id
 * button_mpass. inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming the id if the button is absent and otherwise wraps the root, which
 * must be a ConstraintLayout.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityTestCardNfcactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMpass;

  private ActivityTestCardNfcactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMpass) {
    this.rootView = rootView;
    this.buttonMpass = buttonMpass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_card_nfcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCardNfcactivityBinding bind(@NonNull View rootView) {
    // With one id there is nothing to share between failures, so the check throws directly instead
    // of breaking out of a labeled block.
    int id = R.id.button_mpass;
    Button buttonMpass = rootView.findViewById(id);
    if (buttonMpass == null) {
      // getResourceName gives the package:type/entry form of button_mpass's id for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
    // button is found.
    return new ActivityTestCardNfcactivityBinding((ConstraintLayout) rootView, buttonMpass);
  }
}
