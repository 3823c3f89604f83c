/*
 * Holds typed references to the activity_wall_add_card layout: three EditText inputs, two
 * Spinners, two images, a title, two containers, and the included loading view kept as a nested
 * ViewLoadingBinding. bind looks up eleven ids in declaration order and throws a
 * NullPointerException naming the first absent one. If all are found, it casts the root to
 * LinearLayout and builds the instance through the private constructor. Both inflate overloads end
 * in bind, and the constructor is private, so every path to an instance runs the same checks.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityWallAddCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included loading view; bind checks the include's own id, aw_loading.
   */
  @NonNull
  public final ViewLoadingBinding awLoading;

  @NonNull
  public final RelativeLayout awwRlBack;

  @NonNull
  public final TextView awwTvTitle;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etGetCardName;

  @NonNull
  public final EditText etGetCardNumber;

  @NonNull
  public final ImageView imAsk;

  @NonNull
  public final ImageView imRlBack;

  /**
   * Both spinners are bound as found; nothing here sets their adapters or selections.
   */
  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * a swapped pair would still compile.
   */
  private ActivityWallAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLoadingBinding awLoading, @NonNull RelativeLayout awwRlBack,
      @NonNull TextView awwTvTitle, @NonNull LinearLayout containerDelete,
      @NonNull EditText etCvv, @NonNull EditText etGetCardName,
      @NonNull EditText etGetCardNumber, @NonNull ImageView imAsk, @NonNull ImageView imRlBack,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear) {
    this.rootView = rootView;
    this.awLoading = awLoading;
    this.awwRlBack = awwRlBack;
    this.awwTvTitle = awwTvTitle;
    this.containerDelete = containerDelete;
    this.etCvv = etCvv;
    this.etGetCardName = etGetCardName;
    this.etGetCardNumber = etGetCardNumber;
    this.imAsk = imAsk;
    this.imRlBack = imRlBack;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityWallAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent. Attaching by hand means bind always gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_wall_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with aw_loading, aww_rl_back and aww_tv_title present but container_delete absent,
   * the break leaves id at container_delete. The seven ids after it are not looked up, and the
   * exception names container_delete.
   */
  @NonNull
  public static ActivityWallAddCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.aw_loading;
      View awLoading = rootView.findViewById(id);
      if (awLoading == null) {
        break missingId;
      }
      // Reached only when the include was found, so ViewLoadingBinding.bind never gets null.
      ViewLoadingBinding binding_awLoading = ViewLoadingBinding.bind(awLoading);

      id = R.id.aww_rl_back;
      RelativeLayout awwRlBack = rootView.findViewById(id);
      if (awwRlBack == null) {
        break missingId;
      }

      id = R.id.aww_tv_title;
      TextView awwTvTitle = rootView.findViewById(id);
      if (awwTvTitle == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_get_card_name;
      EditText etGetCardName = rootView.findViewById(id);
      if (etGetCardName == null) {
        break missingId;
      }

      id = R.id.et_get_card_number;
      EditText etGetCardNumber = rootView.findViewById(id);
      if (etGetCardNumber == null) {
        break missingId;
      }

      id = R.id.im_ask;
      ImageView imAsk = rootView.findViewById(id);
      if (imAsk == null) {
        break missingId;
      }

      id = R.id.im_rl_back;
      ImageView imRlBack = rootView.findViewById(id);
      if (imRlBack == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = rootView.findViewById(id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all eleven lookups
      // have succeeded.
      return new ActivityWallAddCardBinding((LinearLayout) rootView, binding_awLoading, awwRlBack,
          awwTvTitle, containerDelete, etCvv, etGetCardName, etGetCardNumber, imAsk, imRlBack,
          spinnerMonth, spinnerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
