/*
 * Drives an arrivals list widget that also has a refresh button and an audio play button. onUpdate
 * binds each widget's list to WidgetAudioListService through a per-widget intent and sets the
 * click intents built by WidgetHelper. onReceive dispatches by action: refresh work is posted to a
 * static worker thread, item clicks open a stop screen, and play reads a per-widget audio address
 * from shared preferences and toggles a MediaPlayer. The worker thread starts in the constructor,
 * the content observer is registered in onEnabled, and onDisabled tears both down. The player and
 * its flags are static, so they persist across provider instances.
 */
package com.renletia.emt.appwidgetproviders.widgetslist;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.RemoteViews;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.observer.WidgetDataProviderObserver;
import com.renletia.emt.helpers.WidgetHelper;
import com.renletia.emt.utils.LogD;

import java.util.Timer;
import java.util.TimerTask;

public class WidgetAudioListProvider extends AppWidgetProvider {

    /**
     * Shared-preferences file read in the play branch, where each widget's audio address is stored
     * under a key made from its id.
     */
    public static final String AUDIO_WIDGET_PREFERENCES = "AUDIO_LIST_WIDGET_PREFERENCES";

    /**
     * Passed to the list service as the "from" extra in onUpdate.
     */
    public static final String AUDIO_WIDGET = "AUDIO_LIST";

    public static final String TAG = "WidgetAudioListProvider";

    /**
     * Passed to the list service as the "voice" extra; the medium and small providers pass false
     * here.
     */
    private static final boolean VOICE_ENABLED = true;

    private WidgetHelper widgetHelper;

    /**
     * Static so that the observer registered in onEnabled and later refresh posts share one queue.
     * The first construction starts the thread and creates this handler.
     */
    private static HandlerThread sWorkerThread;

    private static Handler sWorkerQueue;

    /**
     * Shared by all instances of this provider. It is created and registered only while null, so
     * repeated onEnabled calls register it at most once, and onDisabled clears it so a later
     * enable registers a new one.
     */
    private static WidgetDataProviderObserver sDataObserver;

    public static final Uri CONTENT_URI = Uri.parse("content://com.renletia.emt.fileprovider");

    /**
     * Held statically so a later play broadcast, handled by a new provider instance, reaches the
     * same player.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * isPlaying and pausaded together pick playAudio's branch: both false starts a fresh clip,
     * isPlaying true pauses, and pausaded true releases the player and restarts.
     */
    private static boolean isPlaying = false;
    private static boolean pausaded = false;
    private String uniqueAudio;

    public WidgetAudioListProvider() {
        LogD.d(TAG, "WidgetAudioListProvider()");

        // Start the worker thread
        if (sWorkerThread == null) {
            // Created only while null; onDisabled quits it and sets it to null, so the next
            // construction starts a fresh thread.
            sWorkerThread = new HandlerThread("WidgetAudioListProvider-worker");
            sWorkerThread.start();
            // getLooper blocks until the new thread has prepared its looper, so the handler is
            // bound to a live queue.
            sWorkerQueue = new Handler(sWorkerThread.getLooper());
        }

        widgetHelper = new WidgetHelper();
    }

    @Override
    public void onEnabled(Context context) {
        LogD.d(TAG, "onEnabled");

        // Register for external updates to the data to trigger an update of the widget.
        final ContentResolver r = context.getContentResolver();
        if (sDataObserver == null) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            final ComponentName cn = new ComponentName(context, WidgetAudioListProvider.class);
            // Targets R.id.arrivals_audio, the same collection view bound in onUpdate, so a
            // content change makes every widget of this provider reload its list.
            sDataObserver = new WidgetDataProviderObserver(mgr, cn, sWorkerQueue, R.id.arrivals_audio);
            r.registerContentObserver(WidgetAudioListProvider.CONTENT_URI, true, sDataObserver);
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
            // Quitting the looper drops any refresh runnables still waiting in sWorkerQueue.
            sWorkerThread.quit();
            sWorkerThread = null;
        }
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogD.d(TAG, "onReceive");
        try {
            // Falls back to INVALID_APPWIDGET_ID when the broadcast carries no single id, and that
            // value still flows into the refresh and play paths.
            final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            LogD.d(TAG, "appWidgetId: " + appWidgetId);
            // A null action makes equals throw. The catch below logs it, and super.onReceive still
            // runs.
            final String action = intent.getAction();

            // Refresh clicked
            if (action.equals(Const.REFRESH_ACTION)) {
                LogD.d(TAG, "REFRESH_ACTION");

                // Posted runnables carry what 0, so refresh taps still waiting behind a busy
                // worker are dropped and only the newest one runs.
                sWorkerQueue.removeMessages(0);
                sWorkerQueue.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the worker thread. The observer reset on CONTENT_URI runs first,
                        // then the refresh for the widget that was tapped.
                        widgetHelper.resetDataObserver(context, sDataObserver, CONTENT_URI);
                        widgetHelper.startRefreshAction(context, appWidgetId, WidgetAudioListProvider.class, R.id.arrivals_audio);
                    }
                });

            }
            // Some listview item has been clicked
            else if (action.equals(Const.CLICK_ACTION)) {
                LogD.d(TAG, "CLICK_ACTION");
                // The stop id arrives on the clicked item's intent, which the list template set in
                // onUpdate delivers here; without it the click is ignored.
                final String stopId = intent.getStringExtra(Const.EXTRA_STOP_ID);
                if (stopId != null) {
                    widgetHelper.startStopActivity(context, stopId);
                }
            }
            else if (Const.PLAY_ACTION.equals(intent.getAction())){
                LogD.v("", "PLAY_ACTION");
                // A partial update changes only the play button and keeps the list adapter from
                // onUpdate. The button is re-enabled when playback completes or when playAudio
                // fails.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_audio_with_list);
                views.setBoolean(R.id.play_button, "setEnabled", false);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
                }

                // The key joins the widget id and a suffix; for example, widget 42 reads
                // "42_audioUnique".
                uniqueAudio = context.getSharedPreferences(AUDIO_WIDGET_PREFERENCES, Context.MODE_PRIVATE).getString(appWidgetId + "_audioUnique", "");

                LogD.v("URL AUDIO", "URL AUDIO PREFERENCES: " + uniqueAudio);

                playAudio(context,uniqueAudio, appWidgetId);
            }
            else {
                LogD.d(TAG, "intent.getAction(): " + intent.getAction());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Runs for every action, including the custom ones above, and dispatches the standard
        // widget broadcasts to onUpdate, onEnabled and onDisabled.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            for (int i = 0; i < appWidgetIds.length; ++i) {
                LogD.d(TAG, "onUpdate appWidgetId: " + appWidgetIds[i]);

                // Set up the intent that starts the WidgetAudioListService, which will
                // provide the views for this collection.
                Intent intent = new Intent(context, WidgetAudioListService.class);
                // Add the app widget ID to the intent extras.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
                // Make the intent unique for this widget.
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

                intent.putExtra("from", AUDIO_WIDGET);
                intent.putExtra("voice", WidgetAudioListProvider.VOICE_ENABLED);
                intent.putExtra("appWidgetIdClient", "WIDGET_AUDIO_CLIENT_ID");

                // A full view is built for each widget because updateAppWidget replaces the whole
                // layout, unlike the partial updates in the play path.
                final RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_audio_with_list);
                // Set up the RemoteViews object to use a RemoteViews adapter.
                // This adapter connects
                // to a RemoteViewsService  through the specified intent.
                // This is how you populate the data.
                rv.setRemoteAdapter(appWidgetIds[i], R.id.arrivals_audio, intent);

                // Configura pending intents de las views

                //Pending intent template de la lista
                rv.setPendingIntentTemplate(R.id.arrivals_audio,
                        widgetHelper.getPendingIntentActionButton(context, WidgetAudioListProvider.class, appWidgetIds[i]));

                // Configura pending intent para el boton refresh
                rv.setOnClickPendingIntent(R.id.refresh_button_audio,
                        widgetHelper.getPendingIntentRefreshButton(context, WidgetAudioListProvider.class, appWidgetIds[i]));

                appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
            }
        } catch (Exception e) {
            // An exception leaves the loop, so widgets after the failing id are not updated on
            // this pass.
            e.printStackTrace();
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


    /**
     * Toggles playback. When idle and not paused, it resets, sets the source and prepares
     * asynchronously. When playing, it pauses and sets pausaded. When paused, it releases the
     * player and starts playback again from the beginning.
     */
    private void playAudio(final Context context,String url, final int idWidgetID){

        try {

            // Created lazily and reused across calls; only the restart branch releases it and sets
            // it to null.
            if (mediaPlayer == null) {
                log("New Player");
                mediaPlayer = new MediaPlayer();
            } else {
                log("YA creado");

                // A player that is already playing is paused here. Because isPlaying is still
                // true, the branch below then takes the pause path.
                if (isPlaying) {
                    log("Pause");
                    mediaPlayer.pause();
                }
            }


            // Listeners are set again on each call so they capture this call's context and widget
            // id.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                    log("setOnPreparedListener");
                    mediaPlayer.start();
                    isPlaying = true;
                    pausaded = false;

                }
            });


            // On completion the player returns to idle, both flags clear, and the play button on
            // this call's widget is enabled again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    log("setOnCompletionListener");
                    mp.reset();
                    isPlaying = false;
                    pausaded = false;
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_audio_with_list);
                    views.setBoolean(R.id.play_button, "setEnabled", true);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    if (appWidgetManager != null) {
                        appWidgetManager.partiallyUpdateAppWidget(idWidgetID, views);
                    }
                }
            });

                if (!isPlaying) {

                    // The recursive call builds a new player with both flags false and takes the
                    // prepare branch, so a paused clip starts over instead of resuming.
                    if (pausaded) {
                        log("Parado, reiniciamos");
                        mediaPlayer.release();
                        mediaPlayer = null;
                        pausaded = false;
                        playAudio(context, url, idWidgetID);
                    } else {
                        log("Establecemos e iniciamos.");
                        pausaded = false;
                        // Returns the player to idle so setDataSource is accepted, whatever state
                        // the last clip left it in.
                        mediaPlayer.reset();

                        LogD.e("URL AUDIO","URL AUDIO: " + Uri.parse(url));

                        mediaPlayer.setDataSource(context,Uri.parse(url));

                        // Returns at once; playback starts in onPrepared.
                        mediaPlayer.prepareAsync();

                        // Check shortly after starting whether the player is actually playing
                        final Timer timer = new Timer();
                        // This task runs on the Timer's own thread 250 ms after preparation
                        // starts. If a stream prepares at 600 ms, this check sets isPlaying false
                        // at 250 ms, and onPrepared sets it true at 600 ms.
                        TimerTask doAsynchronousTask = new TimerTask() {
                            public void run() {
                                // Cancelling inside the single run ends the Timer's thread once
                                // this check is done.
                                timer.cancel();

                                if (mediaPlayer.isPlaying()) {
                                    log("Reproducciendo");
                                    isPlaying = true;
                                } else {
                                    log("Parado");
                                    isPlaying = false;
                                }
                            }
                        };
                        timer.schedule(doAsynchronousTask, 250);
                    }
                }
                else {
                    log("Pausamos");
                    mediaPlayer.pause();
                    pausaded = true;
                    isPlaying = false;
                }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // After any failure the play button is re-enabled, so the widget is not left with a
            // disabled button.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_audio_with_list);
            views.setBoolean(R.id.play_button, "setEnabled", true);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null) {
                appWidgetManager.partiallyUpdateAppWidget(idWidgetID, views);
            }
        }

    }


    /**
     * Every playback message is logged at error level under one fixed tag and prefix.
     */
    private void log(String message){
        LogD.e("WIDGET", "WIDGET AUDIO:: "+ message);
    }
}
