/*
 * Binds the activity_terms_and_conditions_mpass layout, whose root is a ConstraintLayout, to
 * fifteen typed, final fields: three CheckBoxes, seven TextViews, a Button, a LinearLayout, an
 * ImageView, a ScrollView and one more TextView. inflate builds the tree and passes its root to
 * bind, which checks each id in a fixed order and calls the private constructor only when all are
 * found. The first missing id ends the lookups with a NullPointerException naming that id, so no
 * partly filled binding is ever returned.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Stores references only and adds no listeners or state of its own; reading or changing the
 * checkboxes is left to the code that holds the binding.
 */
public final class ActivityTermsAndConditionsMpassBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast from the view given to bind, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view with this id must be a CheckBox; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox arCbAcceptAge;

  @NonNull
  public final CheckBox arCbAcceptCom;

  @NonNull
  public final CheckBox arCbTerms;

  @NonNull
  public final TextView arTvAcceptAge;

  @NonNull
  public final TextView arTvAcceptCom;

  @NonNull
  public final TextView arTvTerms;

  @NonNull
  public final TextView arTvTermsP2;

  @NonNull
  public final TextView arTvTermsTextP1;

  @NonNull
  public final TextView arTvTermsTextP2;

  @NonNull
  public final TextView arTvTermsTextP3;

  @NonNull
  public final Button btnReturnToRegister;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView solidTitle;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked against null.
   */
  private ActivityTermsAndConditionsMpassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox arCbAcceptAge, @NonNull CheckBox arCbAcceptCom,
      @NonNull CheckBox arCbTerms, @NonNull TextView arTvAcceptAge,
      @NonNull TextView arTvAcceptCom, @NonNull TextView arTvTerms, @NonNull TextView arTvTermsP2,
      @NonNull TextView arTvTermsTextP1, @NonNull TextView arTvTermsTextP2,
      @NonNull TextView arTvTermsTextP3, @NonNull Button btnReturnToRegister,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack,
      @NonNull ScrollView scrollView2, @NonNull TextView solidTitle) {
    this.rootView = rootView;
    this.arCbAcceptAge = arCbAcceptAge;
    this.arCbAcceptCom = arCbAcceptCom;
    this.arCbTerms = arCbTerms;
    this.arTvAcceptAge = arTvAcceptAge;
    this.arTvAcceptCom = arTvAcceptCom;
    this.arTvTerms = arTvTerms;
    this.arTvTermsP2 = arTvTermsP2;
    this.arTvTermsTextP1 = arTvTermsTextP1;
    this.arTvTermsTextP2 = arTvTermsTextP2;
    this.arTvTermsTextP3 = arTvTermsTextP3;
    this.btnReturnToRegister = btnReturnToRegister;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.scrollView2 = scrollView2;
    this.solidTitle = solidTitle;
  }

  /**
   * Returns the root bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTermsAndConditionsMpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent;
    // attaching, when asked for, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions_mpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsMpassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the error code after it; the only way past the
    // block without an exception is the return inside.
    missingId: {
      // Example: if ar_cb_terms is absent, the two checkbox lookups before it succeed, id is set
      // to R.id.ar_cb_terms, the null check breaks, and the message names ar_cb_terms.
      id = R.id.ar_cb_accept_age;
      CheckBox arCbAcceptAge = rootView.findViewById(id);
      if (arCbAcceptAge == null) {
        break missingId;
      }

      id = R.id.ar_cb_accept_com;
      CheckBox arCbAcceptCom = rootView.findViewById(id);
      if (arCbAcceptCom == null) {
        break missingId;
      }

      id = R.id.ar_cb_terms;
      CheckBox arCbTerms = rootView.findViewById(id);
      if (arCbTerms == null) {
        break missingId;
      }

      id = R.id.ar_tv_accept_age;
      TextView arTvAcceptAge = rootView.findViewById(id);
      if (arTvAcceptAge == null) {
        break missingId;
      }

      id = R.id.ar_tv_accept_com;
      TextView arTvAcceptCom = rootView.findViewById(id);
      if (arTvAcceptCom == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms;
      TextView arTvTerms = rootView.findViewById(id);
      if (arTvTerms == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_p2;
      TextView arTvTermsP2 = rootView.findViewById(id);
      if (arTvTermsP2 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p1;
      TextView arTvTermsTextP1 = rootView.findViewById(id);
      if (arTvTermsTextP1 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p2;
      TextView arTvTermsTextP2 = rootView.findViewById(id);
      if (arTvTermsTextP2 == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p3;
      TextView arTvTermsTextP3 = rootView.findViewById(id);
      if (arTvTermsTextP3 == null) {
        break missingId;
      }

      id = R.id.btn_return_to_register;
      Button btnReturnToRegister = rootView.findViewById(id);
      if (btnReturnToRegister == null) {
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

      // The ScrollView is found by id anywhere under the root, since findViewById searches
      // descendants, not only direct children.
      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.solid_title;
      TextView solidTitle = rootView.findViewById(id);
      if (solidTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed.
      return new ActivityTermsAndConditionsMpassBinding((ConstraintLayout) rootView, arCbAcceptAge,
          arCbAcceptCom, arCbTerms, arTvAcceptAge, arTvAcceptCom, arTvTerms, arTvTermsP2,
          arTvTermsTextP1, arTvTermsTextP2, arTvTermsTextP3, btnReturnToRegister, containerBack,
          imageBack, scrollView2, solidTitle);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
