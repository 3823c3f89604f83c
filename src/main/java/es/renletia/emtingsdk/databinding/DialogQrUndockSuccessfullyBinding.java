/*
 * Holds the views of the dialog_qr_undock_successfully layout, whose root is a ScrollView,
 * together with three children in final fields. inflate creates the tree and hands it to bind;
 * bind checks each child by id and builds the holder only when all three are present, otherwise
 * throwing a NullPointerException with the name of the first absent id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogQrUndockSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dqrusBtnOk;

  @NonNull
  public final LinearLayout dqrusGoContainer;

  @NonNull
  public final TextView dqrusTvLocator;

  private DialogQrUndockSuccessfullyBinding(@NonNull ScrollView rootView,
      @NonNull TextView dqrusBtnOk, @NonNull LinearLayout dqrusGoContainer,
      @NonNull TextView dqrusTvLocator) {
    this.rootView = rootView;
    this.dqrusBtnOk = dqrusBtnOk;
    this.dqrusGoContainer = dqrusGoContainer;
    this.dqrusTvLocator = dqrusTvLocator;
  }

  /**
   * The return type is narrowed to ScrollView so callers can use scroll methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrUndockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrUndockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // that parent, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_qr_undock_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrUndockSuccessfullyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dqrus_btn_ok;
      TextView dqrusBtnOk = rootView.findViewById(id);
      if (dqrusBtnOk == null) {
        break missingId;
      }

      id = R.id.dqrus_go_container;
      LinearLayout dqrusGoContainer = rootView.findViewById(id);
      if (dqrusGoContainer == null) {
        break missingId;
      }

      id = R.id.dqrus_tv_locator;
      TextView dqrusTvLocator = rootView.findViewById(id);
      if (dqrusTvLocator == null) {
        break missingId;
      }

      // Unlike the other dialog holders here, this cast is to ScrollView; a layout whose root is
      // another type would throw ClassCastException on this line.
      return new DialogQrUndockSuccessfullyBinding((ScrollView) rootView, dqrusBtnOk,
          dqrusGoContainer, dqrusTvLocator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
