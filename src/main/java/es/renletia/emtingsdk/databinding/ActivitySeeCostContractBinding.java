/*
 * Binds the activity_see_cost_contract layout: a RelativeLayout root with a loading overlay, two
 * LinearLayout containers, a back image and the rv_rates RecyclerView. Either inflate overload
 * creates the tree and calls bind. bind looks up each view in declaration order and stops at the
 * first missing one with a NullPointerException naming its resource. When all five are found, it
 * passes them to the private constructor, so no field of a returned binding is ever null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivitySeeCostContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * bind only finds this RecyclerView and sets no adapter on it, so any list content must be
   * supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRates;

  private ActivitySeeCostContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack,
      @NonNull RecyclerView rvRates) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.rvRates = rvRates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeCostContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeCostContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means inflate returns the layout root, not parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_see_cost_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeCostContractBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the failed lookup. If rv_rates alone is missing, the four earlier views
    // are found, then id is R.id.rv_rates and the message ends in id/rv_rates.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The constructor receives this nested ViewLoadingBinding rather than the ar_loading view
      // itself.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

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

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rv_rates;
      RecyclerView rvRates = rootView.findViewById(id);
      if (rvRates == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a RelativeLayout for this cast.
      return new ActivitySeeCostContractBinding((RelativeLayout) rootView, binding_arLoading,
          container, containerBack, imageBack, rvRates);
    }
    // Produces the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
