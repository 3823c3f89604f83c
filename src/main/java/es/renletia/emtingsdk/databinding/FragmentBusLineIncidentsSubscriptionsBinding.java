/*
 * Looks up the views of the fragment_bus_line_incidents_subscriptions layout once and keeps them
 * as typed final fields. Both inflate overloads build the tree and end in bind, which also works
 * on a tree inflated elsewhere. bind checks all ten ids in turn and hands the flin_loading subtree
 * to ViewLoadingBinding.bind. It builds the instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentBusLineIncidentsSubscriptionsBinding implements ViewBinding {
  /**
   * This is the very view bind received, cast to RelativeLayout, and getRoot is the only way it
   * leaves the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flinBtnAddSubscription;

  @NonNull
  public final TextView flinBtnSave;

  @NonNull
  public final CheckBox flinCbDailyLines;

  @NonNull
  public final CheckBox flinCbNightlyLines;

  /**
   * Holds a nested binding rather than a view, so the views inside flin_loading are reached
   * through this object.
   */
  @NonNull
  public final ViewLoadingBinding flinLoading;

  @NonNull
  public final RadioButton flinRbHolidays;

  @NonNull
  public final RadioButton flinRbSaturday;

  @NonNull
  public final RadioButton flinRbWorkables;

  @NonNull
  public final RadioGroup flinRgTabs;

  @NonNull
  public final RecyclerView flinRvSuscriptions;

  /**
   * Only stores references; bind has already proved every argument non-null before calling.
   */
  private FragmentBusLineIncidentsSubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flinBtnAddSubscription, @NonNull TextView flinBtnSave,
      @NonNull CheckBox flinCbDailyLines, @NonNull CheckBox flinCbNightlyLines,
      @NonNull ViewLoadingBinding flinLoading, @NonNull RadioButton flinRbHolidays,
      @NonNull RadioButton flinRbSaturday, @NonNull RadioButton flinRbWorkables,
      @NonNull RadioGroup flinRgTabs, @NonNull RecyclerView flinRvSuscriptions) {
    this.rootView = rootView;
    this.flinBtnAddSubscription = flinBtnAddSubscription;
    this.flinBtnSave = flinBtnSave;
    this.flinCbDailyLines = flinCbDailyLines;
    this.flinCbNightlyLines = flinCbNightlyLines;
    this.flinLoading = flinLoading;
    this.flinRbHolidays = flinRbHolidays;
    this.flinRbSaturday = flinRbSaturday;
    this.flinRbWorkables = flinRbWorkables;
    this.flinRgTabs = flinRgTabs;
    this.flinRvSuscriptions = flinRvSuscriptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusLineIncidentsSubscriptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLineIncidentsSubscriptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the new root; with true it would return parent, which bind would then search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_bus_line_incidents_subscriptions, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusLineIncidentsSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the failing id when a required view is missing.
    int id;
    // Example: if flin_btn_save is absent, the first lookup passes, id becomes R.id.flin_btn_save,
    // the null check breaks out, and the return below is skipped.
    missingId: {
      id = R.id.flin_btn_add_subscription;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // fails here with ClassCastException instead of reaching the null check.
      TextView flinBtnAddSubscription = rootView.findViewById(id);
      if (flinBtnAddSubscription == null) {
        break missingId;
      }

      id = R.id.flin_btn_save;
      TextView flinBtnSave = rootView.findViewById(id);
      if (flinBtnSave == null) {
        break missingId;
      }

      id = R.id.flin_cb_daily_lines;
      CheckBox flinCbDailyLines = rootView.findViewById(id);
      if (flinCbDailyLines == null) {
        break missingId;
      }

      id = R.id.flin_cb_nightly_lines;
      CheckBox flinCbNightlyLines = rootView.findViewById(id);
      if (flinCbNightlyLines == null) {
        break missingId;
      }

      id = R.id.flin_loading;
      View flinLoading = rootView.findViewById(id);
      if (flinLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ViewLoadingBinding.bind throws surfaces
      // ahead of a later missing id.
      ViewLoadingBinding binding_flinLoading = ViewLoadingBinding.bind(flinLoading);

      id = R.id.flin_rb_holidays;
      RadioButton flinRbHolidays = rootView.findViewById(id);
      if (flinRbHolidays == null) {
        break missingId;
      }

      id = R.id.flin_rb_saturday;
      RadioButton flinRbSaturday = rootView.findViewById(id);
      if (flinRbSaturday == null) {
        break missingId;
      }

      id = R.id.flin_rb_workables;
      RadioButton flinRbWorkables = rootView.findViewById(id);
      if (flinRbWorkables == null) {
        break missingId;
      }

      id = R.id.flin_rg_tabs;
      RadioGroup flinRgTabs = rootView.findViewById(id);
      if (flinRgTabs == null) {
        break missingId;
      }

      id = R.id.flin_rv_suscriptions;
      RecyclerView flinRvSuscriptions = rootView.findViewById(id);
      if (flinRvSuscriptions == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root of another class throws
      // ClassCastException here.
      return new FragmentBusLineIncidentsSubscriptionsBinding((RelativeLayout) rootView,
          flinBtnAddSubscription, flinBtnSave, flinCbDailyLines, flinCbNightlyLines,
          binding_flinLoading, flinRbHolidays, flinRbSaturday, flinRbWorkables, flinRgTabs,
          flinRvSuscriptions);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/flin_btn_save for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
