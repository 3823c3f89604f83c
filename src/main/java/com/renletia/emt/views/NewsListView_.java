/*
 * Subclass of NewsListView that wires its views and thread handling through AndroidAnnotations
 * helpers. build constructs an instance and calls onFinishInflate, which inflates generic_list
 * into the view once and notifies the listener registered in init_. That listener, onViewChanged,
 * binds listView and progress and then calls initView. The UI-update methods are posted to the UI
 * thread through UiThreadExecutor, while loadAndDisplayRssItems runs the parent's loading on a
 * background thread. As a result, the load can safely call the UI methods from off the main
 * thread.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.renletia.emt.R;
import com.renletia.emt.rss.RssItemEMT;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewsListView_
    extends NewsListView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice if onFinishInflate is called again, for example
     * once by build and once more by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NewsListView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Code-created views never receive an XML-driven onFinishInflate, so build calls it directly
     * to inflate the layout and bind the fields before returning.
     */
    public static NewsListView build(Context context) {
        NewsListView_ instance = new NewsListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates and notifies. The parent's onFinishInflate still runs on
        // every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.generic_list, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily installs this view's notifier as the current one so the registration lands
        // on it. The previous notifier is then restored, which keeps other views under
        // construction unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The fields must be bound before initView runs, since initView may use listView and
        // progress.
        listView = ((ListView) hasViews.internalFindViewById(android.R.id.list));
        progress = hasViews.internalFindViewById(R.id.progress);
        initView();
    }

    @Override
    void showItems(final List<RssItemEMT> items) {
        // Posts the parent's implementation to the UI thread with no delay, so callers on
        // background threads can update the list.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                NewsListView_ .super.showItems(items);
            }
        }
        , 0L);
    }

    @Override
    void showMessage(final int stringId) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                NewsListView_ .super.showMessage(stringId);
            }
        }
        , 0L);
    }

    @Override
    void showLoading() {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                NewsListView_ .super.showLoading();
            }
        }
        , 0L);
    }

    @Override
    void hideLoading() {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                NewsListView_ .super.hideLoading();
            }
        }
        , 0L);
    }

    @Override
    public void loadAndDisplayRssItems(final String rssUrl) {
        // Runs the parent's load on a background thread. Any Throwable is passed to the default
        // uncaught-exception handler instead of being silently lost.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, ""){
            public void execute() {
                try {
                    NewsListView_.super .loadAndDisplayRssItems(rssUrl);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

}
