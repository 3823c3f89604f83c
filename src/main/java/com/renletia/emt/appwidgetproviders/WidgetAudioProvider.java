/*
 * Drives a home-screen widget that lists upcoming bus arrivals for one stop and plays an audio URL
 * when its play button is tapped. Refresh taps and update broadcasts arrive in onReceive or
 * onUpdate, which start WidgetUpdateService with widget ids. The public static methods
 * updatingAppWidget, updateAppWidget and showErrorConnection each rebuild the whole view of one
 * widget id. updateAppWidget also stores the first audio URL under "<id>_audioUnique" in
 * AUDIO_WIDGET_PREFERENCES and wires the play button to a PLAY_AUDIOS_INTENT broadcast. onReceive
 * answers that broadcast by disabling the button, reading the stored URL and passing it to
 * playAudio, whose completion listener enables the button again.
 */
package com.renletia.emt.appwidgetproviders;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.services.WidgetUpdateService;
import com.renletia.emt.utils.LogD;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The playback fields below belong to one receiver instance, so their state lasts only as long as
 * that object and is not shared between broadcasts handled by different instances.
 */
public class WidgetAudioProvider extends AppWidgetProvider {

    private static final String TAG = "WidgetAudioProvider";
    /**
     * Number of row slots filled in the layout, looked up by name as row_0 through row_4; distinct
     * lines beyond the fifth are not shown.
     */
    private static final int MAX_LINES = 5;
    /**
     * Handled in the same onReceive branch as ACTION_APPWIDGET_UPDATE, although
     * setupRefreshClickAction overwrites this action before the refresh intent is sent.
     */
    public static final String REFRESH_INTENT = "REFRESH_OURSELVES";
    public static final String PLAY_AUDIOS_INTENT = "PLAY_STUFF";
    public static final String AUDIO_WIDGET = "AUDIO";
    public static final String AUDIO_WIDGET_PREFERENCES = "AUDIO_WIDGET_PREFERENCES";
    /**
     * Extra read in onReceive and passed on to the service; the value 0 selects every instance of
     * this provider instead of a single widget.
     */
    public static final String ID_WIDGET_TO_UPDATE = "idWidgetToUpdate";

    private static final String EXTRA_AUDIOS = "audios";
    /**
     * Used both as an intent extra key and as the suffix of the per-widget preference key that
     * holds the audio URL.
     */
    private static final String EXTRA_AUDIOS_UNIQUE = "audioUnique";
    private static final String EXTRA_WIDGET_ID = "appWidgetId";

    /**
     * Created lazily by playAudio and set back to null by its completion listener; playAudios
     * assigns a new player to it.
     */
    private MediaPlayer mediaPlayer;

    private static final int PLAY_REQUEST = 1;
    private boolean isPlaying = false;
    /**
     * Set only when a call pauses a running player; playAudio reads it together with isPlaying to
     * pick between pausing, releasing and starting playback.
     */
    private boolean pausaded = false;
    /**
     * Last URL read from preferences in onReceive; playAudios falls back to it when its first URL
     * cannot be prepared.
     */
    private String uniqueAudio;

    public WidgetAudioProvider() {
        super();
    }

    /**
     * Branches on the intent action: refresh and update actions start the update service, the play
     * action starts audio, and anything else is only logged before the superclass handles it.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        LogD.v("", "onReceive");
        int[] appWidgetIds = null;
        try {
            if (REFRESH_INTENT.equals(intent.getAction()) ||
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
                LogD.v("", "REFRESH_INTENT");

                // Starts as a one-slot array for the single-widget case and is replaced by all ids
                // of this provider when no specific widget is named.
                appWidgetIds = new int[1];

                if (intent.getExtras() != null) {
                    LogD.v("", "extras no nullos: " + appWidgetIds[0]);
                    // An absent extra yields 0, which sends control to the branch that refreshes
                    // every widget.
                    int idWidget = intent.getIntExtra(ID_WIDGET_TO_UPDATE, 0);
                    LogD.v("", "idWidget: " + idWidget);

                    // A non-zero id means one widget asked for a refresh, so the service gets a
                    // one-element array and that same id.
                    if (idWidget != 0) {
                        appWidgetIds[0] = idWidget;

                        try {
                            launchService(context, appWidgetIds, idWidget);
                        } catch (Exception ex) {
                            Log.e("Widget", "Error launching service");
                        }
                    } else {
                        // Id 0 means no single target, so the service receives every widget id
                        // currently bound to this provider.
                        ComponentName componentName = new ComponentName(context,
                                WidgetAudioProvider.class);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

                        try {
                            launchService(context, appWidgetIds, idWidget);
                        } catch (Exception ex) {
                            Log.e("Widget", "Error launching service");
                        }
                    }
                } else {
                    // Without any extras the intent cannot name a widget, so the service is
                    // started for all instances with widget id 0.
                    ComponentName componentName = new ComponentName(context, WidgetAudioProvider.class);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

                    try {
                        launchService(context, appWidgetIds, 0);
                    } catch (Exception ex) {
                        Log.e("Widget", "Error launching service");
                    }
                }
            } else if (PLAY_AUDIOS_INTENT.equals(intent.getAction())) {
                LogD.v("", "PLAY_AUDIOS_INTENT");
                // The widget whose play button was tapped.
                appWidgetIds = new int[] {intent.getIntExtra(EXTRA_WIDGET_ID, 0)};

                // The array holds exactly the tapped widget, so the loop disables just that
                // widget's play button; a partial update changes that one property and keeps the
                // rest of the layout.
                for (int idWidgetID : appWidgetIds) {
                    log("idWidgetID: " + idWidgetID);
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_audio);
                    views.setBoolean(R.id.play_button, "setEnabled", false);
                    AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
                    if (appWidgetManager1 != null) {
                        appWidgetManager1.partiallyUpdateAppWidget(idWidgetID, views);
                    }

                }

                SharedPreferences sharedPreferences = context.getSharedPreferences(AUDIO_WIDGET_PREFERENCES, Context.MODE_PRIVATE);
                // Returns an empty string when the widget has no stored URL, for example after
                // onDeleted removed its keys.
                uniqueAudio = sharedPreferences.getString(appWidgetIds[0] + "_" + EXTRA_AUDIOS_UNIQUE, "");
                LogD.v("URL AUDIO", "URL AUDIO PREFERENCES: " + uniqueAudio);
                // The completion listener re-enables the button of this widget.
                playAudio(context, uniqueAudio, appWidgetIds[0]);
            } else {
                LogD.d(TAG, "intent.getAction(): " + intent.getAction());
            }

        } catch (Exception e) {
            // Any failure is printed and swallowed so that super.onReceive still runs below.
            e.printStackTrace();
        }
        // The superclass dispatches standard widget actions to onUpdate, onDeleted, onEnabled and
        // onDisabled; a system update carrying widget ids therefore also reaches onUpdate and
        // starts the service again, while a refresh tap, which carries only ID_WIDGET_TO_UPDATE,
        // does not.
        super.onReceive(context, intent);
    }

    /**
     * On a fresh receiver both flags are false, so the call resets the player, sets widgetID's URL
     * as its source and prepares it asynchronously; a second call on the same instance while
     * isPlaying is true pauses it instead.
     */
    private void playAudio(final Context context, String audioURL, int widgetID) {

        if (mediaPlayer == null) {
            log("New Player");
            mediaPlayer = new MediaPlayer();
        } else {
            log("YA creado");
            if (isPlaying) {
                log("Pause");
                mediaPlayer.pause();
            }
        }

        // The listeners are set again on every call, replacing earlier ones, and capture widgetID
        // so that completion re-enables the button of the widget that was tapped.
        mediaPlayer.setOnPreparedListener(mp -> {
            log("setOnPreparedListener");
            mp.start();
            isPlaying = true;
            pausaded = false;
        });

        mediaPlayer.setOnCompletionListener(mp -> {
            log("setOnCompletionListener");
            // Each tap reaches a new receiver with its own player, so the finished player is
            // released here.
            mp.release();
            // Clearing the field makes the next playAudio call on this instance build a new player
            // instead of touching the released one.
            mediaPlayer = null;
            isPlaying = false;
            pausaded = false;

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_audio);
            views.setBoolean(R.id.play_button, "setEnabled", true);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null) {
                appWidgetManager.partiallyUpdateAppWidget(widgetID, views);
            }
        });

        try {

            if (!isPlaying) {
                // Reached when the player was paused and isPlaying has since become false; the
                // player is released and no new playback starts on this call.
                if (pausaded) {
                    log("Parado, reiniciamos");
                    mediaPlayer.release();
                } else {
                    log("Establecemos e iniciamos.");
                    pausaded = false;
                    // reset returns the player to its idle state, which MediaPlayer requires
                    // before setDataSource when the object was used before.
                    mediaPlayer.reset();
                    LogD.e("URL AUDIO", "URL AUDIO: " + Uri.parse(audioURL));
                    mediaPlayer.setDataSource(context, Uri.parse(audioURL));
                    // prepareAsync returns at once; playback begins in the prepared listener,
                    // which also sets isPlaying to true.
                    mediaPlayer.prepareAsync();

                    /**
                     * Checks the playing state after 250 milliseconds.
                     */
                    final Timer timer = new Timer();
                    // The task reads the field into a local because the completion listener may
                    // null it; if preparing takes longer than 250 ms, isPlaying is set to false
                    // here and only turns true later when the prepared listener runs.
                    TimerTask updatePlayer = new TimerTask() {
                        public void run() {
                            // Cancelling the timer inside its only task ends the timer's
                            // background thread after this single run.
                            timer.cancel();
                            MediaPlayer player = mediaPlayer;
                            if (player == null || !player.isPlaying()) {
                                log("Parado");
                                isPlaying = false;
                            } else {
                                log("Reproducciendo");
                                isPlaying = true;
                            }
                        }
                    };

                    timer.schedule(updatePlayer, 250);
                }
            } else {
                log("Pausamos");
                mediaPlayer.pause();
                pausaded = true;
            }
        } catch (Exception e) {
            // If setting the source or preparing fails, no completion callback fires, so this
            // method never re-enables the button that onReceive disabled.
            e.printStackTrace();
        }
    }

    private void log(String text) {
        LogD.e("WIDGET", "WIDGET AUDIO:: " + text);
    }

    /**
     * For N widget ids this starts the service N times, once per id with its EXTRA_APPWIDGET_ID,
     * and then once more through launchService with id 0 for the whole set.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogD.d(getClass().getSimpleName(), "onUpdated");
        for (int idWidget : appWidgetIds) {
            Intent intent = new Intent(context, WidgetUpdateService.class);
                /* Add the widget's ID in the intent */
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    idWidget);
            intent.putExtra("from",
                    AUDIO_WIDGET);
            intent.putExtra("voice", true);
            intent.putExtra("appWidgetIdClient", "YOUR_APP_WIDGET_CLIENT_ID");

            try {
                // A failure to start the service is logged and the loop goes on with the next
                // widget.
                context.startService(intent);
            } catch (Exception ex) {
                Log.e("Widget", "Error launching service");
            }

        }
        try {
            launchService(context, appWidgetIds, 0);
        } catch (Exception ex) {
            Log.e("Widget", "Error launching service");
        }
    }

    /**
     * Exceptions from startService propagate to the caller; each caller wraps this in its own try
     * block.
     */
    private void launchService(Context context, int[] appWidgetIds, int widgetID) {
        context.startService(buildIntentService(context, appWidgetIds, widgetID));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogD.d(getClass().getSimpleName(), "onEnabled");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogD.d(getClass().getSimpleName(), "onDeleted");
        SharedPreferences sharedPreferences = context.getSharedPreferences(AUDIO_WIDGET_PREFERENCES, Context.MODE_PRIVATE);

        for (int appWidgetId : appWidgetIds) {
            // Per-widget keys are "<id>_stop", "<id>_name", "<id>_lines" and "<id>_audioUnique".
            String basePreference = appWidgetId + "_";
            // One editor per deleted widget removes the four keys of that id and applies them
            // asynchronously; other widgets' keys stay untouched.
            sharedPreferences.edit()
                    .remove(basePreference + "stop")
                    .remove(basePreference + "name")
                    .remove(basePreference + "lines")
                    .remove(basePreference + EXTRA_AUDIOS_UNIQUE)
                    .apply();
        }

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogD.d(getClass().getSimpleName(), "onDisabled");
    }

    /**
     * Unlike the intents built in onUpdate, this one carries no EXTRA_APPWIDGET_ID; the target is
     * given by ID_WIDGET_TO_UPDATE, where 0 stands for the whole array.
     */
    private static Intent buildIntentService(Context context, int[] appWidgetIds, int widgetID) {

        Intent intent = new Intent(context, WidgetUpdateService.class);
        intent.putExtra(ID_WIDGET_TO_UPDATE, widgetID);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                appWidgetIds);
        intent.putExtra("from",
                AUDIO_WIDGET);
        intent.putExtra("voice", true);

        return intent;
    }

    /**
     * Plays a list of URL <code>audios</code> with a <code>MediaPlayer</code>
     */
    private void playAudios(Context context, ArrayList<String> audios) {

        // The copy is the queue shared with the completion listener, so the caller's list is not
        // consumed as audios are played.
        LinkedList<String> remainingAudios = new LinkedList<>(audios);

        // An empty list returns before any player is created or the field is changed.
        if (audios.isEmpty()) {
            return;
        }

        mediaPlayer = getMediaPlayer(context, remainingAudios);

        try {
            LogD.e("URL AUDIO", "URL AUDIO: " + Uri.parse(remainingAudios.getFirst()));
            // removeFirst takes the first URL out of the queue, so the completion listener
            // continues with the second one.
            mediaPlayer.setDataSource(context, Uri.parse(remainingAudios.removeFirst()));
            mediaPlayer.prepare();

        } catch (Exception e) {
            e.printStackTrace();
            try {
                LogD.e("URL AUDIO", "URL AUDIO UNIQUE: " + uniqueAudio);
                // The retry reuses the same player and uses the URL last read from preferences;
                // the failed first URL has already been removed from the queue.
                mediaPlayer.setDataSource(context, Uri.parse(uniqueAudio));
                mediaPlayer.prepare();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Builds a <code>MediaPlayer</code> that starts each audio once prepared and, when the
     * playing of an audio is completed, plays the next one in <code>remainingAudios</code>
     * till all have been played.
     */
    private static MediaPlayer getMediaPlayer(
            final Context context, final LinkedList<String> remainingAudios) {
        MediaPlayer mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(MediaPlayer::start);

        mediaPlayer.setOnCompletionListener(mp -> {
            // A completed player must be reset to idle before it accepts a new data source.
            mp.reset();
            if (!remainingAudios.isEmpty()) {
                try {
                    mp.setDataSource(context, Uri.parse(remainingAudios.removeFirst()));
                    mp.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Once the queue is empty the player is released, so this player cannot be used
                // again.
                mp.release();
            }
        });

        return mediaPlayer;
    }

    /**
     * Updates the current widget pass with the information given.
     *
     * @param context  The context
     * @param widgetId The widgetID to update
     * @param stopCode The bus stop code.
     * @param stopName The bus stop name.
     * @param arrivals The bus stop arrivals.
     * @param audio    The audio URLs; the first one is played.
     */
    public static void updateAppWidget(
            Context context,
            int widgetId,
            String stopCode,
            String stopName,
            List<ArriveDTO> arrivals,
            List<String> audio) {

        // The map is keyed by getLine and the list keeps entries in first-seen order, so both
        // loops together yield one row entry per distinct key; keys A, B, A give two rows, A then
        // B.
        HashMap<String, StopDetailsCompositionDTO> myHashMap = new HashMap<>();
        ArrayList<StopDetailsCompositionDTO> arrayListStops = new ArrayList<StopDetailsCompositionDTO>();

        for (int i = 0; i < arrivals.size(); i++) {
            String arrive = arrivals.get(i).getLineId();
            StopDetailsCompositionDTO line = new StopDetailsCompositionDTO(arrive);
            LogD.e(TAG, "LINE: " + line.getLineId());
            if (!myHashMap.containsKey(line.getLine())) {
                arrayListStops.add(line);
                myHashMap.put(line.getLine(), line);
            }
        }

        for (ArriveDTO arrive : arrivals) {
            StopDetailsCompositionDTO stopDetails = new StopDetailsCompositionDTO(arrive.getLineId());
            LogD.e(TAG, "STOPDETAIL: " + stopDetails.getLineId());
            if (!myHashMap.containsKey(stopDetails.getLine())) {
                arrayListStops.add(stopDetails);
                myHashMap.put(stopDetails.getLine(), stopDetails);
            }

            // Arrivals are attached in input order, so get(0) of an entry is the first listed
            // arrival for that line and get(1) the second.
            StopDetailsCompositionDTO pos = myHashMap.get(arrive.getLineId());

            if (pos != null) {
                LogD.e(TAG, "ARRIVAL ID: " + arrive.getLineId() + "  ARRIVAL TIMELEFT: " + arrive.getBusTimeLeft());
                pos.addArrival(arrive);
            }
        }

        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_audio);
        views.setTextViewText(R.id.stop_name, stopName);
        // The date pattern comes from a string resource and is formatted with the current time in
        // the default locale.
        views.setTextViewText(R.id
                .last_updated, new SimpleDateFormat(context.getString(R.string.widget_last_updated_long))
                .format(new Date()));
        views.setTextViewText(R.id.stop_number, stopCode);

        // Updating all the timing rows
        Resources resources = context.getResources();
        String invalidValue = context.getString(R.string.widget_invalid_value);
        String noEstimateValue = context.getString(R.string.stop_detail_99999);
        String overTwentyMinutesValue = context.getString(R.string.stop_detail_88888);
        String minutes = context.getString(R.string.stop_detail_minutes);

        // updatingAppWidget hides this button, so it is made visible again once real data is
        // drawn.
        views.setViewVisibility(R.id.play_button, View.VISIBLE);
        for (int i = 0; i < MAX_LINES; i++) {
            int lineRowId = resources.getIdentifier("row_" + i + "_line", "id", context.getPackageName());
            int firstAffectedTime = resources.getIdentifier("row_" + i + "_min", "id", context.getPackageName());
            int secondAffectedTime = resources.getIdentifier("row_" + i + "_second_min", "id", context.getPackageName());
            int destinationId = resources.getIdentifier("row_" + i + "_destination", "id", context.getPackageName());

            // Rows past the number of distinct lines get the invalid placeholder in the line,
            // first-time and second-time cells; their destination cell keeps the layout text.
            if (i < arrayListStops.size()) {
                String lineRowValue;
                String secondAffectedTimeValue;

                // Every entry shown needs at least one arrival for this get(0) to succeed.
                ArriveDTO aux = arrayListStops.get(i).getArrivals().get(0);
                lineRowValue = aux.getLineId();
                StringBuilder firstTimeAffected = new StringBuilder();

                String inStopValue = context.getString(R.string
                        .stop_detail_in_stop);

                // The two sentinel values get their own strings; any other value is taken as
                // seconds and truncated to whole minutes, so 150 shows as "2" plus the minutes
                // text and 59 gives 0 and shows the in-stop text.
                if (aux.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                    firstTimeAffected.append(noEstimateValue);
                } else if (aux.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                    firstTimeAffected.append(overTwentyMinutesValue);
                } else {
                    int minutesLeft = aux.getBusTimeLeft() / 60;
                    if (minutesLeft > 0) {
                        firstTimeAffected.append(minutesLeft).append(" ").append(minutes);
                    } else {
                        firstTimeAffected.append(inStopValue);
                    }
                }

                views.setTextViewText(lineRowId, lineRowValue);
                views.setTextViewText(firstAffectedTime, firstTimeAffected.toString());
                views.setTextViewText(destinationId, aux.getDirection());

                // A line with a single bus has no second time; that cell keeps the layout's text.
                if (arrayListStops.get(i).getArrivals().size() > 1) {
                    aux = arrayListStops.get(i).getArrivals().get(1);
                    StringBuilder secondTimeAffected = new StringBuilder();

                    if (aux.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                        secondTimeAffected.append(noEstimateValue);
                    } else if (aux.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                        secondTimeAffected.append(overTwentyMinutesValue);
                    } else {
                        int minutesLeft = aux.getBusTimeLeft() / 60;
                        if (minutesLeft > 0) {
                            secondTimeAffected.append(minutesLeft)
                                    .append(" ")
                                    .append(minutes);
                        } else {
                            secondTimeAffected.append(inStopValue);
                        }
                    }

                    secondAffectedTimeValue = secondTimeAffected.toString();
                    views.setTextViewText(secondAffectedTime, secondAffectedTimeValue);
                }
            } else {
                views.setTextViewText(lineRowId, invalidValue);
                views.setTextViewText(firstAffectedTime, invalidValue);
                views.setTextViewText(secondAffectedTime, invalidValue);
            }
        }
        // Both click actions are attached before the views are pushed, because the full update
        // below replaces everything the widget showed before.
        setupRefreshClickAction(context, views, widgetId);
        setupPlayClickAction(context, views, audio, widgetId);

        AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
        if (appWidgetManager1 != null) {
            appWidgetManager1.updateAppWidget(widgetId, views);
        }
    }

    /**
     * Update app widget in updating mode.
     *
     * @param context  The application context.
     * @param widgetId The widget to update.
     */
    public static void updatingAppWidget(Context context, int widgetId) {
        // A full update with a new layout, so rows show layout defaults while the updating text is
        // shown and the play button is hidden until updateAppWidget shows it again.
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_audio);
        views.setTextViewText(R.id.last_updated, context.getString(R.string
                .widget_updating));
        views.setViewVisibility(R.id.play_button, View.INVISIBLE);
        setupRefreshClickAction(context, views, widgetId);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

    /**
     * Updates <code>views</code> with the proper behaviour when the user clicks on the 'Refresh'
     * button.
     */
    private static void setupRefreshClickAction(Context context, RemoteViews views, int widgetId) {
        Intent refreshIntent = new Intent(context, WidgetAudioProvider.class);
        refreshIntent.setAction(REFRESH_INTENT);
        // The second setAction overwrites the first, so the broadcast arrives as
        // ACTION_APPWIDGET_UPDATE and onReceive reads ID_WIDGET_TO_UPDATE to refresh only this
        // widget.
        refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        LogD.i("", "AppWidgetManager.EXTRA_APPWIDGET_ID: " + widgetId);
        refreshIntent.putExtra(ID_WIDGET_TO_UPDATE, widgetId);

        // The widget id as request code keeps refresh intents of different widgets apart; the play
        // button shares the request code but has another action, so the two PendingIntents stay
        // distinct.
        views.setOnClickPendingIntent(R.id.refresh_button, PendingIntent.getBroadcast(context, widgetId,
                refreshIntent, PendingIntent.FLAG_IMMUTABLE));

    }

    /**
     * Updates <code>views</code> with the proper behaviour when the user clicks on the 'Play'
     * button.
     */
    private static void setupPlayClickAction(Context context, RemoteViews views, List<String> audios, int widgetId) {

        Intent playIntent = new Intent(context, WidgetAudioProvider.class);
        playIntent.setAction(PLAY_AUDIOS_INTENT);
        playIntent.putExtra(EXTRA_AUDIOS, new LinkedList<>(audios));
        // audios must hold at least one URL, since get(0) is read here and twice more below.
        LogD.i("", "AUDIO EN INTENT: " + audios.get(0));
        playIntent.putExtra(EXTRA_AUDIOS_UNIQUE, audios.get(0));

        LogD.i("", "WIDGET INTENT: " + widgetId);
        // onReceive uses this id both to pick the button to disable and to build the preference
        // key for the URL.
        playIntent.putExtra(EXTRA_WIDGET_ID, widgetId);

        SharedPreferences sharedPreferences = context.getSharedPreferences(AUDIO_WIDGET_PREFERENCES, Context.MODE_PRIVATE);
        // Each widget keeps its own audio URL, rewritten on each update.
        sharedPreferences.edit().putString(widgetId + "_" + EXTRA_AUDIOS_UNIQUE, audios.get(0)).apply();

        // The widget id is the request code, so each play button has its own PendingIntent. Its
        // extras stay those of its first creation, so onReceive reads the URL from preferences.
        views.setOnClickPendingIntent(R.id.play_button, PendingIntent.getBroadcast(context, widgetId, playIntent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Shows error while connecting with server.
     *
     * @param context  The context.
     * @param widgetId The widgetId to update.
     */
    public static void showErrorConnection(Context context, int widgetId) {
        // getIdentifier returns 0 for any row name missing from this package.
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_audio);
        // A full update, so the play button and any cell not set below show the layout's defaults.
        views.setTextViewText(R.id.last_updated, context.getString(R.string
                .text_connection_error));

        // Updating all the timing rows
        Resources resources = context.getResources();

        // Each of the five rows gets an empty line and first-time cell; second times and
        // destinations are not set here.
        for (int i = 0; i < MAX_LINES; i++) {
            int lineRowId = resources.getIdentifier("row_" + i + "_line",
                    "id", context.getPackageName());
            int timeRowId1 = resources.getIdentifier("row_" + i + "_min",
                    "id", context.getPackageName());
            String lineRowValue;
            String timeRowValue1;
            lineRowValue = "";
            timeRowValue1 = "";
            views.setTextViewText(lineRowId, lineRowValue);
            views.setTextViewText(timeRowId1, timeRowValue1);
        }
        // Only the refresh button is wired, so the user can retry after a connection error.
        setupRefreshClickAction(context, views, widgetId);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}
