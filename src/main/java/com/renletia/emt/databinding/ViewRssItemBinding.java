/*
 * Binds the view_rss_item layout, a LinearLayout root with two text views and one image view that
 * are found by ID and kept as final fields. inflate loads the layout and delegates to bind. bind
 * checks item_date, then item_image, then item_title, and returns the holder only when all three
 * exist; otherwise it throws, naming the first ID it could not find.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Binding class for view_rss_item.xml.
 */
public final class ViewRssItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ViewRssItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull ImageView itemImage, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until a
   * container supplies its own LayoutParams.
   */
  @NonNull
  public static ViewRssItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root; attaching is done below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_rss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRssItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the ID that was tried, which the message
    // after the block reports.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      // Checked second, so when item_date is also absent, the reported ID is item_date, not
      // item_image.
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout fails here with
      // ClassCastException after all three lookups have passed.
      return new ViewRssItemBinding((LinearLayout) rootView, itemDate, itemImage, itemTitle);
    }
    // Maps the numeric ID left by the failing break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
