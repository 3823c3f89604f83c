/*
 * Finds the nine views the edit screen needs inside the given root, stores them in the activity's
 * fields and connects six of those views to the activity's handlers: five click handlers and one
 * checked-change handler. unbind nulls the fields and detaches all six listeners; it can run only
 * once and throws on a second call.
 */
package es.renletia.emtingsdk.activities.appBus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class BusLineAddEditSubscriptionActivity_ViewBinding implements Unbinder {
    private BusLineAddEditSubscriptionActivity target;

    /**
     * Views that carry a listener are kept here so unbind can detach them after the target's
     * fields are cleared.
     */
    private View viewRemove;

    private View viewAllDay;

    private View viewLineContainer;

    private View viewBack;

    private View viewCancel;

    private View viewAccept;

    public BusLineAddEditSubscriptionActivity_ViewBinding(BusLineAddEditSubscriptionActivity target) {
        // Looks up views from the window's decor view, so setContentView must have run first, as
        // it does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public BusLineAddEditSubscriptionActivity_ViewBinding(final BusLineAddEditSubscriptionActivity target,
            View source) {
        this.target = target;

        View view;
        // The remove button is both a field and a click target, so it is found once, cast for the
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ablaes_btn_remove, "field 'btnRemove' and method 'btnRemoveClicked'");
        target.btnRemove = Utils.castView(view, R.id.ablaes_btn_remove, "field 'btnRemove'", TextView.class);
        viewRemove = view;
        // DebouncingOnClickListener filters taps that come in quick succession before calling
        // doClick, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRemoveClicked();
            }
        });
        // Views without handlers are only looked up and type-checked; a missing or mismatched id
        // raises an error naming the quoted field.
        target.lineColor = Utils.findRequiredViewAsType(source, R.id.ablaes_iv_line_color, "field 'lineColor'", ImageView.class);
        target.lineNumber = Utils.findRequiredViewAsType(source, R.id.ablaes_tv_line_number, "field 'lineNumber'", TextView.class);
        target.workables = Utils.findRequiredViewAsType(source, R.id.ablaes_rb_workables, "field 'workables'", RadioButton.class);
        target.saturday = Utils.findRequiredViewAsType(source, R.id.ablaes_rb_saturday, "field 'saturday'", RadioButton.class);
        target.holidays = Utils.findRequiredViewAsType(source, R.id.ablaes_rb_holidays, "field 'holidays'", RadioButton.class);
        target.timeStart = Utils.findRequiredViewAsType(source, R.id.ablaes_btn_time_start, "field 'timeStart'", TextView.class);
        target.timeEnd = Utils.findRequiredViewAsType(source, R.id.ablaes_btn_time_end, "field 'timeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ablaes_cb_all_day, "field 'allDay' and method 'onBtnAllDayChecked'");
        target.allDay = Utils.castView(view, R.id.ablaes_cb_all_day, "field 'allDay'", CheckBox.class);
        viewAllDay = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onBtnAllDayChecked(p0, p1);
            }
        });
        // The line container has no field; it is looked up only to open the line selector on tap.
        view = Utils.findRequiredView(source, R.id.ablaes_line_container, "method 'btnChangeLineClicked'");
        viewLineContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnChangeLineClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ablaes_btn_back, "method 'btnBackClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ablaes_btn_cancel, "method 'btnCancelClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ablaes_btn_accept, "method 'btnAcceptClicked'");
        viewAccept = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAcceptClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BusLineAddEditSubscriptionActivity target = this.target;
        // Blocks a second unbind, since target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRemove = null;
        target.lineColor = null;
        target.lineNumber = null;
        target.workables = null;
        target.saturday = null;
        target.holidays = null;
        target.timeStart = null;
        target.timeEnd = null;
        target.allDay = null;

        viewRemove.setOnClickListener(null);
        viewRemove = null;
        ((CompoundButton) viewAllDay).setOnCheckedChangeListener(null);
        viewAllDay = null;
        viewLineContainer.setOnClickListener(null);
        viewLineContainer = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewAccept.setOnClickListener(null);
        viewAccept = null;
    }
}
