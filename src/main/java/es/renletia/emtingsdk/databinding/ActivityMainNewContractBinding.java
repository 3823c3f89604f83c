/*
 * Binds the views of the activity_main_new_contract layout to typed fields. Either inflate
 * overload inflates the layout unattached, optionally adds it to a parent, and passes it to bind.
 * bind resolves twelve required ids under the root in a fixed order and builds the instance only
 * when every one is found. Otherwise it throws, naming the first missing id. The ids match the
 * basic contract binding except for its own fares list id and the extra
 * main_new_contract_tv_bonus_ttp text view.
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
 * Only bind creates instances, so each public field of an instance is guaranteed non-null.
 */
public final class ActivityMainNewContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a ViewLoadingBinding created from the ar_loading view, not the view itself.
   */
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
  public final RecyclerView mainNewContractRvFares;

  /**
   * Comes from the one id here with no counterpart in the basic contract binding.
   */
  @NonNull
  public final TextView mainNewContractTvBonusTtp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  @NonNull
  public final TextView titleFooter2;

  /**
   * Arguments are positional, and several neighbours share a type (three RelativeLayouts, four
   * TextViews). The order in bind's call must match this list.
   */
  private ActivityMainNewContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerButtonGo, @NonNull RelativeLayout containerButtonSee,
      @NonNull ImageView imageBack, @NonNull RecyclerView mainNewContractRvFares,
      @NonNull TextView mainNewContractTvBonusTtp, @NonNull TextView title,
      @NonNull TextView titleFooter, @NonNull TextView titleFooter2) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonGo = containerButtonGo;
    this.containerButtonSee = containerButtonSee;
    this.imageBack = imageBack;
    this.mainNewContractRvFares = mainNewContractRvFares;
    this.mainNewContractTvBonusTtp = mainNewContractTvBonusTtp;
    this.title = title;
    this.titleFooter = titleFooter;
    this.titleFooter2 = titleFooter2;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityMainNewContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs. The parent
    // is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_main_new_contract, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ar_loading;
      // findViewById searches the root and its descendants, so ids shared with other layouts, such
      // as title, resolve only within this root.
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // Bound right after it is found, before any later id is tried.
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

      id = R.id.main_new_contract_rv_fares;
      RecyclerView mainNewContractRvFares = rootView.findViewById(id);
      if (mainNewContractRvFares == null) {
        break missingId;
      }

      // Checked after the fares list and before the title views. If both this id and title are
      // missing, the message names this one.
      id = R.id.main_new_contract_tv_bonus_ttp;
      TextView mainNewContractTvBonusTtp = rootView.findViewById(id);
      if (mainNewContractTvBonusTtp == null) {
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

      // Runs only once all twelve lookups passed. The cast can still fail here if the root is not
      // a RelativeLayout.
      return new ActivityMainNewContractBinding((RelativeLayout) rootView, binding_arLoading,
          container, containerBack, containerButtonContinue, containerButtonGo, containerButtonSee,
          imageBack, mainNewContractRvFares, mainNewContractTvBonusTtp, title, titleFooter,
          titleFooter2);
    }
    // The message uses the full resource name. A root lacking only title_footer_2 yields one
    // ending in id/title_footer_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
