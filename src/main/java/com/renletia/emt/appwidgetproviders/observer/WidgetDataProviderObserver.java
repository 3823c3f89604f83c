package com.renletia.emt.appwidgetproviders.observer;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.database.ContentObserver;
import android.os.Handler;

/**
 *
 * When content changes, signal to the widget that it should update it's data
 */
public class WidgetDataProviderObserver extends ContentObserver {
    private AppWidgetManager mAppWidgetManager;
    private ComponentName mComponentName;

    /**
     * Id of the collection view to invalidate; it must be the same id the provider passed to
     * setRemoteAdapter, or no list refreshes.
     */
    private final int mViewId;

    public WidgetDataProviderObserver(AppWidgetManager mgr, ComponentName cn, Handler h, int viewId) {
        super(h);
        mAppWidgetManager = mgr;
        mComponentName = cn;
        mViewId = viewId;
    }

    /**
     * Notifies every widget of this provider that the data of its collection view changed
     * @param selfChange True if this is a self-change notification
     */
    @Override
    public void onChange(boolean selfChange) {
        // Widget ids are looked up on every change, so widgets placed after registration are
        // included, and an empty array is passed when none exist.
        mAppWidgetManager.notifyAppWidgetViewDataChanged(
                mAppWidgetManager.getAppWidgetIds(mComponentName), mViewId);
    }

}
