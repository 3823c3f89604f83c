/*
 * Gives typed access to the fragment_release layout: a RelativeLayout root, a LinearLayout for the
 * dots, three dot ImageViews, a main ImageView and a TextView. Both inflate overloads pass the new
 * tree to bind, which checks the six children in a fixed order and fails on the first one that is
 * missing. A returned binding therefore holds every view, and getRoot returns the same
 * RelativeLayout that was passed in.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

public final class FragmentReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ImageView imageDots0;

  @NonNull
  public final ImageView imageDots1;

  @NonNull
  public final ImageView imageDots2;

  @NonNull
  public final ImageView imageRelease;

  @NonNull
  public final TextView textRelease;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dotsContainer, @NonNull ImageView imageDots0,
      @NonNull ImageView imageDots1, @NonNull ImageView imageDots2,
      @NonNull ImageView imageRelease, @NonNull TextView textRelease) {
    this.rootView = rootView;
    this.dotsContainer = dotsContainer;
    this.imageDots0 = imageDots0;
    this.imageDots1 = imageDots1;
    this.imageDots2 = imageDots2;
    this.imageRelease = imageRelease;
    this.textRelease = textRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, and the parent is used only to derive layout params.
    // When attachToParent is true, the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = R.id.dots_container;
      // ViewBindings.findChildViewById searches only the children of the root, so the root
      // RelativeLayout itself is never looked up here.
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      // The three dot images are checked in index order. If imageDots1 is absent, the break leaves
      // id set to R.id.imageDots1, and the views already found are dropped.
      id = R.id.imageDots0;
      ImageView imageDots0 = ViewBindings.findChildViewById(rootView, id);
      if (imageDots0 == null) {
        break missingId;
      }

      id = R.id.imageDots1;
      ImageView imageDots1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDots1 == null) {
        break missingId;
      }

      id = R.id.imageDots2;
      ImageView imageDots2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDots2 == null) {
        break missingId;
      }

      id = R.id.imageRelease;
      ImageView imageRelease = ViewBindings.findChildViewById(rootView, id);
      if (imageRelease == null) {
        break missingId;
      }

      id = R.id.textRelease;
      TextView textRelease = ViewBindings.findChildViewById(rootView, id);
      if (textRelease == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentReleaseBinding((RelativeLayout) rootView, dotsContainer, imageDots0,
          imageDots1, imageDots2, imageRelease, textRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException naming the missing view by its resource name, not by its
    // number, so the message can be traced back to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
