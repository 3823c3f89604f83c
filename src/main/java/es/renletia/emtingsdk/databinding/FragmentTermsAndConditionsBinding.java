/*
 * Binds the views of R.layout.fragment_terms_and_conditions to typed final fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up fifteen child views by
 * id and passes them, with the root cast to ConstraintLayout, to the private constructor. bind
 * either returns a binding with every field filled or throws, so no field of a built binding is
 * null.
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

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose return type is narrowed from View
   * to ConstraintLayout and saves callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor from a view that bind found
   * under the same root, so each field points into that one inflated tree for the binding's whole
   * life.
   */
  @NonNull
  public final CheckBox arCbAcceptAgef;

  @NonNull
  public final CheckBox arCbAcceptComf;

  @NonNull
  public final CheckBox arCbTermsf;

  @NonNull
  public final TextView arTvAcceptAgef;

  @NonNull
  public final TextView arTvAcceptComf;

  @NonNull
  public final TextView arTvTermsP2f;

  @NonNull
  public final TextView arTvTermsTextP1f;

  @NonNull
  public final TextView arTvTermsTextP2f;

  @NonNull
  public final TextView arTvTermsTextP3f;

  @NonNull
  public final TextView arTvTermsf;

  @NonNull
  public final Button btnReturnToRegisterf;

  @NonNull
  public final LinearLayout containerBackf;

  @NonNull
  public final ImageView imageBackf;

  @NonNull
  public final ScrollView scrollView2f;

  @NonNull
  public final TextView solidTitlef;

  /**
   * Only bind calls this, so any instance has passed every null check there; the arguments follow
   * the field order, which is alphabetical by field name.
   */
  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox arCbAcceptAgef, @NonNull CheckBox arCbAcceptComf,
      @NonNull CheckBox arCbTermsf, @NonNull TextView arTvAcceptAgef,
      @NonNull TextView arTvAcceptComf, @NonNull TextView arTvTermsP2f,
      @NonNull TextView arTvTermsTextP1f, @NonNull TextView arTvTermsTextP2f,
      @NonNull TextView arTvTermsTextP3f, @NonNull TextView arTvTermsf,
      @NonNull Button btnReturnToRegisterf, @NonNull LinearLayout containerBackf,
      @NonNull ImageView imageBackf, @NonNull ScrollView scrollView2f,
      @NonNull TextView solidTitlef) {
    this.rootView = rootView;
    this.arCbAcceptAgef = arCbAcceptAgef;
    this.arCbAcceptComf = arCbAcceptComf;
    this.arCbTermsf = arCbTermsf;
    this.arTvAcceptAgef = arTvAcceptAgef;
    this.arTvAcceptComf = arTvAcceptComf;
    this.arTvTermsP2f = arTvTermsP2f;
    this.arTvTermsTextP1f = arTvTermsTextP1f;
    this.arTvTermsTextP2f = arTvTermsTextP2f;
    this.arTvTermsTextP3f = arTvTermsTextP3f;
    this.arTvTermsf = arTvTermsf;
    this.btnReturnToRegisterf = btnReturnToRegisterf;
    this.containerBackf = containerBackf;
    this.imageBackf = imageBackf;
    this.scrollView2f = scrollView2f;
    this.solidTitlef = solidTitlef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the inflater has no parent to build the root's
   * layout params from and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so parent only supplies layout params
   * for the root; attaching is done separately by addView, so attachToParent true with a null
   * parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and returns a binding only when all
   * fifteen exist; rootView itself must also be a ConstraintLayout.
   */
  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return below and falling
    // through to the throw with id still set to the failing view.
    missingId: {
      id = R.id.ar_cb_accept_agef;
      CheckBox arCbAcceptAgef = rootView.findViewById(id);
      if (arCbAcceptAgef == null) {
        break missingId;
      }

      id = R.id.ar_cb_accept_comf;
      CheckBox arCbAcceptComf = rootView.findViewById(id);
      if (arCbAcceptComf == null) {
        break missingId;
      }

      id = R.id.ar_cb_termsf;
      CheckBox arCbTermsf = rootView.findViewById(id);
      if (arCbTermsf == null) {
        break missingId;
      }

      id = R.id.ar_tv_accept_agef;
      TextView arTvAcceptAgef = rootView.findViewById(id);
      if (arTvAcceptAgef == null) {
        break missingId;
      }

      id = R.id.ar_tv_accept_comf;
      TextView arTvAcceptComf = rootView.findViewById(id);
      if (arTvAcceptComf == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_p2f;
      TextView arTvTermsP2f = rootView.findViewById(id);
      if (arTvTermsP2f == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p1f;
      TextView arTvTermsTextP1f = rootView.findViewById(id);
      if (arTvTermsTextP1f == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p2f;
      TextView arTvTermsTextP2f = rootView.findViewById(id);
      if (arTvTermsTextP2f == null) {
        break missingId;
      }

      id = R.id.ar_tv_terms_text_p3f;
      TextView arTvTermsTextP3f = rootView.findViewById(id);
      if (arTvTermsTextP3f == null) {
        break missingId;
      }

      id = R.id.ar_tv_termsf;
      TextView arTvTermsf = rootView.findViewById(id);
      if (arTvTermsf == null) {
        break missingId;
      }

      id = R.id.btn_return_to_registerf;
      Button btnReturnToRegisterf = rootView.findViewById(id);
      if (btnReturnToRegisterf == null) {
        break missingId;
      }

      id = R.id.container_backf;
      LinearLayout containerBackf = rootView.findViewById(id);
      if (containerBackf == null) {
        break missingId;
      }

      id = R.id.imageBackf;
      ImageView imageBackf = rootView.findViewById(id);
      if (imageBackf == null) {
        break missingId;
      }

      id = R.id.scrollView2f;
      ScrollView scrollView2f = rootView.findViewById(id);
      if (scrollView2f == null) {
        break missingId;
      }

      id = R.id.solid_titlef;
      TextView solidTitlef = rootView.findViewById(id);
      if (solidTitlef == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // fifteen children were found.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, arCbAcceptAgef,
          arCbAcceptComf, arCbTermsf, arTvAcceptAgef, arTvAcceptComf, arTvTermsP2f,
          arTvTermsTextP1f, arTvTermsTextP2f, arTvTermsTextP3f, arTvTermsf, btnReturnToRegisterf,
          containerBackf, imageBackf, scrollView2f, solidTitlef);
    }
    // getResourceName gives the full package:type/entry name; for example, if both accept check
    // boxes exist but ar_cb_termsf is absent, the third lookup breaks out and the message ends in
    // id/ar_cb_termsf, with any later missing views not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
