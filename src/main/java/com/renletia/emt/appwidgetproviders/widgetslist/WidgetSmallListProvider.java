package com.renletia.emt.appwidgetproviders.widgetslist;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.RemoteViews;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.observer.WidgetDataProviderObserver;
import com.renletia.emt.helpers.WidgetHelper;
import com.renletia.emt.utils.LogD;

public class WidgetSmallListProvider extends AppWidgetProvider {

    public static final String SMALL_WIDGET_PREFERENCES = "SMALL_LIST_WIDGET_PREFERENCES";

    public static final String SMALL_WIDGET = "SMALL_LIST";

    public static final String TAG = "WidgetSmallListProvider";

    /**
     * The factory receives voice as false for this widget.
     */
    private static final boolean VOICE_ENABLED = false;

    private WidgetHelper widgetHelper;

    private static HandlerThread sWorkerThread;

    /**
     * Static so the observer and refresh posts share one queue. The first construction starts the
     * thread and creates this handler.
     */
    private static Handler sWorkerQueue;

    private static WidgetDataProviderObserver sDataObserver;

    public static final Uri CONTENT_URI = Uri.parse("content://com.renletia.emt.fileprovider");

    public WidgetSmallListProvider() {
        LogD.d(TAG, "WidgetSmallListProvider()");

        // Start the worker thread
        if (sWorkerThread == null) {
            sWorkerThread = new HandlerThread("WidgetSmallListProvider-worker");
            sWorkerThread.start();
            sWorkerQueue = new Handler(sWorkerThread.getLooper());
        }

        widgetHelper = new WidgetHelper();
    }

    @Override
    public void onEnabled(Context context) {
        LogD.d(TAG, "onEnabled");

        // Register for external updates to the data to trigger an update of the widget.
        final ContentResolver r = context.getContentResolver();
        // Registration happens only while no observer exists, so repeated onEnabled calls do not
        // register twice.
        if (sDataObserver == null) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            final ComponentName cn = new ComponentName(context, WidgetSmallListProvider.class);
            // onChange runs on the worker thread. R.id.arrivals_small must match the adapter set
            // in onUpdate.
            sDataObserver = new WidgetDataProviderObserver(mgr, cn, sWorkerQueue, R.id.arrivals_small);
            // With notifyForDescendants set to true, changes below CONTENT_URI also trigger an
            // update.
            r.registerContentObserver(WidgetSmallListProvider.CONTENT_URI, true, sDataObserver);
        }
    }

    @Override
    public void onDisabled(Context context) {
        LogD.d(TAG, "onDisabled");
        if (sDataObserver != null) {
            context.getContentResolver().unregisterContentObserver(sDataObserver);
            sDataObserver = null;
        }
        if (sWorkerThread != null) {
            sWorkerThread.quit();
            sWorkerThread = null;
        }
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LogD.d(TAG, "onReceive");
            final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            LogD.d(TAG, "appWidgetId: " + appWidgetId);
            // A null action throws on the equals calls below and is swallowed by the catch.
            final String action = intent.getAction();

            // Refresh clicked
            if (action.equals(Const.REFRESH_ACTION)) {
                LogD.d(TAG, "REFRESH_ACTION");

                // Removes pending work with what 0, including earlier posted refresh runnables, so
                // repeated taps keep only the newest refresh.
                sWorkerQueue.removeMessages(0);
                sWorkerQueue.post(new Runnable() {
                    @Override
                    public void run() {
                        // The observer is reset before the refresh starts, both on the worker
                        // thread.
                        widgetHelper.resetDataObserver(context, sDataObserver, CONTENT_URI);
                        widgetHelper.startRefreshAction(context, appWidgetId, WidgetSmallListProvider.class, R.id.arrivals_small);
                    }
                });
            }
            // Some listview item has been clicked
            else if (action.equals(Const.CLICK_ACTION)) {
                LogD.d(TAG, "CLICK_ACTION");
                final String stopId = intent.getStringExtra(Const.EXTRA_STOP_ID);
                // A click without a stop id is ignored.
                if(stopId != null) {
                    widgetHelper.startStopActivity(context, stopId);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Runs after any exception, so standard widget broadcasts are still dispatched.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // An exception stops the loop for the remaining ids.
            for (int i = 0; i < appWidgetIds.length; ++i) {
                LogD.d(TAG, "onUpdate appWidgetId: " + appWidgetIds[i]);

                // Set up the intent that starts the WidgetSmallListService, which will
                // provide the views for this collection.
                Intent intent = new Intent(context, WidgetSmallListService.class);
                // Add the app widget ID to the intent extras.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
                // Make the intent unique for this widget.
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

                // Extras read by the list factory to tell the widget kind apart.
                intent.putExtra("from", SMALL_WIDGET);
                intent.putExtra("voice", WidgetSmallListProvider.VOICE_ENABLED);
                intent.putExtra("appWidgetIdClient", "WIDGET_NO_AUDIO_SMALL_CLIENT_ID");

                final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_small_with_list);
                // Set up the RemoteViews object to use a RemoteViews adapter.
                // This adapter connects
                // to a RemoteViewsService through the specified intent.
                // This is how you populate the data.
                rv.setRemoteAdapter(appWidgetIds[i], R.id.arrivals_small, intent);

                // Configura pending intents de las views

                //Pending intent template de la lista
                rv.setPendingIntentTemplate(R.id.arrivals_small,
                        widgetHelper.getPendingIntentActionButton(context, WidgetSmallListProvider.class, appWidgetIds[i]));

                // Configura pending intent para el boton refresh
                rv.setOnClickPendingIntent(R.id.refresh_button,
                        widgetHelper.getPendingIntentRefreshButton(context, WidgetSmallListProvider.class, appWidgetIds[i]));

                // The adapter, the item template and the refresh intent are set in one update per
                // widget id.
                appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
