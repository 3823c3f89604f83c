/*
 * Holds typed references to the views of the activity_register_val_phone_mpass layout. Under its
 * RelativeLayout root are five single EditText fields named first through fifth, the matBox
 * LinearLayout, a loading overlay, two buttons, three containers and a back image. The inflate
 * overloads build the view tree and pass it to bind. bind finds each view by id, stops at the
 * first missing one with a NullPointerException naming it, and otherwise hands all of them to the
 * private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityRegisterValPhoneMpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding arLoading;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  /**
   * Fields are declared alphabetically by name, not in number order, so fifthNumber comes before
   * firstNumber and fourthNumber before secondNumber.
   */
  @NonNull
  public final EditText fifthNumber;

  @NonNull
  public final EditText firstNumber;

  @NonNull
  public final EditText fourthNumber;

  @NonNull
  public final ImageView imageBack;

  /**
   * matBox is a LinearLayout found by the id mat_box and is required like every other view here.
   */
  @NonNull
  public final LinearLayout matBox;

  @NonNull
  public final EditText secondNumber;

  @NonNull
  public final EditText thirdNumber;

  /**
   * Arguments follow the same alphabetical order as the fields. Five of them are EditText and four
   * are LinearLayout, so a misordered call in bind would compile and silently mix up the number
   * fields.
   */
  private ActivityRegisterValPhoneMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding arLoading, @NonNull Button btnContinue,
      @NonNull Button btnContinue1, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull EditText fifthNumber, @NonNull EditText firstNumber, @NonNull EditText fourthNumber,
      @NonNull ImageView imageBack, @NonNull LinearLayout matBox, @NonNull EditText secondNumber,
      @NonNull EditText thirdNumber) {
    this.rootView = rootView;
    this.arLoading = arLoading;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.fifthNumber = fifthNumber;
    this.firstNumber = firstNumber;
    this.fourthNumber = fourthNumber;
    this.imageBack = imageBack;
    this.matBox = matBox;
    this.secondNumber = secondNumber;
    this.thirdNumber = thirdNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterValPhoneMpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterValPhoneMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent makes inflate return the layout root, with layout
    // params suited to parent, instead of the parent itself.
    View root = inflater.inflate(R.layout.activity_register_val_phone_mpass, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterValPhoneMpassBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block is left with break at the first lookup that returns null, with id still
    // set to the id that failed. For example, if everything up to container_button is found but
    // fifth_number is absent, the message ends in id/fifth_number and first_number onward are
    // never searched.
    missingId: {
      id = R.id.ar_loading;
      View arLoading = rootView.findViewById(id);
      if (arLoading == null) {
        break missingId;
      }
      // The loading view becomes a nested binding. The constructor receives this
      // ViewLoadingBinding, not the raw View.
      ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

      // btnContinue maps to btn_continue_, and btnContinue1 maps to btn_continue.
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

      id = R.id.container_button;
      LinearLayout containerButton = rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.fifth_number;
      EditText fifthNumber = rootView.findViewById(id);
      if (fifthNumber == null) {
        break missingId;
      }

      id = R.id.first_number;
      EditText firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.fourth_number;
      EditText fourthNumber = rootView.findViewById(id);
      if (fourthNumber == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.mat_box;
      LinearLayout matBox = rootView.findViewById(id);
      if (matBox == null) {
        break missingId;
      }

      id = R.id.second_number;
      EditText secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.third_number;
      EditText thirdNumber = rootView.findViewById(id);
      if (thirdNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityRegisterValPhoneMpassBinding((RelativeLayout) rootView, binding_arLoading,
          btnContinue, btnContinue1, container, containerBack, containerButton, fifthNumber,
          firstNumber, fourthNumber, imageBack, matBox, secondNumber, thirdNumber);
    }
    // Turns the id left by the break into its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
