/*
 * Subclass of LineRouteFragment that supplies its lifecycle wiring. In onCreate it reads the
 * fragment arguments and any saved state into the parent's fields, before the parent runs. Once
 * the view exists it binds the container, stop list, follow checkbox, progress bar and map
 * fragment, then calls initView. fillStopsList, serviceError, displayLineRoute and displayStops
 * are re-posted to the main thread, while downloadData runs on a background executor, so a
 * download running off the main thread can call the display methods directly. The nested builder
 * stores arguments under the same keys that injectFragmentArguments_ reads back.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LineRouteFragment_
    extends LineRouteFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys read by injectFragmentArguments_; the builder writes the same strings as
     * literals, so renaming a key means changing both places.
     */
    public final static String LINE_ID_ARG = "lineId";
    public final static String LINE_DIRECTION_ARG = "lineDirection";
    public final static String ARRIVE_LIST_ARG = "arriveList";
    public final static String STOP_ID_ARG = "stopID";
    public final static String LINE_INFO_ARG = "lineInfo";
    private View contentView_;
    /**
     * Holds this fragment as its view-changed listener; onViewCreated fires it, which leads to
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier as the current one, so the
        // registerOnViewChangedListener call in init_ registers against it; the previous notifier
        // is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the parent's onCreate already sees the argument and
        // saved-state values.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, and every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent takes precedence; otherwise the layout is inflated without
        // attaching it, leaving the fragment manager to add it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_line_route, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops every bound view reference once the view is destroyed, because the fragment
        // instance can outlive its view; onViewChanged binds them again on the next view.
        super.onDestroyView();
        contentView_ = null;
        container = null;
        stopList = null;
        followPositionBtn = null;
        loadingView = null;
    }

    /**
     * Order matters: arguments are injected before saved state is restored, so a saved lineInfo
     * replaces the one passed as an argument.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so the views are found in the finished hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LineRouteFragment_.FragmentBuilder_ builder() {
        return new LineRouteFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        container = ((FrameLayout) hasViews.internalFindViewById(R.id.container));
        stopList = ((ListView) hasViews.internalFindViewById(R.id.stop_list));
        followPositionBtn = ((CheckBox) hasViews.internalFindViewById(R.id.follow_position_btn));
        loadingView = ((ProgressBar) hasViews.internalFindViewById(R.id.loading_view));
        // If the layout has no view with this id, no click listener is attached.
        if (followPositionBtn != null) {
            followPositionBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LineRouteFragment_.this.followPosition(((CheckBox) view));
                }

            });
        }
        // The map fragment is looked up by id in the manager that hosts this fragment, not in the
        // child manager; initView runs only after all fields are bound.
        mapFragment = ((SupportMapFragment) getFragmentManager().findFragmentById(R.id.map));
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A missing key leaves the field at its current value, so each argument is optional.
        if (args!= null) {
            if (args.containsKey(LINE_ID_ARG)) {
                lineId = args.getString(LINE_ID_ARG);
            }
            if (args.containsKey(LINE_DIRECTION_ARG)) {
                lineDirection = args.getString(LINE_DIRECTION_ARG);
            }
            if (args.containsKey(ARRIVE_LIST_ARG)) {
                arriveList = args.getParcelableArrayList(ARRIVE_LIST_ARG);
            }
            if (args.containsKey(STOP_ID_ARG)) {
                stopID = args.getString(STOP_ID_ARG);
            }
            if (args.containsKey(LINE_INFO_ARG)) {
                lineInfo = ((LineInfoDTO) args.getParcelable(LINE_INFO_ARG));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before super is called, so the parent sees these items.
        inflater.inflate(R.menu.menu_line_detail_route, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Only show_list and show_map are consumed here; any other id goes to the parent.
        if (itemId_ == R.id.show_list) {
            switchToList();
            return true;
        }
        if (itemId_ == R.id.show_map) {
            switchToMap();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these three values are saved; lineId, lineDirection, arriveList and stopID come
        // back from the arguments, which Android keeps when it re-creates the fragment.
        outState.putParcelable("lineInfo", lineInfo);
        outState.putParcelable("routeResponse", routeResponse);
        outState.putParcelable("stopsResponse", stopsResponse);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A first creation has no bundle, so the fields keep their argument values.
        if (savedInstanceState == null) {
            return ;
        }
        lineInfo = ((LineInfoDTO) savedInstanceState.getParcelable("lineInfo"));
        routeResponse = ((GetRouteLinesRouteResponseDTO) savedInstanceState.getParcelable("routeResponse"));
        stopsResponse = ((GetStopsLineResponseDTO) savedInstanceState.getParcelable("stopsResponse"));
    }

    @Override
    void fillStopsList() {
        // Schedules the parent's method on the main thread with no delay, so callers such as the
        // background download can invoke it from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineRouteFragment_.super.fillStopsList();
            }

        }, 0);
    }

    @Override
    void serviceError() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineRouteFragment_.super.serviceError();
            }

        }, 0);
    }

    @Override
    void displayLineRoute() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineRouteFragment_.super.displayLineRoute();
            }

        }, 0);
    }

    @Override
    void displayStops() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineRouteFragment_.super.displayStops();
            }

        }, 0);
    }

    @Override
    void downloadData() {
        // Runs the parent's download off the main thread; any Throwable is handed to the process's
        // default uncaught-exception handler instead of staying inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LineRouteFragment_.super.downloadData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builds the argument bundle fluently; for example, builder().lineId("27").stopID("5").build()
     * yields a fragment whose onCreate sets lineId to "27" and stopID to "5".
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<LineRouteFragment_.FragmentBuilder_, LineRouteFragment>
    {


        @Override
        public LineRouteFragment build() {
            LineRouteFragment_ fragment_ = new LineRouteFragment_();
            // Arguments are attached before the fragment is returned, so injectFragmentArguments_
            // finds them in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public LineRouteFragment_.FragmentBuilder_ lineId(String lineId) {
            args.putString("lineId", lineId);
            return this;
        }

        public LineRouteFragment_.FragmentBuilder_ lineDirection(String lineDirection) {
            args.putString("lineDirection", lineDirection);
            return this;
        }

        public LineRouteFragment_.FragmentBuilder_ arriveList(ArrayList<ArriveDTO> arriveList) {
            args.putParcelableArrayList("arriveList", arriveList);
            return this;
        }

        public LineRouteFragment_.FragmentBuilder_ stopID(String stopID) {
            args.putString("stopID", stopID);
            return this;
        }

        public LineRouteFragment_.FragmentBuilder_ lineInfo(LineInfoDTO lineInfo) {
            args.putParcelable("lineInfo", lineInfo);
            return this;
        }

    }

}
