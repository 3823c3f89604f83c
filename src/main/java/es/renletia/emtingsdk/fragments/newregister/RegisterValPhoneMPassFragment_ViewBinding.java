/*
 * Connects RegisterValPhoneMPassFragment's code fields, continue button and loading view to the
 * inflated layout, and wires two clicks to the fragment's methods. Each lookup is required and
 * throws if the layout lacks that id. The two clickable views are kept so unbind can remove their
 * listeners, and unbind nulls every assigned field; it works once.
 */
package es.renletia.emtingsdk.fragments.newregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterValPhoneMPassFragment_ViewBinding implements Unbinder {
  private RegisterValPhoneMPassFragment target;

  private View viewc86;

  private View viewcd1;

  @UiThread
  public RegisterValPhoneMPassFragment_ViewBinding(final RegisterValPhoneMPassFragment target,
      View source) {
    this.target = target;

    View view;
    // Five separate code-entry fields, looked up by their own ids.
    target.numberOne = Utils.findRequiredViewAsType(source, R.id.first_number, "field 'numberOne'", EditText.class);
    target.numberTwo = Utils.findRequiredViewAsType(source, R.id.second_number, "field 'numberTwo'", EditText.class);
    target.numberThree = Utils.findRequiredViewAsType(source, R.id.third_number, "field 'numberThree'", EditText.class);
    target.numberFour = Utils.findRequiredViewAsType(source, R.id.fourth_number, "field 'numberFour'", EditText.class);
    target.numberFive = Utils.findRequiredViewAsType(source, R.id.fifth_number, "field 'numberFive'", EditText.class);
    // The continue button is both a field and a click target, so it is found once and cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnCreateUserClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewc86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewcd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterValPhoneMPassFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberOne = null;
    target.numberTwo = null;
    target.numberThree = null;
    target.numberFour = null;
    target.numberFive = null;
    target.btnContinue = null;
    target.loading = null;

    // Removes click listeners so the detached views no longer call into the fragment.
    viewc86.setOnClickListener(null);
    viewc86 = null;
    viewcd1.setOnClickListener(null);
    viewcd1 = null;
  }
}
