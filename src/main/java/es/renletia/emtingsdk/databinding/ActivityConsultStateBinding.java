/*
 * Binds the activity_consult_state layout, whose only required child is the ar_loading view. That
 * view is exposed as a nested ViewLoadingBinding alongside the LinearLayout root. Inflating and
 * binding follow the same path and failure rules as the other binding here, all ending in bind.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityConsultStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  private ActivityConsultStateBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding arLoading) {
    this.rootView = rootView;
    this.arLoading = arLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_state, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      // A root that is not a LinearLayout passes the lookup and then fails on this cast with
      // ClassCastException.
      return new ActivityConsultStateBinding((LinearLayout) rootView, binding_arLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
