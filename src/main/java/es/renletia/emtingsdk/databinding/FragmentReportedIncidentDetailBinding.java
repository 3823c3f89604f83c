/*
 * Holds typed references to every view of the reported incident detail layout, so a screen can
 * fill them without repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up each required ID under the root in a
 * fixed order. Only when all of them are found does it build an instance through the private
 * constructor. The first missing ID stops the search and is reported by name in a
 * NullPointerException. All fields are final, so a binding never changes which views it points to.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * getRoot is the only ViewBinding member overridden here; everything else is public final view
 * fields plus the static factories.
 */
public final class FragmentReportedIncidentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorderView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View dateBorderView;

  @NonNull
  public final TextView reportedIncidentCommentContent;

  @NonNull
  public final TextView reportedIncidentCommentTitle;

  @NonNull
  public final TextView reportedIncidentDate;

  @NonNull
  public final LinearLayout reportedIncidentDateContainer;

  @NonNull
  public final TextView reportedIncidentDateTitle;

  /**
   * Only the reference is stored: bind sets no adapter or layout manager on it, so the code using
   * this binding has to attach those itself.
   */
  @NonNull
  public final RecyclerView reportedIncidentFaultTypeRecyclerView;

  @NonNull
  public final TextView reportedIncidentFaultTypeTitle;

  @NonNull
  public final TextView reportedIncidentLastUpdated;

  @NonNull
  public final LinearLayout reportedIncidentLastUpdatedContainer;

  @NonNull
  public final TextView reportedIncidentLastUpdatedTitle;

  @NonNull
  public final TextView reportedIncidentNumber;

  @NonNull
  public final TextView reportedIncidentPlateNumber;

  @NonNull
  public final LinearLayout reportedIncidentPlateNumberContainer;

  @NonNull
  public final TextView reportedIncidentPlateNumberTitle;

  @NonNull
  public final RelativeLayout reportedIncidentStationContainer;

  @NonNull
  public final TextView reportedIncidentStationName;

  @NonNull
  public final TextView reportedIncidentStationTitle;

  @NonNull
  public final TextView reportedIncidentStatus;

  @NonNull
  public final TextView reportedIncidentTitle;

  @NonNull
  public final View viewCommentBorder;

  @NonNull
  public final View viewPlateNumberBorder;

  @NonNull
  public final View viewStationBorder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the same order as the fields and the lookups, so adding a view means
   * extending the fields, this list, the assignments and the call in bind together.
   */
  private FragmentReportedIncidentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorderView, @NonNull ImageButton closeButton,
      @NonNull View dateBorderView, @NonNull TextView reportedIncidentCommentContent,
      @NonNull TextView reportedIncidentCommentTitle, @NonNull TextView reportedIncidentDate,
      @NonNull LinearLayout reportedIncidentDateContainer,
      @NonNull TextView reportedIncidentDateTitle,
      @NonNull RecyclerView reportedIncidentFaultTypeRecyclerView,
      @NonNull TextView reportedIncidentFaultTypeTitle,
      @NonNull TextView reportedIncidentLastUpdated,
      @NonNull LinearLayout reportedIncidentLastUpdatedContainer,
      @NonNull TextView reportedIncidentLastUpdatedTitle,
      @NonNull TextView reportedIncidentNumber, @NonNull TextView reportedIncidentPlateNumber,
      @NonNull LinearLayout reportedIncidentPlateNumberContainer,
      @NonNull TextView reportedIncidentPlateNumberTitle,
      @NonNull RelativeLayout reportedIncidentStationContainer,
      @NonNull TextView reportedIncidentStationName,
      @NonNull TextView reportedIncidentStationTitle, @NonNull TextView reportedIncidentStatus,
      @NonNull TextView reportedIncidentTitle, @NonNull View viewCommentBorder,
      @NonNull View viewPlateNumberBorder, @NonNull View viewStationBorder) {
    this.rootView = rootView;
    this.bottomBorderView = bottomBorderView;
    this.closeButton = closeButton;
    this.dateBorderView = dateBorderView;
    this.reportedIncidentCommentContent = reportedIncidentCommentContent;
    this.reportedIncidentCommentTitle = reportedIncidentCommentTitle;
    this.reportedIncidentDate = reportedIncidentDate;
    this.reportedIncidentDateContainer = reportedIncidentDateContainer;
    this.reportedIncidentDateTitle = reportedIncidentDateTitle;
    this.reportedIncidentFaultTypeRecyclerView = reportedIncidentFaultTypeRecyclerView;
    this.reportedIncidentFaultTypeTitle = reportedIncidentFaultTypeTitle;
    this.reportedIncidentLastUpdated = reportedIncidentLastUpdated;
    this.reportedIncidentLastUpdatedContainer = reportedIncidentLastUpdatedContainer;
    this.reportedIncidentLastUpdatedTitle = reportedIncidentLastUpdatedTitle;
    this.reportedIncidentNumber = reportedIncidentNumber;
    this.reportedIncidentPlateNumber = reportedIncidentPlateNumber;
    this.reportedIncidentPlateNumberContainer = reportedIncidentPlateNumberContainer;
    this.reportedIncidentPlateNumberTitle = reportedIncidentPlateNumberTitle;
    this.reportedIncidentStationContainer = reportedIncidentStationContainer;
    this.reportedIncidentStationName = reportedIncidentStationName;
    this.reportedIncidentStationTitle = reportedIncidentStationTitle;
    this.reportedIncidentStatus = reportedIncidentStatus;
    this.reportedIncidentTitle = reportedIncidentTitle;
    this.viewCommentBorder = viewCommentBorder;
    this.viewPlateNumberBorder = viewPlateNumberBorder;
    this.viewStationBorder = viewStationBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportedIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // root's own width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportedIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is given only
    // so the inflater can build layout params of the parent's type. With true, inflate would
    // return the parent rather than the layout root, and bind and its cast would then run on the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_reported_incident_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the IDs, whether inflated here or elsewhere. The
   * root must also be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentReportedIncidentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, with id still holding
    // the ID that failed. The block can only end normally through its return, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so only the first absent ID is reported. If both
      // close_button and reported_incident_date were missing, the message would name close_button
      // and no later lookup would run.
      id = R.id.bottom_border_view;
      View bottomBorderView = rootView.findViewById(id);
      if (bottomBorderView == null) {
        break missingId;
      }

      id = R.id.close_button;
      // findViewById is generic and the cast happens at this assignment. A view of another type
      // under close_button therefore fails with ClassCastException here, not with the missing-view
      // message.
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date_border_view;
      View dateBorderView = rootView.findViewById(id);
      if (dateBorderView == null) {
        break missingId;
      }

      id = R.id.reported_incident_comment_content;
      TextView reportedIncidentCommentContent = rootView.findViewById(id);
      if (reportedIncidentCommentContent == null) {
        break missingId;
      }

      id = R.id.reported_incident_comment_title;
      TextView reportedIncidentCommentTitle = rootView.findViewById(id);
      if (reportedIncidentCommentTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_date;
      TextView reportedIncidentDate = rootView.findViewById(id);
      if (reportedIncidentDate == null) {
        break missingId;
      }

      id = R.id.reported_incident_date_container;
      LinearLayout reportedIncidentDateContainer = rootView.findViewById(id);
      if (reportedIncidentDateContainer == null) {
        break missingId;
      }

      id = R.id.reported_incident_date_title;
      TextView reportedIncidentDateTitle = rootView.findViewById(id);
      if (reportedIncidentDateTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_fault_type_recycler_view;
      // Declared as RecyclerView, so the layout must hold a RecyclerView or subclass under this
      // ID, or the assignment throws ClassCastException.
      RecyclerView reportedIncidentFaultTypeRecyclerView = rootView.findViewById(id);
      if (reportedIncidentFaultTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.reported_incident_fault_type_title;
      TextView reportedIncidentFaultTypeTitle = rootView.findViewById(id);
      if (reportedIncidentFaultTypeTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_last_updated;
      TextView reportedIncidentLastUpdated = rootView.findViewById(id);
      if (reportedIncidentLastUpdated == null) {
        break missingId;
      }

      id = R.id.reported_incident_last_updated_container;
      LinearLayout reportedIncidentLastUpdatedContainer = rootView.findViewById(id);
      if (reportedIncidentLastUpdatedContainer == null) {
        break missingId;
      }

      id = R.id.reported_incident_last_updated_title;
      TextView reportedIncidentLastUpdatedTitle = rootView.findViewById(id);
      if (reportedIncidentLastUpdatedTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_number;
      TextView reportedIncidentNumber = rootView.findViewById(id);
      if (reportedIncidentNumber == null) {
        break missingId;
      }

      id = R.id.reported_incident_plate_number;
      TextView reportedIncidentPlateNumber = rootView.findViewById(id);
      if (reportedIncidentPlateNumber == null) {
        break missingId;
      }

      id = R.id.reported_incident_plate_number_container;
      LinearLayout reportedIncidentPlateNumberContainer = rootView.findViewById(id);
      if (reportedIncidentPlateNumberContainer == null) {
        break missingId;
      }

      id = R.id.reported_incident_plate_number_title;
      TextView reportedIncidentPlateNumberTitle = rootView.findViewById(id);
      if (reportedIncidentPlateNumberTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_station_container;
      // The station container is typed as RelativeLayout, while the date, last updated and plate
      // number containers above are LinearLayout. The layout must use exactly these types under
      // these IDs.
      RelativeLayout reportedIncidentStationContainer = rootView.findViewById(id);
      if (reportedIncidentStationContainer == null) {
        break missingId;
      }

      id = R.id.reported_incident_station_name;
      TextView reportedIncidentStationName = rootView.findViewById(id);
      if (reportedIncidentStationName == null) {
        break missingId;
      }

      id = R.id.reported_incident_station_title;
      TextView reportedIncidentStationTitle = rootView.findViewById(id);
      if (reportedIncidentStationTitle == null) {
        break missingId;
      }

      id = R.id.reported_incident_status;
      TextView reportedIncidentStatus = rootView.findViewById(id);
      if (reportedIncidentStatus == null) {
        break missingId;
      }

      id = R.id.reported_incident_title;
      TextView reportedIncidentTitle = rootView.findViewById(id);
      if (reportedIncidentTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_border;
      View viewCommentBorder = rootView.findViewById(id);
      if (viewCommentBorder == null) {
        break missingId;
      }

      id = R.id.view_plate_number_border;
      View viewPlateNumberBorder = rootView.findViewById(id);
      if (viewPlateNumberBorder == null) {
        break missingId;
      }

      id = R.id.view_station_border;
      View viewStationBorder = rootView.findViewById(id);
      if (viewStationBorder == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The root cast happens last, so a wrong root
      // type surfaces only after every child was found.
      return new FragmentReportedIncidentDetailBinding((ConstraintLayout) rootView, bottomBorderView,
          closeButton, dateBorderView, reportedIncidentCommentContent, reportedIncidentCommentTitle,
          reportedIncidentDate, reportedIncidentDateContainer, reportedIncidentDateTitle,
          reportedIncidentFaultTypeRecyclerView, reportedIncidentFaultTypeTitle,
          reportedIncidentLastUpdated, reportedIncidentLastUpdatedContainer,
          reportedIncidentLastUpdatedTitle, reportedIncidentNumber, reportedIncidentPlateNumber,
          reportedIncidentPlateNumberContainer, reportedIncidentPlateNumberTitle,
          reportedIncidentStationContainer, reportedIncidentStationName,
          reportedIncidentStationTitle, reportedIncidentStatus, reportedIncidentTitle,
          viewCommentBorder, viewPlateNumberBorder, viewStationBorder);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, for example ending in
    // id/close_button, so the message names the layout entry rather than a bare integer. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no partly built binding behind; a caller that catches it has only the
    // root view it passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
