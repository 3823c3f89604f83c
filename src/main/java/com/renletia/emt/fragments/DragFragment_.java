/*
 * Extends the favorite stops drag list with argument injection, view binding and thread dispatch.
 * onCreate registers for view changes and copies title and position out of the arguments;
 * onViewCreated then binds noteList and calls initView. The overrides of initStopsAdapter and
 * setStopData send the superclass's versions to a background thread and to the UI thread. The
 * builder writes title and position into the arguments that injectFragmentArguments_ reads back.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.mobeta.android.dslv.DragSortListView;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DragFragment_
    extends DragFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys; they have the same values as the string literals used by the builder and by
     * injectFragmentArguments_.
     */
    public static final String POSITION_ARG = "position";
    public static final String TITLE_ARG = "title";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while init_ registers, then restores the previous
        // one, so only this instance is told when its views are ready.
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
            contentView_ = inflater.inflate(R.layout.dslv_fragment_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        noteList = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Done before super.onCreate, so title and position are already set from the arguments
        // when the superclass runs.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DragFragment_.FragmentBuilder_ builder() {
        return new DragFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        noteList = ((DragSortListView) hasViews.internalFindViewById(R.id.noteList));
        // initView starts the drag setup and the background load, so noteList must be bound first.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // Fields change only for keys that are present; with no arguments, title stays null and
        // position stays 0.
        if (args_!= null) {
            if (args_.containsKey("title")) {
                title = args_.getString("title");
            }
            if (args_.containsKey("position")) {
                position = args_.getInt("position");
            }
        }
    }

    @Override
    public void setStopData(final List<FavoriteStopDTO> favoriteList) {
        // Posts the superclass's version to the UI thread with no delay, so calling it from the
        // background task may touch the adapter and the list.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                DragFragment_.super.setStopData(favoriteList);
            }

        }
        , 0L);
    }

    @Override
    public void initStopsAdapter() {
        BackgroundExecutor.Task task_ = new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                // Any exception from the background load is handed to the thread's default
                // uncaught exception handler instead of being lost inside the executor.
                try {
                    DragFragment_.super.initStopsAdapter();
                } catch (Throwable e) {
                    Thread.UncaughtExceptionHandler handler_ = Thread.getDefaultUncaughtExceptionHandler();
                    handler_.uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(task_);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DragFragment_.FragmentBuilder_, DragFragment>
    {


        @Override
        public DragFragment build() {
            DragFragment_ fragment_ = new DragFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Both setters return the builder so calls can be chained before build().
         */
        public DragFragment_.FragmentBuilder_ title(String title) {
            args.putString("title", title);
            return this;
        }

        public DragFragment_.FragmentBuilder_ position(int position) {
            args.putInt("position", position);
            return this;
        }

    }

}
