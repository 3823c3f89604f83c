/*
 * Drives a small home-screen widget that lists the next bus times at one stop per line, without
 * destinations. Framework callbacks and the widget's refresh button start WidgetUpdateService with
 * "from" = SMALL and voice false. An update requests data both per instance and once for all
 * instances. The public static methods repaint one instance by id: an in-progress state, up to
 * five line rows built from ArriveDTO arrivals, or a connection error. Per-instance keys in a
 * private SharedPreferences file are removed when an instance is deleted.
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

public class WidgetSmallProvider extends AppWidgetProvider {
    private static final String TAG = WidgetSmallProvider.class.getSimpleName();
    /**
     * Same action string as the medium provider, but the button's intent names this class, so each
     * broadcast reaches only its own provider.
     */
    public static final String REFRESH_INTENT = "REFRESH_OURSELVES";
    /**
     * Rows row_0 to row_4 in the layout; further line groups are not shown.
     */
    private static final int MAX_LINES = 5;
    /**
     * Value of the "from" extra identifying this widget size to WidgetUpdateService.
     */
    public static final String SMALL_WIDGET = "SMALL";
    /**
     * Private preferences file holding keys such as "42_stop" for widget id 42.
     */
    public static final String SMALL_WIDGET_PREFERENCES = "SMALL_WIDGET_PREFERENCES";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Standard widget actions are dispatched by the base class first; only the custom refresh
        // action is handled here.
        super.onReceive(context, intent);
        if (REFRESH_INTENT.equals(intent.getAction())) {
            try {
                // Refresh covers every placed instance of this provider; launch failures are
                // logged, not thrown.
                launchService(context, AppWidgetManager.getInstance(context));
            } catch (Exception e) {
                Log.e("Widget", "Error launching service");
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // The base class runs first, then each instance gets its own start carrying its id, the
        // full id array and the client tag.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogD.d(getClass().getSimpleName(), "onUpdated");
        for (int i = 0; i < appWidgetIds.length; i++) {
            Intent intent = new Intent(context, WidgetUpdateService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
            intent.putExtra("from", SMALL_WIDGET);
            intent.putExtra("voice", false);
            intent.putExtra("appWidgetIdClient", "EMT.SERVICIOS.ANDROID.2.0.WIDGETNOAUDIO22");
            try {
                // A failed start is logged and the loop continues with the next instance.
                context.startService(intent);
            } catch (Exception e) {
                Log.e("Widget", "Error launching service");
            }

        }
        try {
            // After the per-id starts, one more start covers all instances, so n widgets cause n +
            // 1 service starts per update.
            launchService(context, appWidgetManager);
        } catch (Exception e) {
            Log.e("Widget", "Error launching service");
        }
    }

    private void launchService(Context context, AppWidgetManager appWidgetManager) {
        // Ids come from the manager for this provider's component, not from the triggering intent.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetSmallProvider.class));
        context.startService(buildIntentService(context, appWidgetIds));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogD.d(getClass().getSimpleName(), "onEnabled");
        try {
            launchService(context, AppWidgetManager.getInstance(context));
        } catch (Exception e) {
            Log.e("Widget", "Error launching service");
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogD.d(getClass().getSimpleName(), "onDeleted");
        SharedPreferences prefs = context.getSharedPreferences(SMALL_WIDGET_PREFERENCES, Context.MODE_PRIVATE);
        // Removes "id_stop", "id_name" and "id_lines" for each deleted id; commit() writes
        // synchronously before the next id is handled.
        for (int appWidgetId : appWidgetIds) {
            String preffix = appWidgetId + "_";
            prefs.edit()
                    .remove(preffix + "stop")
                    .remove(preffix + "name")
                    .remove(preffix + "lines")
                    .commit();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogD.d(getClass().getSimpleName(), "onDisabled");
    }

    /**
     * All-instances request: it carries the id array but no single EXTRA_APPWIDGET_ID and no
     * client tag.
     */
    private static Intent buildIntentService(Context context, int appWidgetIds[]) {
        Intent intent = new Intent(context, WidgetUpdateService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        intent.putExtra("from", SMALL_WIDGET);
        intent.putExtra("voice", false);
        return intent;
    }

    public static void updateAppWidget(Context context, int appWidgetId, String requestedStopNumber, String stopName, List<ArriveDTO> arrives) {

        HashMap<String, StopDetailsCompositionDTO> compositionLinesMap = new HashMap<String, StopDetailsCompositionDTO>();
        // The list keeps the display order; the map is only used to detect lines that already have
        // a group.
        ArrayList<StopDetailsCompositionDTO> stopDetailCompositionList = new ArrayList<StopDetailsCompositionDTO>();
        for (int i = 0; i < arrives.size(); i++) {
            String lineName = arrives.get(i).getLineId();
            StopDetailsCompositionDTO stopDetailCompositionDTO = new StopDetailsCompositionDTO(lineName);
            LogD.e(TAG, "LINE: " + stopDetailCompositionDTO.getLineId());
            if (!compositionLinesMap.containsKey(stopDetailCompositionDTO.getLine())) {
                stopDetailCompositionList.add(stopDetailCompositionDTO);
                compositionLinesMap.put(stopDetailCompositionDTO.getLine(), stopDetailCompositionDTO);
            }
        }

        // Second pass adds each arrival to the group found by its line id; an arrival with no
        // matching group is skipped.
        for (ArriveDTO arrive : arrives) {
            StopDetailsCompositionDTO stopDetailCompo = new StopDetailsCompositionDTO(arrive.getLineId()); //Dummy to check if the line exists in the line Map
            LogD.e(TAG, "STOPDETAIL: " + stopDetailCompo.getLineId());
            if (!compositionLinesMap.containsKey(stopDetailCompo.getLine())) {
                stopDetailCompositionList.add(stopDetailCompo);
                compositionLinesMap.put(stopDetailCompo.getLine(), stopDetailCompo);
            }
            StopDetailsCompositionDTO stopDetailComposition = compositionLinesMap.get(arrive.getLineId());
            if (stopDetailComposition != null) {
                LogD.e(TAG, "ARRIVAL ID: " + arrive.getLineId() + "  ARRIVAL TIMELEFT: " + arrive.getBusTimeLeft());
                stopDetailComposition.addArrival(arrive);
            }
        }
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_small);
        views.setTextViewText(R.id.stop_name, stopName);
        // The short date pattern from resources is applied to the current time.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.widget_last_updated_short));
        views.setTextViewText(R.id.last_updated, sdf.format(new Date()));
        views.setTextViewText(R.id.stop_number, requestedStopNumber);

        Resources res = context.getResources();
        String invalidValue = context.getString(R.string.widget_invalid_value);
        String in99999minutes = context.getString(R.string.stop_detail_99999);
        String in88888minutes = context.getString(R.string.stop_detail_88888);
        String minutes = context.getString(R.string.stop_detail_minutes);
        // View ids are looked up by name, so the layout must define row_i_line, row_i_min and
        // row_i_second_min for i from 0 to 4.
        for (int i = 0; i < MAX_LINES; i++) {
            int rowLineID = res.getIdentifier("row_" + i + "_line", "id", context.getPackageName());
            int rowMinID = res.getIdentifier("row_" + i + "_min", "id", context.getPackageName());
            int rowSecondMinID = res.getIdentifier("row_" + i + "_second_min", "id", context.getPackageName());

            if (i < stopDetailCompositionList.size()) {
                // The group's first stored arrival gives the line name and main time.
                ArriveDTO arrive = stopDetailCompositionList.get(i).getArrivals().get(0); //get the best arrive in the composition
                views.setTextViewText(rowLineID, arrive.getLineId());
                String timeLeft = context.getString(R.string.stop_detail_in_stop);
                // Sentinel values map to fixed strings; otherwise seconds become whole minutes by
                // integer division, so 600 shows "10" plus the minutes word and 59 stays the
                // in-stop text.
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

                // A line with a single bus has no second time; that cell keeps the layout's text.
                if (stopDetailCompositionList.get(i).getArrivals().size() > 1) {
                    ArriveDTO arrive2 = stopDetailCompositionList.get(i).getArrivals().get(1); //get the second arrive in the composition
                    String timeLeft2 = context.getString(R.string.stop_detail_in_stop);
                    if (arrive2.getBusTimeLeft() == Const.MAX_TIME_LEFT_999999) {
                        timeLeft2 = in99999minutes;
                    } else if (arrive2.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                        timeLeft2 = in88888minutes;
                    } else {
                        // Same conversion as the main time: 90 seconds gives 1 minute, and under
                        // 60 keeps the in-stop text.
                        int time2 = arrive2.getBusTimeLeft() / 60;
                        if (time2 > 0) {
                            timeLeft2 = time2 + " " + minutes;
                        }
                    }
                    views.setTextViewText(rowSecondMinID, timeLeft2);
                }

            } else {
                // Rows past the last group show the invalid-value text in all three cells.
                views.setTextViewText(rowLineID, invalidValue);
                views.setTextViewText(rowMinID, invalidValue);
                views.setTextViewText(rowSecondMinID, invalidValue);
            }
        }
        // The click action is reattached because each update replaces the whole view set; the
        // small widget's refresh carries no widget id.
        setupRefreshClickAction(context, views);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Shows only the updating message; the rows revert to the layout's own text until
     * updateAppWidget runs again.
     */
    public static void updatingAppWidget(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_small);
        views.setTextViewText(R.id.last_updated, context.getString(R.string.widget_updating));
        context.getResources();
        setupRefreshClickAction(context, views);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Explicit broadcast back to this provider with the refresh action, using request code 0 for
     * every instance.
     */
    private static void setupRefreshClickAction(Context context, RemoteViews views) {
        Intent intent = new Intent(context, WidgetSmallProvider.class);
        intent.setAction(REFRESH_INTENT);
        views.setOnClickPendingIntent(R.id.refresh_button, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Shows the connection-error message and blanks the line and main-time cells of all five rows;
     * second-time cells are not set and show the layout's text.
     */
    public static void showErrorConnection(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_small);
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
