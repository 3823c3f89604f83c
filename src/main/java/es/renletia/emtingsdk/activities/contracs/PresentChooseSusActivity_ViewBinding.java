/*
 * Attaches debounced click listeners to the continue and back views of a PresentChooseSusActivity,
 * sending taps to understoodClick and backClick. unbind removes those listeners. No view is
 * written into the activity, so the two listener views kept here are the only bound state.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class PresentChooseSusActivity_ViewBinding implements Unbinder {
  private PresentChooseSusActivity target;

  private View viewContinue;

  private View viewContainerBack;

  public PresentChooseSusActivity_ViewBinding(PresentChooseSusActivity target) {
    // The lookup searches the decor view, so this object must be created after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PresentChooseSusActivity_ViewBinding(final PresentChooseSusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'understoodClick'");
    viewContinue = view;
    // The listener captures target, so it calls understoodClick on whichever activity was passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.understoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws. Only the listeners need clearing here, because the constructor set no
    // activity fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
  }
}
