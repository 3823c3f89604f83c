/*
 * Binds the eighteen required views of the activity_card_detail_nfcactivity layout to typed final
 * fields, including an included loading layout held as a ViewLoadingBinding. Inflating through
 * either inflate overload, or passing an existing tree to bind, both end in bind. bind checks each
 * id beneath the root in a fixed order and is the only way to reach the private constructor. A
 * binding that comes back therefore has every field set, while a layout missing any view fails
 * immediately with the name of that view.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityCardDetailNfcactivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included loading layout's own binding, not its root View.
   */
  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnAddManual;

  @NonNull
  public final Button btnApply;

  /**
   * Bound to the id btn_continue_ with a trailing underscore.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * Bound to the id btn_continue; the field and id pairing is crossed relative to btnContinue, so
   * swapping ids in the layout swaps which field each button lands in.
   */
  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final ImageView cardDetailType;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerActiveTtp;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerNumberTtpNfc;

  @NonNull
  public final EditText etNumberTtpNfc;

  @NonNull
  public final ImageView imNumberTtpNfc;

  @NonNull
  public final ImageView imStatusNfc;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvResultReadNfc;

  @NonNull
  public final TextView tvStatusCardDetail;

  /**
   * Only bind builds instances, after every argument has been checked for null, so the fields need
   * no further checks.
   */
  private ActivityCardDetailNfcactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnAddManual, @NonNull Button btnApply,
      @NonNull Button btnContinue, @NonNull Button btnContinue1, @NonNull ImageView cardDetailType,
      @NonNull LinearLayout container, @NonNull LinearLayout containerActiveTtp,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull LinearLayout containerButtons, @NonNull LinearLayout containerNumberTtpNfc,
      @NonNull EditText etNumberTtpNfc, @NonNull ImageView imNumberTtpNfc,
      @NonNull ImageView imStatusNfc, @NonNull ImageView imageBack,
      @NonNull TextView tvResultReadNfc, @NonNull TextView tvStatusCardDetail) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnAddManual = btnAddManual;
    this.btnApply = btnApply;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.cardDetailType = cardDetailType;
    this.container = container;
    this.containerActiveTtp = containerActiveTtp;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.containerButtons = containerButtons;
    this.containerNumberTtpNfc = containerNumberTtpNfc;
    this.etNumberTtpNfc = etNumberTtpNfc;
    this.imNumberTtpNfc = imNumberTtpNfc;
    this.imStatusNfc = imStatusNfc;
    this.imageBack = imageBack;
    this.tvResultReadNfc = tvResultReadNfc;
    this.tvStatusCardDetail = tvStatusCardDetail;
  }

  /**
   * Covariant override that hands back the RelativeLayout root itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityCardDetailNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even though attaching is done separately by
   * addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCardDetailNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_detail_nfcactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id takes each resource id before its lookup, so a break leaves it on the first view not found.
   * With both container and tv_result_read_nfc absent, the error names container, because it is
   * checked first.
   */
  @NonNull
  public static ActivityCardDetailNfcactivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The include's root must exist before ViewLoadingBinding.bind is called with it to build
      // the nested binding.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      id = R.id.btn_add_manual;
      Button btnAddManual = rootView.findViewById(id);
      if (btnAddManual == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      // The id with the trailing underscore fills btnContinue; the next lookup's btn_continue
      // fills btnContinue1.
      id = R.id.btn_continue_;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue1 = rootView.findViewById(id);
      if (btnContinue1 == null) {
        break missingId;
      }

      id = R.id.card_detail_type;
      ImageView cardDetailType = rootView.findViewById(id);
      if (cardDetailType == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_active_ttp;
      LinearLayout containerActiveTtp = rootView.findViewById(id);
      if (containerActiveTtp == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_number_ttp_nfc;
      LinearLayout containerNumberTtpNfc = rootView.findViewById(id);
      if (containerNumberTtpNfc == null) {
        break missingId;
      }

      id = R.id.et_number_ttp_nfc;
      EditText etNumberTtpNfc = rootView.findViewById(id);
      if (etNumberTtpNfc == null) {
        break missingId;
      }

      id = R.id.im_number_ttp_nfc;
      ImageView imNumberTtpNfc = rootView.findViewById(id);
      if (imNumberTtpNfc == null) {
        break missingId;
      }

      id = R.id.im_status_nfc;
      ImageView imStatusNfc = rootView.findViewById(id);
      if (imStatusNfc == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tv_result_read_nfc;
      TextView tvResultReadNfc = rootView.findViewById(id);
      if (tvResultReadNfc == null) {
        break missingId;
      }

      id = R.id.tv_status_card_detail;
      TextView tvStatusCardDetail = rootView.findViewById(id);
      if (tvStatusCardDetail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityCardDetailNfcactivityBinding((RelativeLayout) rootView, binding_arLoading,
          btnAddManual, btnApply, btnContinue, btnContinue1, cardDetailType, container,
          containerActiveTtp, containerBack, containerButton, containerButtons,
          containerNumberTtpNfc, etNumberTtpNfc, imNumberTtpNfc, imStatusNfc, imageBack,
          tvResultReadNfc, tvStatusCardDetail);
    }
    // Converts the failing numeric id into its resource name for the message. The failure surfaces
    // as a NullPointerException instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
