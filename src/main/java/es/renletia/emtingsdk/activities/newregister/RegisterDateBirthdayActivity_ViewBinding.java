/*
 * Wires RegisterDateBirthdayActivity's views in the ButterKnife pattern. It looks up the
 * birth-date TextView and the two clickable views under a root view, which by default is the
 * activity's decor view, and routes clicks to containerBack and btnCreateUserClicked. unbind
 * reverses every assignment and listener.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterDateBirthdayActivity_ViewBinding implements Unbinder {
    private RegisterDateBirthdayActivity target;

    private View containerBackView;
    private View btnContinueView;

    public RegisterDateBirthdayActivity_ViewBinding(RegisterDateBirthdayActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterDateBirthdayActivity_ViewBinding(final RegisterDateBirthdayActivity target, View source) {
        this.target = target;

        // The quoted description appears in the exception thrown when the view is missing from the
        // layout.
        target.dateBirthDay = Utils.findRequiredViewAsType(source, R.id.migrate_date_birthday, "field 'dateBirthDay'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
        containerBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers containerBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.containerBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'btnCreateUserClicked'");
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCreateUserClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterDateBirthdayActivity target = this.target;
        // Only the first unbind succeeds, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateBirthDay = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        containerBackView.setOnClickListener(null);
        containerBackView = null;
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
