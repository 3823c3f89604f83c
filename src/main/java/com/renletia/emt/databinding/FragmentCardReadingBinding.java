/*
 * Wraps an inflated fragment_card_reading view tree and exposes its LinearLayout root and four
 * children as typed fields: two ProgressBars, an ImageView and a TextView. Both inflate overloads
 * build the tree and hand its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds every child by id before the private constructor runs, so an instance
 * exists only when all four were found.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentCardReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityBar;

  @NonNull
  public final ImageView cardReadImage;

  @NonNull
  public final TextView cardReadMessage;

  @NonNull
  public final ProgressBar loadingProgress;

  private FragmentCardReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityBar, @NonNull ImageView cardReadImage,
      @NonNull TextView cardReadMessage, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.cardReadImage = cardReadImage;
    this.cardReadMessage = cardReadMessage;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it; attaching is done in the next step when asked for.
    View root = inflater.inflate(R.layout.fragment_card_reading, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block on the
    // first null leaves id naming the absent view and skips the return.
    missingId: {
      id = R.id.activity_bar;
      ProgressBar activityBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.card_read_image;
      ImageView cardReadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardReadImage == null) {
        break missingId;
      }

      id = R.id.card_read_message;
      TextView cardReadMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardReadMessage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentCardReadingBinding((LinearLayout) rootView, activityBar, cardReadImage,
          cardReadMessage, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
