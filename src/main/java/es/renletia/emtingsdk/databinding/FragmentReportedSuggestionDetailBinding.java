/*
 * Gives typed access to the views of the reported suggestion detail layout: a close button, an
 * image, border views, and title and value text pairs for date, last update, email, comment,
 * number and status. The two inflate methods funnel into bind. bind checks 17 child IDs in
 * declaration order and throws on the first one missing. Only a complete set of views reaches the
 * private constructor, so every public field of a returned instance is non-null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Same shape as the other detail bindings: one private root, public final child views, and static
 * factories as the only way to obtain an instance.
 */
public final class FragmentReportedSuggestionDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the ConstraintLayout type comes from the cast in bind, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bikeStationImage;

  @NonNull
  public final View borderDateView;

  @NonNull
  public final View bottomEmailView;

  @NonNull
  public final View bottomLastUpdateView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView reportedSuggestionCommentContent;

  @NonNull
  public final TextView reportedSuggestionCommentTitle;

  @NonNull
  public final TextView reportedSuggestionDate;

  @NonNull
  public final LinearLayout reportedSuggestionDateContainer;

  @NonNull
  public final TextView reportedSuggestionDateLastUpdate;

  @NonNull
  public final TextView reportedSuggestionDateTitle;

  @NonNull
  public final TextView reportedSuggestionEmail;

  @NonNull
  public final TextView reportedSuggestionEmailTitle;

  @NonNull
  public final TextView reportedSuggestionLastUpdateTitle;

  @NonNull
  public final TextView reportedSuggestionNumber;

  @NonNull
  public final TextView reportedSuggestionStatus;

  @NonNull
  public final TextView reportedSuggestionTitle;

  /**
   * Private so that bind is the single entry point; argument order matches the lookup order in
   * bind and the field order above.
   */
  private FragmentReportedSuggestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bikeStationImage, @NonNull View borderDateView,
      @NonNull View bottomEmailView, @NonNull View bottomLastUpdateView,
      @NonNull ImageButton closeButton, @NonNull TextView reportedSuggestionCommentContent,
      @NonNull TextView reportedSuggestionCommentTitle, @NonNull TextView reportedSuggestionDate,
      @NonNull LinearLayout reportedSuggestionDateContainer,
      @NonNull TextView reportedSuggestionDateLastUpdate,
      @NonNull TextView reportedSuggestionDateTitle, @NonNull TextView reportedSuggestionEmail,
      @NonNull TextView reportedSuggestionEmailTitle,
      @NonNull TextView reportedSuggestionLastUpdateTitle,
      @NonNull TextView reportedSuggestionNumber, @NonNull TextView reportedSuggestionStatus,
      @NonNull TextView reportedSuggestionTitle) {
    this.rootView = rootView;
    this.bikeStationImage = bikeStationImage;
    this.borderDateView = borderDateView;
    this.bottomEmailView = bottomEmailView;
    this.bottomLastUpdateView = bottomLastUpdateView;
    this.closeButton = closeButton;
    this.reportedSuggestionCommentContent = reportedSuggestionCommentContent;
    this.reportedSuggestionCommentTitle = reportedSuggestionCommentTitle;
    this.reportedSuggestionDate = reportedSuggestionDate;
    this.reportedSuggestionDateContainer = reportedSuggestionDateContainer;
    this.reportedSuggestionDateLastUpdate = reportedSuggestionDateLastUpdate;
    this.reportedSuggestionDateTitle = reportedSuggestionDateTitle;
    this.reportedSuggestionEmail = reportedSuggestionEmail;
    this.reportedSuggestionEmailTitle = reportedSuggestionEmailTitle;
    this.reportedSuggestionLastUpdateTitle = reportedSuggestionLastUpdateTitle;
    this.reportedSuggestionNumber = reportedSuggestionNumber;
    this.reportedSuggestionStatus = reportedSuggestionStatus;
    this.reportedSuggestionTitle = reportedSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportedSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it only supplies layout params during inflation; attaching is handled
   * separately below, and only when attachToParent is true.
   */
  @NonNull
  public static FragmentReportedSuggestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root instead of the parent,
    // which bind needs in order to search the right subtree and cast it.
    View root = inflater.inflate(R.layout.fragment_reported_suggestion_detail, parent, false);
    // A null parent with attachToParent true reaches addView on null, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root's subtree, root included, for each ID. The root has to be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentReportedSuggestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, where id still
    // names the lookup that failed.
    missingId: {
      // Checked first, so a layout missing several views reports bike_station_image if it is among
      // them, regardless of which others are absent.
      id = R.id.bike_station_image;
      ImageView bikeStationImage = rootView.findViewById(id);
      if (bikeStationImage == null) {
        break missingId;
      }

      id = R.id.border_date_view;
      View borderDateView = rootView.findViewById(id);
      if (borderDateView == null) {
        break missingId;
      }

      id = R.id.bottomEmailView;
      View bottomEmailView = rootView.findViewById(id);
      if (bottomEmailView == null) {
        break missingId;
      }

      id = R.id.bottom_last_update_view;
      View bottomLastUpdateView = rootView.findViewById(id);
      if (bottomLastUpdateView == null) {
        break missingId;
      }

      // This ID name also appears in the incident detail layout. Each binding searches only under
      // its own root, so one binding never picks up another layout's button.
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_comment_content;
      TextView reportedSuggestionCommentContent = rootView.findViewById(id);
      if (reportedSuggestionCommentContent == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_comment_title;
      TextView reportedSuggestionCommentTitle = rootView.findViewById(id);
      if (reportedSuggestionCommentTitle == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_date;
      TextView reportedSuggestionDate = rootView.findViewById(id);
      if (reportedSuggestionDate == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_date_container;
      LinearLayout reportedSuggestionDateContainer = rootView.findViewById(id);
      if (reportedSuggestionDateContainer == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_date_last_update;
      TextView reportedSuggestionDateLastUpdate = rootView.findViewById(id);
      if (reportedSuggestionDateLastUpdate == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_date_title;
      TextView reportedSuggestionDateTitle = rootView.findViewById(id);
      if (reportedSuggestionDateTitle == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_email;
      TextView reportedSuggestionEmail = rootView.findViewById(id);
      if (reportedSuggestionEmail == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_email_title;
      TextView reportedSuggestionEmailTitle = rootView.findViewById(id);
      if (reportedSuggestionEmailTitle == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_last_update_title;
      TextView reportedSuggestionLastUpdateTitle = rootView.findViewById(id);
      if (reportedSuggestionLastUpdateTitle == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_number;
      TextView reportedSuggestionNumber = rootView.findViewById(id);
      if (reportedSuggestionNumber == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_status;
      TextView reportedSuggestionStatus = rootView.findViewById(id);
      if (reportedSuggestionStatus == null) {
        break missingId;
      }

      id = R.id.reported_suggestion_title;
      TextView reportedSuggestionTitle = rootView.findViewById(id);
      if (reportedSuggestionTitle == null) {
        break missingId;
      }

      // Every one of the 17 lookups succeeded to get here. A root that is not a ConstraintLayout
      // still throws ClassCastException at this cast.
      return new FragmentReportedSuggestionDetailBinding((ConstraintLayout) rootView,
          bikeStationImage, borderDateView, bottomEmailView, bottomLastUpdateView, closeButton,
          reportedSuggestionCommentContent, reportedSuggestionCommentTitle, reportedSuggestionDate,
          reportedSuggestionDateContainer, reportedSuggestionDateLastUpdate,
          reportedSuggestionDateTitle, reportedSuggestionEmail, reportedSuggestionEmailTitle,
          reportedSuggestionLastUpdateTitle, reportedSuggestionNumber, reportedSuggestionStatus,
          reportedSuggestionTitle);
    }
    // Converts the failing numeric ID into its resource name so the message reads as a layout
    // entry, for example one ending in id/reported_suggestion_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
