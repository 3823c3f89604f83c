/*
 * Holds typed references to the views of the issue list layout, including an included no-issues
 * layout exposed as its own binding. Both inflate overloads inflate the layout and feed it to
 * bind, and callers with an inflated tree can call bind directly. bind checks eight ids in a fixed
 * order and treats the ConstraintLayout root itself as the issues container. It constructs the
 * holder only when every check passes; otherwise it throws and names the first id missing.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.renletia.emtingsdk.R;

public final class FragmentIssueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButtonAddIssue;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView imageViewFilter;

  @NonNull
  public final Button indicationNav;

  @NonNull
  public final TextView issueListResultsTitle;

  @NonNull
  public final LinearLayout issueListResultsTitleContainer;

  @NonNull
  public final RecyclerView issueRecyclerview;

  @NonNull
  public final ConstraintLayout issuesContainer;

  @NonNull
  public final FragmentNoIssueCreatedBinding noIssueScreen;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentIssueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingButtonAddIssue, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView imageViewFilter, @NonNull Button indicationNav,
      @NonNull TextView issueListResultsTitle,
      @NonNull LinearLayout issueListResultsTitleContainer, @NonNull RecyclerView issueRecyclerview,
      @NonNull ConstraintLayout issuesContainer, @NonNull FragmentNoIssueCreatedBinding noIssueScreen) {
    this.rootView = rootView;
    this.floatingButtonAddIssue = floatingButtonAddIssue;
    this.fragmentContainer = fragmentContainer;
    this.imageViewFilter = imageViewFilter;
    this.indicationNav = indicationNav;
    this.issueListResultsTitle = issueListResultsTitle;
    this.issueListResultsTitleContainer = issueListResultsTitleContainer;
    this.issueRecyclerview = issueRecyclerview;
    this.issuesContainer = issuesContainer;
    this.noIssueScreen = noIssueScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used to build the root's layout params, while attaching is left
    // to the explicit addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Leaving through break skips the return and carries the failing id to the throw that follows
    // the block.
    missingId: {
      id = R.id.floating_button_add_issue;
      FloatingActionButton floatingButtonAddIssue = (FloatingActionButton) rootView.findViewById(id);
      if (floatingButtonAddIssue == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_view_filter;
      TextView imageViewFilter = (TextView) rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.indication_nav;
      Button indicationNav = (Button) rootView.findViewById(id);
      if (indicationNav == null) {
        break missingId;
      }

      id = R.id.issue_list_results_title;
      TextView issueListResultsTitle = (TextView) rootView.findViewById(id);
      if (issueListResultsTitle == null) {
        break missingId;
      }

      id = R.id.issue_list_results_title_container;
      LinearLayout issueListResultsTitleContainer = (LinearLayout) rootView.findViewById(id);
      if (issueListResultsTitleContainer == null) {
        break missingId;
      }

      id = R.id.issue_recyclerview;
      RecyclerView issueRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (issueRecyclerview == null) {
        break missingId;
      }

      // There is no null check here, since the root always exists and cannot be absent.
      ConstraintLayout issuesContainer = (ConstraintLayout) rootView;

      id = R.id.no_issue_screen;
      View noIssueScreen = rootView.findViewById(id);
      if (noIssueScreen == null) {
        break missingId;
      }
      // The nested binding is built only after its container view has been found, and it is the
      // last step before construction.
      FragmentNoIssueCreatedBinding binding_noIssueScreen = FragmentNoIssueCreatedBinding.bind(noIssueScreen);

      return new FragmentIssueListBinding((ConstraintLayout) rootView, floatingButtonAddIssue,
          fragmentContainer, imageViewFilter, indicationNav, issueListResultsTitle,
          issueListResultsTitleContainer, issueRecyclerview, issuesContainer,
          binding_noIssueScreen);
    }
    // Only the first absent view in lookup order is reported. For example, if indication_nav and
    // issue_recyclerview are both missing, id holds R.id.indication_nav at the break, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
