/*
 * Connects the fragment's annotated fields and handlers to the inflated layout. The constructor
 * looks up each required view by id, casts it to the field type, stores it on the target, and
 * installs listeners that forward to the fragment's methods. The three radio buttons call
 * dayTypeSelectedChanged and the two checkboxes call dailyNightlyChanged, each passing the button
 * that changed. The two buttons use debounced click listeners. unbind detaches those listeners and
 * nulls every field, and it may be called only once.
 */
package es.renletia.emtingsdk.fragments.appBus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class BusLineIncidentsSubscriptionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks the bindings as cleared.
   */
  private BusLineIncidentsSubscriptionFragment target;

  /**
   * These views are kept apart from the target's fields so that unbind can still reach them after
   * nulling the fragment's references.
   */
  private View workablesView;
  private View saturdayView;
  private View holidaysView;
  private View dailyLinesView;
  private View nightlyLinesView;
  private View addSubscriptionView;
  private View saveView;

  public BusLineIncidentsSubscriptionFragment_ViewBinding(
      final BusLineIncidentsSubscriptionFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field when the id is not found under
    // source.
    target.loading = Utils.findRequiredView(source, R.id.flin_loading, "field 'loading'");
    View view;
    view = Utils.findRequiredView(source, R.id.flin_rb_workables, "field 'workables' and method 'dayTypeSelectedChanged'");
    // castView fails with the field name if the view is not a RadioButton.
    target.workables = Utils.castView(view, R.id.flin_rb_workables, "field 'workables'", RadioButton.class);
    workablesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The changed button is cast to RadioButton and the boolean checked state is dropped, so
        // the fragment reads isChecked itself.
        target.dayTypeSelectedChanged(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "dayTypeSelectedChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flin_rb_saturday, "field 'saturday' and method 'dayTypeSelectedChanged'");
    target.saturday = Utils.castView(view, R.id.flin_rb_saturday, "field 'saturday'", RadioButton.class);
    saturdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.dayTypeSelectedChanged(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "dayTypeSelectedChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flin_rb_holidays, "field 'holidays' and method 'dayTypeSelectedChanged'");
    target.holidays = Utils.castView(view, R.id.flin_rb_holidays, "field 'holidays'", RadioButton.class);
    holidaysView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.dayTypeSelectedChanged(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "dayTypeSelectedChanged", 0, RadioButton.class));
      }
    });
    // Both checkboxes feed the same handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.flin_cb_daily_lines, "field 'dailyLines' and method 'dailyNightlyChanged'");
    target.dailyLines = Utils.castView(view, R.id.flin_cb_daily_lines, "field 'dailyLines'", CheckBox.class);
    dailyLinesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.dailyNightlyChanged(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "dailyNightlyChanged", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flin_cb_nightly_lines, "field 'nightlyLines' and method 'dailyNightlyChanged'");
    target.nightlyLines = Utils.castView(view, R.id.flin_cb_nightly_lines, "field 'nightlyLines'", CheckBox.class);
    nightlyLinesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.dailyNightlyChanged(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "dailyNightlyChanged", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.flin_btn_add_subscription, "field 'btnAddSusbscription' and method 'btnAddSubscriptionClicked'");
    target.btnAddSusbscription = Utils.castView(view, R.id.flin_btn_add_subscription, "field 'btnAddSusbscription'", TextView.class);
    addSubscriptionView = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a
    // double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddSubscriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flin_btn_save, "field 'btnSave' and method 'btnSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.flin_btn_save, "field 'btnSave'", TextView.class);
    saveView = view;
    // Same debounced handling for save, so one tap posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
    // The list has no listener, so only the typed lookup is needed and no separate view reference
    // is kept.
    target.subscriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.flin_rv_suscriptions, "field 'subscriptionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusLineIncidentsSubscriptionFragment target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's hold on every bound view.
    target.loading = null;
    target.workables = null;
    target.saturday = null;
    target.holidays = null;
    target.dailyLines = null;
    target.nightlyLines = null;
    target.btnAddSusbscription = null;
    target.btnSave = null;
    target.subscriptionsRecyclerView = null;

    ((CompoundButton) workablesView).setOnCheckedChangeListener(null);
    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the fragment.
    workablesView = null;
    ((CompoundButton) saturdayView).setOnCheckedChangeListener(null);
    saturdayView = null;
    ((CompoundButton) holidaysView).setOnCheckedChangeListener(null);
    holidaysView = null;
    ((CompoundButton) dailyLinesView).setOnCheckedChangeListener(null);
    dailyLinesView = null;
    ((CompoundButton) nightlyLinesView).setOnCheckedChangeListener(null);
    nightlyLinesView = null;
    // Click listeners are cleared the same way for the two buttons.
    addSubscriptionView.setOnClickListener(null);
    addSubscriptionView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
