/*
 * Binds the view_rss_item_detail layout, whose root is a ScrollView, to four text views found by
 * ID and to the root itself. inflate loads the layout and calls bind. bind builds a holder of
 * final references when every child is found, and otherwise throws, naming the first missing ID.
 * The root is exposed both through getRoot and through the container field, and the two refer to
 * the same object.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * Binding class for view_rss_item_detail.xml.
 */
public final class ViewRssItemDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns that type; it is the same object as the container
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  /**
   * Receives the root twice, once as rootView and once as container, because bind passes the same
   * cast view for both.
   */
  private ViewRssItemDetailBinding(@NonNull ScrollView rootView, @NonNull TextView btnMoreInfo,
      @NonNull ScrollView container, @NonNull TextView itemDate, @NonNull TextView itemDescription,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.container = container;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRssItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRssItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the ScrollView root that bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.view_rss_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRssItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block with id set to the failing ID; only the path where
    // all lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_more_info;
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      // This cast sits after the btn_more_info lookup, so a missing btn_more_info is reported
      // first; if that lookup passes and the root is not a ScrollView, ClassCastException is
      // thrown before the remaining lookups.
      ScrollView container = (ScrollView) rootView;

      // The remaining lookups run in the order item_date, item_description, item_title, so when
      // item_description and item_title are both absent, the message names item_description.
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casts the same root again for the private field, so rootView and container end up
      // identical.
      return new ViewRssItemDetailBinding((ScrollView) rootView, btnMoreInfo, container, itemDate,
          itemDescription, itemTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
