/*
 * Connects the two buttons of the welcome screen to its click methods and undoes that connection
 * on unbind. The constructor looks up each required view, keeps it, and attaches a debouncing
 * listener that calls the matching method on the target.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WelcomeMpassActivity_ViewBinding implements Unbinder {
  private WelcomeMpassActivity target;

  private View btnContinue;

  private View btnBackProfile;

  public WelcomeMpassActivity_ViewBinding(WelcomeMpassActivity target) {
    // The window's decor view serves as the root for finding the buttons.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeMpassActivity_ViewBinding(final WelcomeMpassActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the method in the error that is raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'btnCreateUserClicked'");
    btnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_profile, "method 'btnBackProfile'");
    btnBackProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind fail at once rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnContinue.setOnClickListener(null);
    btnContinue = null;
    btnBackProfile.setOnClickListener(null);
    btnBackProfile = null;
  }
}
