/*
 * Binds the views of R.layout.fragment_undock_bike_number_plate. inflate creates the tree and
 * passes its root to bind. bind finds ten children by id, casts the root to ConstraintLayout and
 * builds the binding through the private constructor, or throws naming the first id it could not
 * find. The fields include six EditText boxes named first to sixth char and the TextViews
 * mat_btn_clean and mat_btn_ok, all final and non-null once built.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentUndockBikeNumberPlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmBtnView;

  /**
   * Fields, constructor parameters and bind lookups all run in alphabetical order of field name,
   * so fifthChar comes before firstChar and sixthChar before thirdChar; the six EditText
   * parameters share one type, so swapping two in the constructor call would still compile yet
   * bind each field to the wrong box.
   */
  @NonNull
  public final EditText fifthChar;

  @NonNull
  public final EditText firstChar;

  @NonNull
  public final EditText fourthChar;

  @NonNull
  public final LinearLayout matBox;

  @NonNull
  public final TextView matBtnClean;

  @NonNull
  public final TextView matBtnOk;

  @NonNull
  public final EditText secondChar;

  @NonNull
  public final EditText sixthChar;

  @NonNull
  public final EditText thirdChar;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FragmentUndockBikeNumberPlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmBtnView, @NonNull EditText fifthChar,
      @NonNull EditText firstChar, @NonNull EditText fourthChar, @NonNull LinearLayout matBox,
      @NonNull TextView matBtnClean, @NonNull TextView matBtnOk, @NonNull EditText secondChar,
      @NonNull EditText sixthChar, @NonNull EditText thirdChar) {
    this.rootView = rootView;
    this.confirmBtnView = confirmBtnView;
    this.fifthChar = fifthChar;
    this.firstChar = firstChar;
    this.fourthChar = fourthChar;
    this.matBox = matBox;
    this.matBtnClean = matBtnClean;
    this.matBtnOk = matBtnOk;
    this.secondChar = secondChar;
    this.sixthChar = sixthChar;
    this.thirdChar = thirdChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUndockBikeNumberPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentUndockBikeNumberPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_undock_bike_number_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the reporting order: if both first_char and sixth_char are absent, the lookups for
   * confirm_btn_view and fifth_char succeed, first_char breaks out, and the exception names
   * first_char, while sixth_char is never looked up.
   */
  @NonNull
  public static FragmentUndockBikeNumberPlateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.confirm_btn_view;
      LinearLayout confirmBtnView = rootView.findViewById(id);
      if (confirmBtnView == null) {
        break missingId;
      }

      id = R.id.fifth_char;
      EditText fifthChar = rootView.findViewById(id);
      if (fifthChar == null) {
        break missingId;
      }

      id = R.id.first_char;
      EditText firstChar = rootView.findViewById(id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.fourth_char;
      EditText fourthChar = rootView.findViewById(id);
      if (fourthChar == null) {
        break missingId;
      }

      id = R.id.mat_box;
      LinearLayout matBox = rootView.findViewById(id);
      if (matBox == null) {
        break missingId;
      }

      id = R.id.mat_btn_clean;
      TextView matBtnClean = rootView.findViewById(id);
      if (matBtnClean == null) {
        break missingId;
      }

      id = R.id.mat_btn_ok;
      TextView matBtnOk = rootView.findViewById(id);
      if (matBtnOk == null) {
        break missingId;
      }

      id = R.id.second_char;
      EditText secondChar = rootView.findViewById(id);
      if (secondChar == null) {
        break missingId;
      }

      id = R.id.sixth_char;
      EditText sixthChar = rootView.findViewById(id);
      if (sixthChar == null) {
        break missingId;
      }

      id = R.id.third_char;
      EditText thirdChar = rootView.findViewById(id);
      if (thirdChar == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new FragmentUndockBikeNumberPlateBinding((ConstraintLayout) rootView, confirmBtnView,
          fifthChar, firstChar, fourthChar, matBox, matBtnClean, matBtnOk, secondChar, sixthChar,
          thirdChar);
    }
    // The message is the fixed prefix followed by the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
