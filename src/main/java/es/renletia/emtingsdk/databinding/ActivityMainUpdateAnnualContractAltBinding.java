/*
 * Inflates or wraps the activity_main_update_annual_contract_alt layout and exposes its required
 * views, plus the root, as typed final fields. Both inflate overloads end in bind. bind looks up
 * each required id under the given root and throws with the resource name of the first id it
 * cannot find; otherwise it passes the found views to the private constructor. The ar_loading view
 * is not stored directly but passed to ViewLoadingBinding.bind, so callers reach it only through
 * arLoading. The constructor is private and only bind calls it, so a returned instance has no null
 * fields.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMainUpdateAnnualContractAltBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final LinearLayout containerMigrateAnnualSubscription;

  @NonNull
  public final LinearLayout containerRenew;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView mainUpdateAnnualContractRvFares;

  @NonNull
  public final Switch switchRa;

  @NonNull
  public final TextView titleFooter;

  @NonNull
  public final TextView tvCostAnnualContract;

  @NonNull
  public final TextView tvRenewBody;

  private ActivityMainUpdateAnnualContractAltBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout containerBack,
      @NonNull RelativeLayout containerButtonContinue,
      @NonNull LinearLayout containerMigrateAnnualSubscription,
      @NonNull LinearLayout containerRenew, @NonNull ImageView imageBack,
      @NonNull RecyclerView mainUpdateAnnualContractRvFares, @NonNull Switch switchRa,
      @NonNull TextView titleFooter, @NonNull TextView tvCostAnnualContract,
      @NonNull TextView tvRenewBody) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerMigrateAnnualSubscription = containerMigrateAnnualSubscription;
    this.containerRenew = containerRenew;
    this.imageBack = imageBack;
    this.mainUpdateAnnualContractRvFares = mainUpdateAnnualContractRvFares;
    this.switchRa = switchRa;
    this.titleFooter = titleFooter;
    this.tvCostAnnualContract = tvCostAnnualContract;
    this.tvRenewBody = tvRenewBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and the view is left detached for the caller to attach.
   */
  @NonNull
  public static ActivityMainUpdateAnnualContractAltBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUpdateAnnualContractAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // parent without adding the view. The attach step below is separate, so the returned view is
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_main_update_annual_contract_alt, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainUpdateAnnualContractAltBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Because
      // checks run in this order, only the first missing view is reported.
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The wrapped binding is built before the remaining lookups, so a failure inside
      // ViewLoadingBinding.bind surfaces ahead of any later missing-view error.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button_continue;
      RelativeLayout containerButtonContinue = rootView.findViewById(id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.container_migrate_annual_subscription;
      LinearLayout containerMigrateAnnualSubscription = rootView.findViewById(id);
      if (containerMigrateAnnualSubscription == null) {
        break missingId;
      }

      id = R.id.container_renew;
      LinearLayout containerRenew = rootView.findViewById(id);
      if (containerRenew == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.main_update_annual_contract_rv_fares;
      RecyclerView mainUpdateAnnualContractRvFares = rootView.findViewById(id);
      if (mainUpdateAnnualContractRvFares == null) {
        break missingId;
      }

      id = R.id.switch_ra;
      Switch switchRa = rootView.findViewById(id);
      if (switchRa == null) {
        break missingId;
      }

      id = R.id.title_footer;
      TextView titleFooter = rootView.findViewById(id);
      if (titleFooter == null) {
        break missingId;
      }

      id = R.id.tv_cost_annual_contract;
      TextView tvCostAnnualContract = rootView.findViewById(id);
      if (tvCostAnnualContract == null) {
        break missingId;
      }

      id = R.id.tv_renew_body;
      TextView tvRenewBody = rootView.findViewById(id);
      if (tvRenewBody == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so the views above may sit at any
      // depth in the tree.
      return new ActivityMainUpdateAnnualContractAltBinding((RelativeLayout) rootView,
          binding_arLoading, containerBack, containerButtonContinue,
          containerMigrateAnnualSubscription, containerRenew, imageBack,
          mainUpdateAnnualContractRvFares, switchRa, titleFooter, tvCostAnnualContract,
          tvRenewBody);
    }
    // getResourceName turns the saved int into a name of the form package:id/entry. For example, a
    // layout that lacks switch_ra but has every view checked before it arrives here with id equal
    // to R.id.switch_ra, and the message names switch_ra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
