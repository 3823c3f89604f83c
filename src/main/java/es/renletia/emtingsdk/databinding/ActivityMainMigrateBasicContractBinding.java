/*
 * Binds the views of the activity_main_migrate_basic_contract layout to typed fields. It works
 * like the annual contract binding: the inflate overloads inflate and optionally attach the root,
 * then hand it to bind. bind looks up eleven required ids in a fixed order and either returns a
 * fully populated instance or throws naming the first missing id. Its ids differ from the annual
 * one: it adds container, container_button_go and title_footer_2, uses its own fares list id, and
 * has no switch or cost text.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Only bind constructs instances, and only after every lookup succeeded, so no public field is
 * ever null.
 */
public final class ActivityMainMigrateBasicContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final RelativeLayout containerButtonContinue;

  @NonNull
  public final RelativeLayout containerButtonGo;

  @NonNull
  public final RelativeLayout containerButtonSee;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView migrateBasicContractRvFares;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  /**
   * Comes from id title_footer_2, a different id from the title_footer_two used by the contract2
   * layout.
   */
  @NonNull
  public final TextView titleFooter2;

  /**
   * Takes arguments by position. Many adjacent parameters share a type, so swapping two in the
   * call inside bind would still compile but bind the wrong views.
   */
  private ActivityMainMigrateBasicContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerButtonGo, @NonNull RelativeLayout containerButtonSee,
      @NonNull ImageView imageBack, @NonNull RecyclerView migrateBasicContractRvFares,
      @NonNull TextView title, @NonNull TextView titleFooter, @NonNull TextView titleFooter2) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonGo = containerButtonGo;
    this.containerButtonSee = containerButtonSee;
    this.imageBack = imageBack;
    this.migrateBasicContractRvFares = migrateBasicContractRvFares;
    this.title = title;
    this.titleFooter = titleFooter;
    this.titleFooter2 = titleFooter2;
  }

  /**
   * Returns the RelativeLayout that bind cast from the root it was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityMainMigrateBasicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMigrateBasicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_main_migrate_basic_contract, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMigrateBasicContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_loading;
      // findViewById searches this root and its descendants. If an id occurs more than once, the
      // first match it returns is the view that is bound.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Bound immediately, before the other ids are checked.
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

      id = R.id.container_button_continue;
      RelativeLayout containerButtonContinue = rootView.findViewById(id);
      if (containerButtonContinue == null) {
        break missingId;
      }

      id = R.id.container_button_go;
      RelativeLayout containerButtonGo = rootView.findViewById(id);
      if (containerButtonGo == null) {
        break missingId;
      }

      id = R.id.container_button_see;
      RelativeLayout containerButtonSee = rootView.findViewById(id);
      if (containerButtonSee == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.migrate_basic_contract_rv_fares;
      RecyclerView migrateBasicContractRvFares = rootView.findViewById(id);
      if (migrateBasicContractRvFares == null) {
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

      id = R.id.title_footer_2;
      TextView titleFooter2 = rootView.findViewById(id);
      if (titleFooter2 == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups passed, so a wrong root type is reported after
      // the id checks.
      return new ActivityMainMigrateBasicContractBinding((RelativeLayout) rootView,
          binding_arLoading, container, containerBack, containerButtonContinue, containerButtonGo,
          containerButtonSee, imageBack, migrateBasicContractRvFares, title, titleFooter,
          titleFooter2);
    }
    // For example, a root that has ar_loading and container but lacks container_back is reported
    // as id/container_back, since that is the first failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
