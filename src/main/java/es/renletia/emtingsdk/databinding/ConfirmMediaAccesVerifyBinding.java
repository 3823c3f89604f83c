/*
 * Binds the confirm_media_acces_verify layout: two Button views, two LinearLayout containers and
 * an ImageView under a RelativeLayout root. Either inflate overload builds the layout and passes
 * its root to bind. bind checks five ids in order and then calls the private constructor, so every
 * field of an instance is non-null. If an id cannot be found, it throws a NullPointerException
 * naming that id instead of returning.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ConfirmMediaAccesVerifyBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Unlike the confirm_media_acces binding, this layout must also contain btn_no. Without it, bind
   * fails at the second lookup.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Private, so bind is the only path that creates an instance, and only after all five lookups
   * pass.
   */
  private ConfirmMediaAccesVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnNo, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmMediaAccesVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller later places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmMediaAccesVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root for bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.confirm_media_acces_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmMediaAccesVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the message: if both btn_continue and btn_no are absent, the error names
      // btn_continue, and btn_no is never checked.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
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

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only once every view is present. Any other root type
      // throws ClassCastException here.
      return new ConfirmMediaAccesVerifyBinding((RelativeLayout) rootView, btnContinue, btnNo,
          container, containerBack, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
