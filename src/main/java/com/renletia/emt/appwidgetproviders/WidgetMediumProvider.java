/*
 * Drives a medium home-screen widget that lists upcoming bus arrivals at one stop, grouped by
 * line. Framework callbacks start WidgetUpdateService with intents tagged "from" = MEDIUM and
 * voice false. Those callbacks are update, enable, and the refresh broadcast fired by the widget's
 * own button. The public static methods each repaint one instance by id: updatingAppWidget shows
 * an in-progress state, updateAppWidget renders up to five line rows from a list of ArriveDTO, and
 * showErrorConnection shows a connection error. Per-instance settings live in a private
 * SharedPreferences file under keys prefixed by the widget id, and onDeleted clears them.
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
import android.util.Log;
import android.widget.RemoteViews;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.services.WidgetUpdateService;
import com.renletia.emt.utils.LogD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class WidgetMediumProvider extends AppWidgetProvider{
    private static final String TAG = WidgetMediumProvider.class.getSimpleName();
    /**
     * Action of the broadcast sent by the refresh button. The intent names this class explicitly,
     * so only this provider receives it even though the small provider uses the same string.
     */
    public static final String REFRESH_INTENT = "REFRESH_OURSELVES";
    /**
     * Number of rows the layout provides, found by the names row_0 to row_4; line groups beyond
     * the fifth are not shown.
     */
    private static final int MAX_LINES = 5;
    /**
     * Value of the "from" extra that tells WidgetUpdateService which widget size is asking for
     * data.
     */
    public static final String MEDIUM_WIDGET = "MEDIUM";
    /**
     * Name of the private SharedPreferences file holding per-instance keys, such as "42_stop" for
     * widget id 42.
     */
    public static final String MEDIUM_WIDGET_PREFERENCES = "MEDIUM_WIDGET_PREFERENCES";

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget actions to onUpdate, onEnabled, onDeleted
        // and onDisabled, so it runs before the custom action check.
        super.onReceive(context, intent);
        LogD.e(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onReceive");
        LogD.e(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onReceive");
        LogD.e(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onReceive");
        // A refresh covers every instance of this provider, not just the tapped one; the widget id
        // extra put by setupRefreshClickAction is not read here.
        if (REFRESH_INTENT.equals(intent.getAction())) {
            launchService(context, AppWidgetManager.getInstance(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        LogD.w(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onUpdated");
        LogD.w(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onUpdated");
        LogD.w(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onUpdated");
        // One service start per instance, each intent carrying both the whole id array and the
        // single id it is for; with three widgets placed, the service is started three times.
        for (int i = 0; i < appWidgetIds.length; i++) {
            Intent intent = new Intent(context, WidgetUpdateService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            intent.putExtra("from", MEDIUM_WIDGET);
            intent.putExtra("voice", false);
            intent.putExtra("appWidgetIdClient", "EMT.SERVICIOS.ANDROID.2.0.WIDGETNOAUDIO32");
            // A failed start is logged and the loop moves on, so one failure does not stop the
            // other instances from being requested.
            try{
                context.startService(intent);
            }catch (Exception e) {
                Log.e("Widget", "Error launching service");
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    private void launchService(Context context, AppWidgetManager appWidgetManager) {
        // Asks the manager for every placed instance of this provider instead of taking ids from
        // an intent, so the request covers all of them.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetMediumProvider.class));
        context.startService(buildIntentService(context, appWidgetIds));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogD.d(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onEnabled");
        // Exceptions from looking up ids or starting the service are logged instead of escaping
        // the callback.
        try{
            launchService(context, AppWidgetManager.getInstance(context));
        }catch (Exception e) {
            Log.e("Widget", "Error launching service");
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogD.d(getClass().getSimpleName(), "onDeleted");
        SharedPreferences prefs = context.getSharedPreferences(MEDIUM_WIDGET_PREFERENCES, Context.MODE_PRIVATE);
        // Removes the three keys of each deleted instance; for id 7 those are "7_stop", "7_name"
        // and "7_lines". One editor is used per id and apply() writes asynchronously.
        for (int appWidgetId : appWidgetIds) {
            String preffix = appWidgetId + "_";
            prefs.edit()
                    .remove(preffix + "stop")
                    .remove(preffix + "name")
                    .remove(preffix + "lines")
                    .apply();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogD.d(getClass().getSimpleName(), " ** WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW ** onDisabled");
    }

    /**
     * Builds the all-instances request; unlike the per-id intents from onUpdate it has no single
     * EXTRA_APPWIDGET_ID and no client tag.
     */
    private static Intent buildIntentService(Context context, int appWidgetIds[]) {
        Intent intent = new Intent(context, WidgetUpdateService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        intent.putExtra("from", MEDIUM_WIDGET);
        intent.putExtra("voice", false);
        return intent;
    }

    public static void updateAppWidget(Context context, int appWidgetId, String requestedStopNumber, String stopName, List<ArriveDTO> arrives) {
        /*THE ARRIVES LIST CONTAINS ALL THE LINES IN THE STOP, SO WE NEED TO GROUP THEM PER LINE*/
        /*WE NEED FIRST TO ARRANGE THEM BY LINE*/
        HashMap<String,StopDetailsCompositionDTO> compositionLinesMap = new HashMap<String, StopDetailsCompositionDTO>();
        // The list fixes the display order, while the map only answers whether a line already has
        // a group.
        ArrayList<StopDetailsCompositionDTO> stopDetailCompositionList = new ArrayList<StopDetailsCompositionDTO>();
        for (int i =0; i < arrives.size(); i++){
            String lineName = arrives.get(i).getLineId();
            StopDetailsCompositionDTO stopDetailCompositionDTO = new StopDetailsCompositionDTO(lineName);
            LogD.e(TAG, "LINE: " + stopDetailCompositionDTO.getLineId());
            if (!compositionLinesMap.containsKey(stopDetailCompositionDTO.getLine())){
                stopDetailCompositionList.add(stopDetailCompositionDTO);
                compositionLinesMap.put(stopDetailCompositionDTO.getLine(), stopDetailCompositionDTO);
            }
        }

        // Second pass attaches each arrival to its group through addArrival; an arrival whose
        // lookup by line id finds no group is not added anywhere.
        for(ArriveDTO arrive : arrives){
            StopDetailsCompositionDTO stopDetailCompo = new StopDetailsCompositionDTO(arrive.getLineId()); //Dummy to check if the line exists in the line Map
            LogD.e(TAG, "STOPDETAIL: " + stopDetailCompo.getLineId());
            if (!compositionLinesMap.containsKey(stopDetailCompo.getLine())){
                stopDetailCompositionList.add(stopDetailCompo);
                compositionLinesMap.put(stopDetailCompo.getLine(), stopDetailCompo);
            }
            StopDetailsCompositionDTO stopDetailComposition = compositionLinesMap.get(arrive.getLineId());
            if (stopDetailComposition!=null){
                LogD.e(TAG, "ARRIVAL ID: " + arrive.getLineId() + "  ARRIVAL TIMELEFT: " + arrive.getBusTimeLeft());
                stopDetailComposition.addArrival(arrive);
            }
        }
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_medium);
        views.setTextViewText(R.id.stop_name, stopName);
        // The date pattern is read from a string resource and applied to the current time.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.widget_last_updated_long));
        views.setTextViewText(R.id.last_updated, sdf.format(new Date()));
        views.setTextViewText(R.id.stop_number, requestedStopNumber);

        Resources res = context.getResources();
        String invalidValue = context.getString(R.string.widget_invalid_value);
        String in99999minutes = context.getString(R.string.stop_detail_99999);
        String in88888minutes = context.getString(R.string.stop_detail_88888);
        String minutes = context.getString(R.string.stop_detail_minutes);
        LogD.e(TAG, "COMPOSITION size: " + stopDetailCompositionList.size());
        // Always fills five rows. View ids are resolved by name, so the layout must define
        // row_i_line, row_i_min, row_i_second_min and row_i_destination for i from 0 to 4.
        for (int i = 0; i < MAX_LINES; i++) {
            int rowLineID = res.getIdentifier("row_" + i + "_line", "id", context.getPackageName());
            int rowMinID = res.getIdentifier("row_" + i + "_min", "id", context.getPackageName());
            int rowSecondMinID = res.getIdentifier("row_" + i + "_second_min", "id", context.getPackageName());
            int rowDestinationID = res.getIdentifier("row_" + i + "_destination", "id", context.getPackageName());

            if (i < stopDetailCompositionList.size()){
                // The group's first stored arrival supplies the line name, the main time and the
                // destination.
                ArriveDTO arrive = stopDetailCompositionList.get(i).getArrivals().get(0); //get the best arrive in the composition
                views.setTextViewText(rowLineID, arrive.getLineId());
                String timeLeft = context.getString(R.string.stop_detail_in_stop);
                // Two sentinel values get their own fixed strings. Any other value is seconds
                // turned into whole minutes by integer division: 150 gives "2" plus the minutes
                // word, while anything under 60, including zero or negative, keeps the in-stop
                // text.
                if (arrive.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                    timeLeft = in99999minutes;
                } else if (arrive.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                    timeLeft = in88888minutes;
                } else {
                    int time = arrive.getBusTimeLeft() / 60;
                    if (time > 0) {
                        timeLeft = time + " " + minutes;
                    }
                }
                views.setTextViewText(rowMinID, timeLeft);
                LogD.e(TAG, "DIRECTION: " + arrive.getDirection());
                views.setTextViewText(rowDestinationID, arrive.getDirection());
                try{
                    // For a group with a single arrival, get(1) throws; the catch then leaves the
                    // second-time cell with the layout's text.
                    ArriveDTO arrive2 = stopDetailCompositionList.get(i).getArrivals().get(1); //get the second arrive in the composition
                    String timeLeft2 = context.getString(R.string.stop_detail_in_stop);
                    if (arrive2.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                        timeLeft2 = in99999minutes;
                    } else if (arrive2.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                        timeLeft2 = in88888minutes;
                    } else {
                        int time2 = arrive2.getBusTimeLeft() / 60;
                        if (time2 > 0) {
                            timeLeft2 = time2 + " " + minutes;
                        }
                    }
                    views.setTextViewText(rowSecondMinID, timeLeft2);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                // Rows without a group show the invalid-value text; the destination cell is not
                // set, so it keeps the layout's text.
                views.setTextViewText(rowLineID, invalidValue);
                views.setTextViewText(rowMinID, invalidValue);
                views.setTextViewText(rowSecondMinID, invalidValue);
            }
        }
        // The click action is attached again because each update replaces the widget's views with
        // this freshly built set.
        setupRefreshClickAction(context, views, appWidgetId);
        AppWidgetManager appWidgetManager = AppWidgetManager
                .getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Shows the updating message in the last-updated field. Because the views come from a fresh
     * layout, the rows show the layout's own text until the next updateAppWidget call.
     */
    public static void updatingAppWidget(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_medium);
        views.setTextViewText(R.id.last_updated, context.getString(R.string.widget_updating));
        setupRefreshClickAction(context, views);
        AppWidgetManager appWidgetManager = AppWidgetManager
                .getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Variant that also carries the widget id; the refresh still covers all instances because
     * onReceive ignores that id.
     */
    private static void setupRefreshClickAction(Context context, RemoteViews views, int appWidgetId) {
        Intent intent = new Intent(context, WidgetMediumProvider.class);
        intent.setAction(REFRESH_INTENT);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        views.setOnClickPendingIntent(R.id.refresh_button, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Id-less variant used by the updating and error views.
     */
    private static void setupRefreshClickAction(Context context, RemoteViews views) {
        Intent intent = new Intent(context, WidgetMediumProvider.class);
        intent.setAction(REFRESH_INTENT);
        views.setOnClickPendingIntent(R.id.refresh_button, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Shows the connection-error message and blanks the line and main-time cells of all five rows.
     * Second times and destinations are not set here, so they show the layout's text.
     */
    public static void showErrorConnection(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_medium);
        views.setTextViewText(R.id.last_updated, context.getString(R.string.text_connection_error));
        Resources res = context.getResources();
        for (int i = 0; i < MAX_LINES; i++) {
            int rowLineID = res.getIdentifier("row_" + i + "_line", "id", context.getPackageName());
            int rowMinID = res.getIdentifier("row_" + i + "_min", "id", context.getPackageName());
            views.setTextViewText(rowLineID, "");
            views.setTextViewText(rowMinID, "");
        }
        setupRefreshClickAction(context, views);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
