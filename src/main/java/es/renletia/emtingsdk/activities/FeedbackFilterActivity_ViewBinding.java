/*
 * Links the floating add-issue button found in a FeedbackFilterActivity's view tree to the
 * activity's addIssue method through a debouncing click listener, and removes that link on unbind.
 * The one-argument constructor searches the activity's window decor view.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class FeedbackFilterActivity_ViewBinding implements Unbinder {
  private FeedbackFilterActivity target;

  private View addIssueView;

  public FeedbackFilterActivity_ViewBinding(FeedbackFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackFilterActivity_ViewBinding(final FeedbackFilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.floating_button_add_issue, "method 'addIssue'");
    addIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIssue();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field doubles as the bound flag: it is cleared first, so a second unbind throws
    // instead of touching the already-nulled button view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addIssueView.setOnClickListener(null);
    addIssueView = null;
  }
}
