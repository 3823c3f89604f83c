/*
 * Binds VerifyMediaAccessActivity's loading field to the ar_loading view and nulls it again in
 * unbind, which throws if the binding was already cleared.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class VerifyMediaAccessActivity_ViewBinding implements Unbinder {
  private VerifyMediaAccessActivity target;

  public VerifyMediaAccessActivity_ViewBinding(VerifyMediaAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyMediaAccessActivity_ViewBinding(VerifyMediaAccessActivity target, View source) {
    this.target = target;

    // This is a plain View lookup, so any widget type works, but a missing ID throws
    // IllegalStateException.
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    VerifyMediaAccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
