/*
 * Binds the release layout to final fields: a LinearLayout root with an ImageView btnCerrar, a
 * Button btnEntendido and a ViewPager. bind resolves the three ids in that order and either builds
 * the binding or throws naming the first missing id.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView for bind's lookup to
   * succeed.
   */
  @NonNull
  public final ImageView btnCerrar;

  @NonNull
  public final Button btnEntendido;

  @NonNull
  public final ViewPager pager;

  private ActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCerrar,
      @NonNull Button btnEntendido, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnEntendido = btnEntendido;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Example: if the layout lacks pager, btnCerrar and btnEntendido are found, id is R.id.pager
    // at the break, and the message carries its resource name.
    missingId: {
      id = R.id.btnCerrar;
      ImageView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnEntendido;
      Button btnEntendido = ViewBindings.findChildViewById(rootView, id);
      if (btnEntendido == null) {
        break missingId;
      }

      // pager is also an id in ActivityLineDetailBinding; each bind searches only the tree it is
      // given.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityReleaseBinding((LinearLayout) rootView, btnCerrar, btnEntendido, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
