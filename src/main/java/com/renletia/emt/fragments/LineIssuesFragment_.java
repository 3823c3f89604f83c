/*
 * Wires up LineIssuesFragment, the line incidents list. builder() stores lineId and lineLabel in
 * the arguments, which onCreate copies into the fields before super.onCreate runs. After the view
 * is created, onViewChanged binds the list, empty and loading views and calls initView, which
 * calls downloadIssues. That download runs the base method on a background thread. The base method
 * passes the feed to showIssues, which this class queues back onto the main thread.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.R;
import com.renletia.emt.rss.RssItemEMT;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires LineIssuesFragment: reads lineId and lineLabel, binds fragment_line_issues, calls
 * initView, downloads the incidents off the main thread and shows them on it.
 */
public final class LineIssuesFragment_
    extends LineIssuesFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Shared by the builder setters and injectFragmentArguments_, so both sides of the Bundle use
     * the same key names.
     */
    public final static String LINE_ID_ARG = "lineId";
    public final static String LINE_LABEL_ARG = "lineLabel";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier around init_ makes the registration go to this instance, and the
        // earlier notifier is restored afterwards.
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
            // Inflated only when the base class supplies no view, and not attached, because the
            // fragment manager adds it.
            contentView_ = inflater.inflate(R.layout.fragment_line_issues, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // After this the base showIssues returns early, because it checks for a null
        // lineIssuesListView, so a feed that arrives late is ignored.
        lineIssuesListView = null;
        emptyView = null;
        loadingView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // lineId has to be set before initView, because the download reads it to fetch the feed.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LineIssuesFragment_.FragmentBuilder_ builder() {
        return new LineIssuesFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lineIssuesListView = hasViews.internalFindViewById(R.id.line_issues_list_view);
        emptyView = hasViews.internalFindViewById(R.id.empty_view);
        loadingView = hasViews.internalFindViewById(R.id.loading_view);
        // initView sets up the adapter and the loading view, then starts the download, so all
        // three views must already be bound.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(LINE_ID_ARG)) {
                lineId = args.getString(LINE_ID_ARG);
            }
            if (args.containsKey(LINE_LABEL_ARG)) {
                lineLabel = args.getString(LINE_LABEL_ARG);
            }
        }
    }

    @Override
    void showIssues(final List<RssItemEMT> issues) {
        // Because the base downloadIssues calls showIssues, this override moves the result from
        // the background thread to the main thread. The base method then checks isAdded before
        // touching any view.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LineIssuesFragment_.super.showIssues(issues);
            }

        }, 0L);
    }

    @Override
    void downloadIssues() {
        // The base method's network call runs on the background executor, so initView returns
        // without waiting for the feed.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    LineIssuesFragment_.super.downloadIssues();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LineIssuesFragment_.FragmentBuilder_, LineIssuesFragment>
    {


        @Override
        public LineIssuesFragment build() {
            // Creates the wired subclass and gives it the builder's bundle before it is returned.
            LineIssuesFragment_ fragment_ = new LineIssuesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * An id that is never set leaves lineId unset, so the feed request then runs with no line
         * id.
         */
        public LineIssuesFragment_.FragmentBuilder_ lineId(String lineId) {
            args.putString(LINE_ID_ARG, lineId);
            return this;
        }

        public LineIssuesFragment_.FragmentBuilder_ lineLabel(String lineLabel) {
            args.putString(LINE_LABEL_ARG, lineLabel);
            return this;
        }

    }

}
