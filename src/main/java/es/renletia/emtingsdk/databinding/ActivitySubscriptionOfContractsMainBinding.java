/*
 * Binds the activity_subscription_of_contracts_main layout, whose only required view is
 * ar_loading. inflate builds the tree and passes its root to bind, which wraps that view in a
 * ViewLoadingBinding or else throws, naming the missing id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivitySubscriptionOfContractsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  private ActivitySubscriptionOfContractsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingBinding arLoading) {
    this.rootView = rootView;
    this.arLoading = arLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionOfContractsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionOfContractsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_of_contracts_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionOfContractsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With a single lookup, id is always R.id.ar_loading when the break is taken.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      // The root here must be a ConstraintLayout, unlike the RelativeLayout roots in the other
      // bindings, or the cast throws ClassCastException.
      return new ActivitySubscriptionOfContractsMainBinding((ConstraintLayout) rootView,
          binding_arLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
