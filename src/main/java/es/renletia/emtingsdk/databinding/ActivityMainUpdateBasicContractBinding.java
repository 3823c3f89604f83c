/*
 * Inflates or wraps the activity_main_update_basic_contract layout and exposes its required views,
 * including a RecyclerView and three RelativeLayout button containers, as typed final fields. Both
 * inflate overloads call bind. bind checks each id in turn, stops at the first one missing and
 * throws with its resource name. Otherwise it wraps ar_loading through ViewLoadingBinding.bind and
 * passes everything to the private constructor.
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

public final class ActivityMainUpdateBasicContractBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the incoming view, so it is the same object that was inflated or
   * passed to bind.
   */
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
  public final RecyclerView mainUpdateBasicContractRvFares;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFooter;

  @NonNull
  public final TextView titleFooter2;

  /**
   * Parameters map to fields by position, so the argument list in bind must keep this exact order.
   */
  private ActivityMainUpdateBasicContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull RelativeLayout containerButtonContinue,
      @NonNull RelativeLayout containerButtonGo, @NonNull RelativeLayout containerButtonSee,
      @NonNull ImageView imageBack, @NonNull RecyclerView mainUpdateBasicContractRvFares,
      @NonNull TextView title, @NonNull TextView titleFooter, @NonNull TextView titleFooter2) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButtonContinue = containerButtonContinue;
    this.containerButtonGo = containerButtonGo;
    this.containerButtonSee = containerButtonSee;
    this.imageBack = imageBack;
    this.mainUpdateBasicContractRvFares = mainUpdateBasicContractRvFares;
    this.title = title;
    this.titleFooter = titleFooter;
    this.titleFooter2 = titleFooter2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUpdateBasicContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout params, so the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUpdateBasicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields this layout's root, with layout
    // params built for parent but no attach yet.
    View root = inflater.inflate(R.layout.activity_main_update_basic_contract, parent, false);
    // A true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUpdateBasicContractBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right name. Checks run top to
      // bottom, and only the first missing id is reported.
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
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

      // Read as RecyclerView, so the layout must declare a RecyclerView or a subclass under this
      // id. Another view type throws ClassCastException at this assignment.
      id = R.id.main_update_basic_contract_rv_fares;
      RecyclerView mainUpdateBasicContractRvFares = rootView.findViewById(id);
      if (mainUpdateBasicContractRvFares == null) {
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

      // The layout id title_footer_2 is bound to the field titleFooter2, separate from
      // title_footer above.
      id = R.id.title_footer_2;
      TextView titleFooter2 = rootView.findViewById(id);
      if (titleFooter2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed.
      return new ActivityMainUpdateBasicContractBinding((RelativeLayout) rootView, binding_arLoading,
          container, containerBack, containerButtonContinue, containerButtonGo, containerButtonSee,
          imageBack, mainUpdateBasicContractRvFares, title, titleFooter, titleFooter2);
    }
    // For example, a layout lacking container_button_go but holding every view checked before it
    // reaches here with id equal to R.id.container_button_go, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
