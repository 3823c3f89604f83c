/*
 * Binds the views of the activity_main_migrate_annual_contract layout to typed public fields so
 * callers avoid their own findViewById calls. Both inflate methods end in bind, which is also the
 * entry point for a root inflated elsewhere. bind looks up all eleven required ids under the root
 * and builds the instance through the private constructor. If any id is absent it throws instead
 * of returning a partial binding, so each field of a returned instance refers to a view that was
 * found.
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

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityMainMigrateAnnualContractBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout. bind casts the root it receives, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ViewLoadingBinding built from the view found under ar_loading, not the plain View
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final RelativeLayout containerButtonSee;

  @NonNull
  public final LinearLayout containerMigrateAnnualSubscription;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView migrateAnnualContractRvFares;

  @NonNull
  public final Switch switchRa;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  @NonNull
  public final TextView tvCostAnnualContract;

  private ActivityMainMigrateAnnualContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout containerBack,
      @NonNull RelativeLayout containerButtonContinue, @NonNull RelativeLayout containerButtonSee,
      @NonNull LinearLayout containerMigrateAnnualSubscription, @NonNull ImageView imageBack,
      @NonNull RecyclerView migrateAnnualContractRvFares, @NonNull Switch switchRa,
      @NonNull TextView title, @NonNull TextView titleFooter,
      @NonNull TextView tvCostAnnualContract) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonSee = containerButtonSee;
    this.containerMigrateAnnualSubscription = containerMigrateAnnualSubscription;
    this.imageBack = imageBack;
    this.migrateAnnualContractRvFares = migrateAnnualContractRvFares;
    this.switchRa = switchRa;
    this.title = title;
    this.titleFooter = titleFooter;
    this.tvCostAnnualContract = tvCostAnnualContract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back with no parent, so the caller must place it, for example by passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMainMigrateAnnualContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMigrateAnnualContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be resolved. attachToRoot stays
    // false so the inflater returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_main_migrate_annual_contract, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMigrateAnnualContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_loading;
      // Lookup order decides which id the error names: the first missing id in this sequence is
      // reported, even if later ones are missing too.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Bound as soon as it is found, before any later id is checked.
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

      id = R.id.container_button_see;
      RelativeLayout containerButtonSee = rootView.findViewById(id);
      if (containerButtonSee == null) {
        break missingId;
      }

      id = R.id.container_migrate_annual_subscription;
      LinearLayout containerMigrateAnnualSubscription = rootView.findViewById(id);
      if (containerMigrateAnnualSubscription == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.migrate_annual_contract_rv_fares;
      RecyclerView migrateAnnualContractRvFares = rootView.findViewById(id);
      if (migrateAnnualContractRvFares == null) {
        break missingId;
      }

      id = R.id.switch_ra;
      Switch switchRa = rootView.findViewById(id);
      if (switchRa == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      // Reached only when all eleven lookups succeeded.
      return new ActivityMainMigrateAnnualContractBinding((RelativeLayout) rootView,
          binding_arLoading, containerBack, containerButtonContinue, containerButtonSee,
          containerMigrateAnnualSubscription, imageBack, migrateAnnualContractRvFares, switchRa,
          title, titleFooter, tvCostAnnualContract);
    }
    // The full package:type/entry name is used. A root that has every earlier id but lacks
    // switch_ra gives a message ending in id/switch_ra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
