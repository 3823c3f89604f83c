/*
 * Connects a RegisterValPhoneMPassActivity to its layout. The constructor looks up five EditText
 * fields, a continue Button and a loading view by ID and stores them on the activity, then
 * attaches click listeners that call btnCreateUserClicked and containerBack. unbind reverses this
 * and works only once per binding object.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterValPhoneMPassActivity_ViewBinding implements Unbinder {
  private RegisterValPhoneMPassActivity target;

  private View btnContinueView;
  private View containerBackView;

  /**
   * Searches the whole decor view, so setContentView must already have run, or the required
   * lookups throw IllegalStateException.
   */
  public RegisterValPhoneMPassActivity_ViewBinding(RegisterValPhoneMPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterValPhoneMPassActivity_ViewBinding(final RegisterValPhoneMPassActivity target,
      View source) {
    this.target = target;

    View view;
    target.numberOne = Utils.findRequiredViewAsType(source, R.id.numberOne, "field 'numberOne'", EditText.class);
    target.numberTwo = Utils.findRequiredViewAsType(source, R.id.numberTwo, "field 'numberTwo'", EditText.class);
    target.numberThree = Utils.findRequiredViewAsType(source, R.id.numberThree, "field 'numberThree'", EditText.class);
    target.numberFour = Utils.findRequiredViewAsType(source, R.id.numberFour, "field 'numberFour'", EditText.class);
    target.numberFive = Utils.findRequiredViewAsType(source, R.id.numberFive, "field 'numberFive'", EditText.class);
    // A single lookup serves both the field and the click handler, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.btnContinue,
        "field 'btnContinue' and method 'btnCreateUserClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debounced listener drops clicks on any debounced view until the main thread runs the
    // re-enable task posted by the first click, so a fast double tap calls btnCreateUserClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // containerBack is only a click target: no activity field is set, and the view is kept solely
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.containerBack, "method 'containerBack'");
    containerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterValPhoneMPassActivity target = this.target;
    // The first call sets target to null just below, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberOne = null;
    target.numberTwo = null;
    target.numberThree = null;
    target.numberFour = null;
    target.numberFive = null;
    target.btnContinue = null;
    target.loading = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    containerBackView.setOnClickListener(null);
    containerBackView = null;
  }
}
