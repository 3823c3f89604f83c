/*
 * Holds typed references to the eleven child views and the root of a layout inflated from
 * R.layout.item_issue, so calling code can set text and images without repeated lookups. inflate
 * builds the view tree and hands it to bind, and bind may also be called directly on a root
 * inflated elsewhere. bind checks every child in a fixed order and either returns a fully
 * populated binding or throws, so no field of a returned binding is null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ItemIssueBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public linearLayout field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView issueCommentNumber;

  @NonNull
  public final TextView issueItemBikeNumber;

  @NonNull
  public final RelativeLayout issueItemColored;

  @NonNull
  public final TextView issueItemComment;

  @NonNull
  public final TextView issueItemCommentContent;

  @NonNull
  public final TextView issueItemDate;

  @NonNull
  public final TextView issueItemNumber;

  @NonNull
  public final TextView issueItemStationNumber;

  @NonNull
  public final TextView issueItemStatus;

  @NonNull
  public final TextView issueItemTitle;

  @NonNull
  public final ImageView ivCalenderIcon;

  /**
   * Not looked up by ID: bind sets it to the root view cast to ConstraintLayout, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Private, so bind is the only path to an instance and every argument has already been
   * null-checked there.
   */
  private ItemIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView issueCommentNumber, @NonNull TextView issueItemBikeNumber,
      @NonNull RelativeLayout issueItemColored, @NonNull TextView issueItemComment,
      @NonNull TextView issueItemCommentContent, @NonNull TextView issueItemDate,
      @NonNull TextView issueItemNumber, @NonNull TextView issueItemStationNumber,
      @NonNull TextView issueItemStatus, @NonNull TextView issueItemTitle,
      @NonNull ImageView ivCalenderIcon, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.issueCommentNumber = issueCommentNumber;
    this.issueItemBikeNumber = issueItemBikeNumber;
    this.issueItemColored = issueItemColored;
    this.issueItemComment = issueItemComment;
    this.issueItemCommentContent = issueItemCommentContent;
    this.issueItemDate = issueItemDate;
    this.issueItemNumber = issueItemNumber;
    this.issueItemStationNumber = issueItemStationNumber;
    this.issueItemStatus = issueItemStatus;
    this.issueItemTitle = issueItemTitle;
    this.ivCalenderIcon = ivCalenderIcon;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so it returns the inflated item rather than the
    // parent, and the binding's root is the item; parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID that was not
    // found; lookups run in the order written, so if both issue_item_date and issue_item_title are
    // missing the message names issue_item_date.
    missingId: {
      id = R.id.issue_comment_number;
      TextView issueCommentNumber = rootView.findViewById(id);
      if (issueCommentNumber == null) {
        break missingId;
      }

      id = R.id.issue_item_bike_number;
      TextView issueItemBikeNumber = rootView.findViewById(id);
      if (issueItemBikeNumber == null) {
        break missingId;
      }

      id = R.id.issue_item_colored;
      RelativeLayout issueItemColored = rootView.findViewById(id);
      if (issueItemColored == null) {
        break missingId;
      }

      id = R.id.issue_item_comment;
      TextView issueItemComment = rootView.findViewById(id);
      if (issueItemComment == null) {
        break missingId;
      }

      id = R.id.issue_item_comment_content;
      TextView issueItemCommentContent = rootView.findViewById(id);
      if (issueItemCommentContent == null) {
        break missingId;
      }

      id = R.id.issue_item_date;
      TextView issueItemDate = rootView.findViewById(id);
      if (issueItemDate == null) {
        break missingId;
      }

      id = R.id.issue_item_number;
      TextView issueItemNumber = rootView.findViewById(id);
      if (issueItemNumber == null) {
        break missingId;
      }

      id = R.id.issue_item_station_number;
      TextView issueItemStationNumber = rootView.findViewById(id);
      if (issueItemStationNumber == null) {
        break missingId;
      }

      id = R.id.issue_item_status;
      TextView issueItemStatus = rootView.findViewById(id);
      if (issueItemStatus == null) {
        break missingId;
      }

      id = R.id.issue_item_title;
      TextView issueItemTitle = rootView.findViewById(id);
      if (issueItemTitle == null) {
        break missingId;
      }

      id = R.id.iv_calender_icon;
      ImageView ivCalenderIcon = rootView.findViewById(id);
      if (ivCalenderIcon == null) {
        break missingId;
      }

      // Taken only after all lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and the same cast is repeated for rootView below.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ItemIssueBinding((ConstraintLayout) rootView, issueCommentNumber,
          issueItemBikeNumber, issueItemColored, issueItemComment, issueItemCommentContent,
          issueItemDate, issueItemNumber, issueItemStationNumber, issueItemStatus, issueItemTitle,
          ivCalenderIcon, linearLayout);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows the
    // layout ID name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later when one of
    // the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
