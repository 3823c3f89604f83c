/*
 * Binds the fragment_no_issue_created layout: a ConstraintLayout root, which also fills the
 * linearLayout2 field, plus two buttons, an image view and two text views found by id. inflate
 * builds the tree and hands it to bind, which checks the ids in a fixed order and throws naming
 * the first one missing, so a returned binding has every reference set.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentNoIssueCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button indicationNavAddIssue;

  @NonNull
  public final ImageView ivNoIssueMessage;

  /**
   * The same object as rootView: bind fills it with the cast root, not a lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView noIssueMessage;

  @NonNull
  public final TextView noIssueTitle;

  @NonNull
  public final Button reportIssueButton;

  private FragmentNoIssueCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button indicationNavAddIssue, @NonNull ImageView ivNoIssueMessage,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView noIssueMessage,
      @NonNull TextView noIssueTitle, @NonNull Button reportIssueButton) {
    this.rootView = rootView;
    this.indicationNavAddIssue = indicationNavAddIssue;
    this.ivNoIssueMessage = ivNoIssueMessage;
    this.linearLayout2 = linearLayout2;
    this.noIssueMessage = noIssueMessage;
    this.noIssueTitle = noIssueTitle;
    this.reportIssueButton = reportIssueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoIssueCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the addView below attaches, which needs
   * parent non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentNoIssueCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_issue_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoIssueCreatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The linearLayout2 step between iv_no_issue_message and no_issue_message sets no id, since it
    // does no lookup; a break always reports the id of the lookup that returned null.
    missingId: {
      id = R.id.indication_nav_add_issue;
      Button indicationNavAddIssue = rootView.findViewById(id);
      if (indicationNavAddIssue == null) {
        break missingId;
      }

      id = R.id.iv_no_issue_message;
      ImageView ivNoIssueMessage = rootView.findViewById(id);
      if (ivNoIssueMessage == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout throws ClassCastException after
      // only the first two lookups, before the last three are checked.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.no_issue_message;
      TextView noIssueMessage = rootView.findViewById(id);
      if (noIssueMessage == null) {
        break missingId;
      }

      id = R.id.no_issue_title;
      TextView noIssueTitle = rootView.findViewById(id);
      if (noIssueTitle == null) {
        break missingId;
      }

      id = R.id.report_issue_button;
      Button reportIssueButton = rootView.findViewById(id);
      if (reportIssueButton == null) {
        break missingId;
      }

      return new FragmentNoIssueCreatedBinding((ConstraintLayout) rootView, indicationNavAddIssue,
          ivNoIssueMessage, linearLayout2, noIssueMessage, noIssueTitle, reportIssueButton);
    }
    // getResourceName yields the full package:id/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
