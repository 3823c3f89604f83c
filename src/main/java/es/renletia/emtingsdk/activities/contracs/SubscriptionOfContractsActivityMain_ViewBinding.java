/*
 * Binds and clears the loading view of the contract routing activity. The lookup fails if the
 * layout has no ar_loading view, and unbind() may run once: it nulls the field, and a second call
 * throws IllegalStateException.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivityMain_ViewBinding implements Unbinder {
    private SubscriptionOfContractsActivityMain target;

    public SubscriptionOfContractsActivityMain_ViewBinding(SubscriptionOfContractsActivityMain target) {
        // Uses the window's decor view as root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SubscriptionOfContractsActivityMain_ViewBinding(SubscriptionOfContractsActivityMain target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    }

    @Override
    public void unbind() {
        SubscriptionOfContractsActivityMain target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
    }
}
