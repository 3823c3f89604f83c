/*
 * Wires up LineInformationFragment, the line information screen. builder() stores the line
 * parameters in an arguments bundle under the keys declared here. During onCreate,
 * injectFragmentArguments_ copies each key that is present into the base fields. Once the view
 * exists, onViewChanged binds eight views and two clicks, then calls initView. downloadData runs
 * its base version on a background thread. displayLineInformation and displayError queue their
 * base versions onto the main thread, so results found in the background are drawn on the UI
 * thread.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.R;
import com.renletia.emt.model.dto.LineInfoDTO;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires LineInformationFragment: reads the arguments set by builder(), binds
 * fragment_emt_line_information, hooks the two clicks, calls initView, downloads off the main
 * thread and posts the display methods back to it.
 */
public final class LineInformationFragment_
    extends LineInformationFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder writes and injectFragmentArguments_ reads the arguments under these same names,
     * so renaming one side breaks the round trip through the Bundle.
     */
    public final static String FROM_STOP_LINE_ARG = "fromStopLine";
    public final static String LINE_DIRECTION_ARG = "lineDirection";
    public final static String FREQUENCY_ARG = "frequency";
    public final static String LINE_ID_ARG = "lineId";
    public final static String STOP_ID_ARG = "stopID";
    public final static String LINE_LABEL_ARG = "lineLabel";
    public final static String LINE_INFO_ARG = "lineInfo";
    public final static String BUS_ID_A_ARG = "busIdA";
    public final static String BUS_ID_B_ARG = "busIdB";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During init_ this instance's notifier is the current one, so the registration targets
        // it; the previous notifier comes back once super.onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class returns no view; the layout is inflated without
            // attaching, as the fragment manager requires.
            contentView_ = inflater.inflate(R.layout.fragment_emt_line_information, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All eight bound views are cleared, so any queued display call that runs after this point
        // finds null fields.
        contentView_ = null;
        lineFrequency = null;
        lineFrequencyExtended = null;
        firstDeparture = null;
        lastDeparture = null;
        loadingView = null;
        llTimeArrival = null;
        allFrecuencies = null;
        rlSolicitarParada = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the base class already sees the line fields filled in
        // when its own onCreate runs.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LineInformationFragment_.FragmentBuilder_ builder() {
        return new LineInformationFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the id is missing from the layout, and the field then
        // stays null.
        lineFrequency = hasViews.internalFindViewById(R.id.tv_line_frequency);
        lineFrequencyExtended = hasViews.internalFindViewById(R.id.tv_line_frequency_extended);
        firstDeparture = hasViews.internalFindViewById(R.id.tv_first_departure);
        lastDeparture = hasViews.internalFindViewById(R.id.tv_last_departure);
        loadingView = hasViews.internalFindViewById(R.id.ll_loading);
        llTimeArrival = hasViews.internalFindViewById(R.id.ll_time_arrival);
        allFrecuencies = hasViews.internalFindViewById(R.id.ll_all_frecuencies);
        rlSolicitarParada = hasViews.internalFindViewById(R.id.rl_solicitar_parada);
        View view_btn_show_route_diagram = hasViews.internalFindViewById(R.id.btn_show_route_diagram);
        // The route diagram button is not kept in a field; it is only found here to attach its
        // click.
        if (view_btn_show_route_diagram != null) {
            view_btn_show_route_diagram.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LineInformationFragment_.this.routeDiagramButtonClicked();
                }

            });
        }
        // Unlike the button above, rlSolicitarParada is kept in a field, and its click goes to
        // rlSolicitarParadaClicked.
        if (rlSolicitarParada != null) {
            rlSolicitarParada.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LineInformationFragment_.this.rlSolicitarParadaClicked();
                }

            });
        }
        // initView comes after every binding and listener, so it can use any bound view.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no arguments, for example when the fragment is created without builder(), every
        // field keeps the value it already had.
        if (args!= null) {
            // Each key is copied only if present. For example,
            // builder().lineId(id).lineLabel(label).build() fills only lineId and lineLabel, and
            // the other seven fields are left untouched.
            if (args.containsKey(FROM_STOP_LINE_ARG)) {
                fromStopLine = args.getBoolean(FROM_STOP_LINE_ARG);
            }
            if (args.containsKey(LINE_DIRECTION_ARG)) {
                lineDirection = args.getString(LINE_DIRECTION_ARG);
            }
            if (args.containsKey(FREQUENCY_ARG)) {
                frequency = args.getString(FREQUENCY_ARG);
            }
            if (args.containsKey(LINE_ID_ARG)) {
                lineId = args.getString(LINE_ID_ARG);
            }
            if (args.containsKey(STOP_ID_ARG)) {
                stopID = args.getString(STOP_ID_ARG);
            }
            if (args.containsKey(LINE_LABEL_ARG)) {
                lineLabel = args.getString(LINE_LABEL_ARG);
            }
            if (args.containsKey(LINE_INFO_ARG)) {
                // The parcelable is cast back to LineInfoDTO, the type that the lineInfo setter
                // stores.
                lineInfo = ((LineInfoDTO) args.getParcelable(LINE_INFO_ARG));
            }
            if (args.containsKey(BUS_ID_A_ARG)) {
                busIdA = args.getString(BUS_ID_A_ARG);
            }
            if (args.containsKey(BUS_ID_B_ARG)) {
                busIdB = args.getString(BUS_ID_B_ARG);
            }
        }
    }

    @Override
    void displayLineInformation() {
        // Posts the base display method to the main thread with no delay, so it can safely be
        // called from downloadData's background thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineInformationFragment_.super.displayLineInformation();
            }

        }, 0L);
    }

    @Override
    void displayError(final int type) {
        // The type is captured as a final value and passed to the base method when the posted task
        // runs.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineInformationFragment_.super.displayError(type);
            }

        }, 0L);
    }

    @Override
    void downloadData() {
        // The base download runs on the AndroidAnnotations background executor, and this call
        // returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LineInformationFragment_.super.downloadData();
                } catch (Throwable e) {
                    // A failure in the download is reported to the default uncaught exception
                    // handler, not swallowed by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LineInformationFragment_.FragmentBuilder_, LineInformationFragment>
    {


        @Override
        public LineInformationFragment build() {
            // The accumulated bundle becomes the fragment's arguments, and
            // injectFragmentArguments_ reads it back in onCreate.
            LineInformationFragment_ fragment_ = new LineInformationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Every setter writes one key and returns this, so calls can be chained; setting the same
         * key twice keeps the last value.
         */
        public LineInformationFragment_.FragmentBuilder_ fromStopLine(boolean fromStopLine) {
            args.putBoolean(FROM_STOP_LINE_ARG, fromStopLine);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ lineDirection(String lineDirection) {
            args.putString(LINE_DIRECTION_ARG, lineDirection);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ frequency(String frequency) {
            args.putString(FREQUENCY_ARG, frequency);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ lineId(String lineId) {
            args.putString(LINE_ID_ARG, lineId);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ stopID(String stopID) {
            args.putString(STOP_ID_ARG, stopID);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ lineLabel(String lineLabel) {
            args.putString(LINE_LABEL_ARG, lineLabel);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ lineInfo(LineInfoDTO lineInfo) {
            args.putParcelable(LINE_INFO_ARG, lineInfo);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ busIdA(String busIdA) {
            args.putString(BUS_ID_A_ARG, busIdA);
            return this;
        }

        public LineInformationFragment_.FragmentBuilder_ busIdB(String busIdB) {
            args.putString(BUS_ID_B_ARG, busIdB);
            return this;
        }

    }

}
