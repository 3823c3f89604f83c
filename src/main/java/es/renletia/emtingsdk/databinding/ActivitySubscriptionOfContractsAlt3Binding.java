/*
 * Binds the activity_subscription_of_contracts_alt3 layout and gives access only to its
 * ConstraintLayout root, without references to any child view. Both inflate overloads end in bind,
 * which rejects null and casts the root.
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

public final class ActivitySubscriptionOfContractsAlt3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySubscriptionOfContractsAlt3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionOfContractsAlt3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionOfContractsAlt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_of_contracts_alt3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionOfContractsAlt3Binding bind(@NonNull View rootView) {
    // Rejects null explicitly with a NullPointerException whose message is rootView, despite the
    // @NonNull marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind looks up no child views, so this cast is its only check, and a root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ActivitySubscriptionOfContractsAlt3Binding((ConstraintLayout) rootView);
  }
}
