/*
 * Binds the card_incident_filter layout, whose ConstraintLayout root holds a results button, a
 * title, a clear-filters text, and eight CheckBox and TextView pairs of lookups. inflate builds
 * the tree and passes the root to bind. bind looks up all nineteen ids in a fixed order and either
 * constructs the binding with every view or throws a NullPointerException naming the first absent
 * id. The fields are final and public, so callers read the checkboxes and texts directly from the
 * one tree the binding was created for.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class CardIncidentFilterBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot for placement by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to the view found under the matching id inside this root, not a copy.
   */
  @NonNull
  public final Button btnFeedbackResults;

  @NonNull
  public final TextView clearFiltersTv;

  @NonNull
  public final CheckBox closedIssueCheckbox;

  @NonNull
  public final TextView closedIssueTv;

  @NonNull
  public final CheckBox closedSuggestionCheckbox;

  @NonNull
  public final TextView closedSuggestionTv;

  @NonNull
  public final TextView filterTitleTv;

  @NonNull
  public final CheckBox incidentCheckbox;

  @NonNull
  public final TextView incidentTv;

  @NonNull
  public final CheckBox openIssueCheckbox;

  @NonNull
  public final TextView openIssueTv;

  @NonNull
  public final CheckBox openSuggestionCheckbox;

  @NonNull
  public final TextView openSuggestionTv;

  @NonNull
  public final CheckBox receivedIssueCheckbox;

  @NonNull
  public final TextView receivedIssueTv;

  @NonNull
  public final CheckBox receivedSuggestionCheckbox;

  @NonNull
  public final TextView receivedSuggestionTv;

  @NonNull
  public final CheckBox suggestionCheckbox;

  @NonNull
  public final TextView suggestionTv;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly.
   * Swapping two CheckBox arguments would still compile but would bind each field to the wrong
   * view.
   */
  private CardIncidentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeedbackResults, @NonNull TextView clearFiltersTv,
      @NonNull CheckBox closedIssueCheckbox, @NonNull TextView closedIssueTv,
      @NonNull CheckBox closedSuggestionCheckbox, @NonNull TextView closedSuggestionTv,
      @NonNull TextView filterTitleTv, @NonNull CheckBox incidentCheckbox,
      @NonNull TextView incidentTv, @NonNull CheckBox openIssueCheckbox,
      @NonNull TextView openIssueTv, @NonNull CheckBox openSuggestionCheckbox,
      @NonNull TextView openSuggestionTv, @NonNull CheckBox receivedIssueCheckbox,
      @NonNull TextView receivedIssueTv, @NonNull CheckBox receivedSuggestionCheckbox,
      @NonNull TextView receivedSuggestionTv, @NonNull CheckBox suggestionCheckbox,
      @NonNull TextView suggestionTv) {
    this.rootView = rootView;
    this.btnFeedbackResults = btnFeedbackResults;
    this.clearFiltersTv = clearFiltersTv;
    this.closedIssueCheckbox = closedIssueCheckbox;
    this.closedIssueTv = closedIssueTv;
    this.closedSuggestionCheckbox = closedSuggestionCheckbox;
    this.closedSuggestionTv = closedSuggestionTv;
    this.filterTitleTv = filterTitleTv;
    this.incidentCheckbox = incidentCheckbox;
    this.incidentTv = incidentTv;
    this.openIssueCheckbox = openIssueCheckbox;
    this.openIssueTv = openIssueTv;
    this.openSuggestionCheckbox = openSuggestionCheckbox;
    this.openSuggestionTv = openSuggestionTv;
    this.receivedIssueCheckbox = receivedIssueCheckbox;
    this.receivedIssueTv = receivedIssueTv;
    this.receivedSuggestionCheckbox = receivedSuggestionCheckbox;
    this.receivedSuggestionTv = receivedSuggestionTv;
    this.suggestionCheckbox = suggestionCheckbox;
    this.suggestionTv = suggestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIncidentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the card's root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIncidentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is always the card's own ConstraintLayout.
    // The parent, when given, only provides layout params, and addView below does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_incident_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIncidentFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so at most one missing id is reported per call. For
      // example, if closed_issue_tv is absent, the first three lookups succeed, the fourth breaks,
      // and id holds closed_issue_tv.
      id = R.id.btn_feedback_results;
      Button btnFeedbackResults = rootView.findViewById(id);
      if (btnFeedbackResults == null) {
        break missingId;
      }

      id = R.id.clear_filters_tv;
      TextView clearFiltersTv = rootView.findViewById(id);
      if (clearFiltersTv == null) {
        break missingId;
      }

      // The result is assigned to a CheckBox local, so a view of another class under this id
      // throws ClassCastException rather than NullPointerException. The same holds for every typed
      // lookup in this method.
      id = R.id.closed_issue_checkbox;
      CheckBox closedIssueCheckbox = rootView.findViewById(id);
      if (closedIssueCheckbox == null) {
        break missingId;
      }

      id = R.id.closed_issue_tv;
      TextView closedIssueTv = rootView.findViewById(id);
      if (closedIssueTv == null) {
        break missingId;
      }

      id = R.id.closed_suggestion_checkbox;
      CheckBox closedSuggestionCheckbox = rootView.findViewById(id);
      if (closedSuggestionCheckbox == null) {
        break missingId;
      }

      id = R.id.closed_suggestion_tv;
      TextView closedSuggestionTv = rootView.findViewById(id);
      if (closedSuggestionTv == null) {
        break missingId;
      }

      // A missing view here is reported even if later ids such as suggestion_tv are also absent,
      // because the block exits at this break.
      id = R.id.filter_title_tv;
      TextView filterTitleTv = rootView.findViewById(id);
      if (filterTitleTv == null) {
        break missingId;
      }

      id = R.id.incident_checkbox;
      CheckBox incidentCheckbox = rootView.findViewById(id);
      if (incidentCheckbox == null) {
        break missingId;
      }

      id = R.id.incident_tv;
      TextView incidentTv = rootView.findViewById(id);
      if (incidentTv == null) {
        break missingId;
      }

      id = R.id.open_issue_checkbox;
      CheckBox openIssueCheckbox = rootView.findViewById(id);
      if (openIssueCheckbox == null) {
        break missingId;
      }

      id = R.id.open_issue_tv;
      TextView openIssueTv = rootView.findViewById(id);
      if (openIssueTv == null) {
        break missingId;
      }

      id = R.id.open_suggestion_checkbox;
      CheckBox openSuggestionCheckbox = rootView.findViewById(id);
      if (openSuggestionCheckbox == null) {
        break missingId;
      }

      id = R.id.open_suggestion_tv;
      TextView openSuggestionTv = rootView.findViewById(id);
      if (openSuggestionTv == null) {
        break missingId;
      }

      id = R.id.received_issue_checkbox;
      CheckBox receivedIssueCheckbox = rootView.findViewById(id);
      if (receivedIssueCheckbox == null) {
        break missingId;
      }

      id = R.id.received_issue_tv;
      TextView receivedIssueTv = rootView.findViewById(id);
      if (receivedIssueTv == null) {
        break missingId;
      }

      id = R.id.received_suggestion_checkbox;
      CheckBox receivedSuggestionCheckbox = rootView.findViewById(id);
      if (receivedSuggestionCheckbox == null) {
        break missingId;
      }

      id = R.id.received_suggestion_tv;
      TextView receivedSuggestionTv = rootView.findViewById(id);
      if (receivedSuggestionTv == null) {
        break missingId;
      }

      id = R.id.suggestion_checkbox;
      CheckBox suggestionCheckbox = rootView.findViewById(id);
      if (suggestionCheckbox == null) {
        break missingId;
      }

      id = R.id.suggestion_tv;
      TextView suggestionTv = rootView.findViewById(id);
      if (suggestionTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast assumes the layout root
      // is a ConstraintLayout, otherwise ClassCastException.
      return new CardIncidentFilterBinding((ConstraintLayout) rootView, btnFeedbackResults,
          clearFiltersTv, closedIssueCheckbox, closedIssueTv, closedSuggestionCheckbox,
          closedSuggestionTv, filterTitleTv, incidentCheckbox, incidentTv, openIssueCheckbox,
          openIssueTv, openSuggestionCheckbox, openSuggestionTv, receivedIssueCheckbox,
          receivedIssueTv, receivedSuggestionCheckbox, receivedSuggestionTv, suggestionCheckbox,
          suggestionTv);
    }
    // getResourceName converts the id left by the break into its package:type/entry name, so the
    // exception text identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
