/*
 * Supplies the rows of a stop-arrivals list widget and repaints the widget's header around them.
 * onDataSetChanged runs processData on a worker thread and waits for it. That step reads the
 * widget's stop, line filter and name from preferences, fetches estimates through WidgetHelper,
 * sorts and filters the arrivals, adds their directions and groups them into one composition per
 * line. getCount and getViewAt then read those compositions, while updateStopCustomData pushes the
 * header (name, update time, stop number and, for voice widgets, a play button) with
 * updateAppWidget. initRow supplies the row layout.
 */
package com.renletia.emt.appwidgetproviders.widgetslist.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetAudioListProvider;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.helpers.WidgetHelper;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.utils.WidgetUtils;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Base clase for {@link android.widget.RemoteViewsService.RemoteViewsFactory}.
 */
public abstract class BaseStackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final String CUSTOM_NAME = "name";
    private static final String LINES = "lines";
    public static final String STOP = "stop";
    private static final String WIDGET_PREFERENCES_SUFFIX = "_WIDGET_PREFERENCES";
    /**
     * Intent extra names read by the constructor; "from" carries the widget type, which also names
     * the preferences file.
     */
    private static final String EXTRA_APPWIDGET_ID_CLIENT = "appWidgetIdClient";
    private static final String EXTRA_FROM_WIDGET = "from";
    private static final String EXTRA_VOICE = "voice";
    private final String TAG = BaseStackRemoteViewsFactory.class.getSimpleName();

    private WidgetHelper widgetHelper;

    /**
     * Rows of the list, in order of each line's first arrival; getCount and getViewAt index into
     * it.
     */
    private ArrayList<StopDetailsCompositionDTO> compositions;
    /**
     * Index from line id to the same composition objects held in compositions, used while grouping
     * so each line gets a single row.
     */
    private HashMap<String, StopDetailsCompositionDTO> compositionByLine;
    /**
     * Sorted, line-filtered arrivals of the last successful fetch.
     */
    private List<ArriveDTO> filteredList;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading = false;
    private boolean useVoice;
    private int mAppWidgetId;
    private Context mContext;
    private final String idClient;
    private String customName;
    private String stopId;
    /**
     * Line ids to keep; an empty set keeps every line.
     */
    private Set<String> linesFilter;
    /**
     * Audio entries from the last voice fetch; the play button uses the first one.
     */
    private List<String> audios;
    private final String widgetType;
    private final int layout;
    /**
     * Row layout, 0 until initRow sets it.
     */
    private int layoutRow;
    private boolean showDestination = false;
    private SharedPreferences preferences;

    /**
     * Reads the widget id, client id, widget type and voice flag from the intent that bound this
     * factory. The preferences file is named from the widget type, so type "SMALL_LIST" reads
     * "SMALL_LIST_WIDGET_PREFERENCES", and a missing type gives "null_WIDGET_PREFERENCES".
     */
    public BaseStackRemoteViewsFactory(Context context, Intent intent, int layout) {
        this.mContext = context;
        this.mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.widgetHelper = new WidgetHelper(mContext);
        this.idClient = intent.getStringExtra(EXTRA_APPWIDGET_ID_CLIENT);
        this.widgetType = intent.getStringExtra(EXTRA_FROM_WIDGET);
        this.useVoice = intent.getBooleanExtra(EXTRA_VOICE, false);
        this.preferences = context.getSharedPreferences(widgetType + WIDGET_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
        this.layout = layout;
    }

    /**
     * Sets the row layout and whether rows show the destination; getViewAt passes both to
     * WidgetHelper, so this must run before rows are rendered.
     */
    public void initRow(int layout, boolean showDestination) {
        this.layoutRow = layout;
        this.showDestination = showDestination;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Renders the composition at position, which must be below getCount, the size of
        // compositions.
        RemoteViews row = widgetHelper.getRenderRemoteViews(compositions, layoutRow, position, showDestination);
        // a tap on the row fills in the provider's click template with the stop
        row.setOnClickFillInIntent(R.id.row_item, WidgetUtils.getStopLineIntent(stopId));
        return row;
    }

    /*UPDATE WIDGET DATA*/
    private void updateStopCustomData(RemoteViews row, int appWidgetId) {
        try {
            row.setTextViewText(R.id.stop_name, customName);
            row.setTextViewText(R.id.last_updated, new SimpleDateFormat(mContext.getString(R.string.widget_last_updated_short)).format(new Date()));
            row.setTextViewText(R.id.stop_number, stopId);
            // With voice on, audios must hold at least one entry: get(0) on an empty list throws,
            // and the catch below then skips updateAppWidget.
            if (useVoice) {
                // Tapping play broadcasts PLAY_ACTION to WidgetAudioListProvider with the full
                // audio list and its first entry.
                Intent playIntent = new Intent(mContext, WidgetAudioListProvider.class);
                playIntent.setAction(Const.PLAY_ACTION);
                playIntent.putExtra("audios", new LinkedList<>(audios));
                LogD.i("", "AUDIO EN INTENT: " + audios.get(0));
                playIntent.putExtra("audioUnique", audios.get(0));
                LogD.i("", "WIDGET INTENT: " + appWidgetId);
                playIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // Each widget keeps its own first audio in the audio-list preferences, rewritten on
                // each update, in addition to the intent extra.
                SharedPreferences sp = mContext.getSharedPreferences("AUDIO_LIST_WIDGET_PREFERENCES", Context.MODE_PRIVATE);
                sp.edit().putString(appWidgetId + "_audioUnique", audios.get(0)).apply();
                // The widget id is the request code, so each play button has its own PendingIntent.
                // Its extras stay those of its first creation, so onReceive reads the URL from
                // preferences.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, appWidgetId, playIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                row.setOnClickPendingIntent(R.id.play_button, pendingIntent);
                row.setViewVisibility(R.id.play_button, View.VISIBLE);
            }
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(mContext);
            if (widgetManager != null) {
                widgetManager.updateAppWidget(appWidgetId, row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDataSetChanged() {
        LogD.d(TAG, "onDataSetChanged");
        Thread t = new Thread() {
            public void run() {
                processData();
            }
        };
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void processData() {
        // Old lists are emptied before fresh ones replace them, so nothing from a previous fetch
        // survives; if processUpdate stops early the list has no rows.
        clearCacheData();
        compositionByLine = new HashMap<>();
        compositions = new ArrayList<>();
        processUpdate(mAppWidgetId, useVoice);
    }

    /**
     * Header with name and stop number only; updateStopCustomData completes it.
     */
    private RemoteViews getRemoteView(int layout) {
        RemoteViews row = new RemoteViews(mContext.getPackageName(), layout);
        row.setTextViewText(R.id.stop_name, customName);
        row.setTextViewText(R.id.stop_number, stopId);
        return row;
    }

    /**
     * Steps run in order: read preferences, show the updating state, fetch, sort and filter, add
     * directions, collect audios, group rows, then push the header. An exception is printed and
     * leaves the lists filled only as far as they got.
     */
    private void processUpdate(int appWidgetId, boolean useVoice) {
        try {
            LogD.d(TAG, "processUpdate widget " + appWidgetId);

            getDataFromPreferences(appWidgetId);

            // With no stop saved for this widget there is nothing to fetch, and the list stays
            // empty.
            if (stopId == null) {
                return;
            }
            // An empty or missing custom name falls back to the formatted stop-number string.
            if ("".equals(customName) || customName == null) {
                customName = String.format(mContext.getString(R.string.stop_list_stop_number), stopId);
            }

            RemoteViews row = getRemoteView(layout);
            // The updating state is shown with the header layout before the blocking fetch starts.
            widgetHelper.updateWidgetUiForUpdating(mContext, appWidgetId, layout);

            GetEstimatesIncidentResponseDTO response = widgetHelper.getEstimatesIncident(mContext, useVoice, stopId, idClient);
            // A missing level anywhere on the arrivals path counts as a connection error.
            if (response == null || response.getArrives() == null ||
                    response.getArrives().getArriveEstimationList() == null ||
                    response.getArrives().getArriveEstimationList().getArrive() == null) {
                showErrorConection(mContext, appWidgetId);
                return;
            }
            // The sort inside filterArriveDTOs also reorders the response's own arrival list in
            // place.
            filteredList = filterArriveDTOs(response.getArrives().getArriveEstimationList().getArrive(), linesFilter);
            createDestinations(filteredList, response);

            audios = new ArrayList<>();
            if (useVoice && response.getArrives().getArriveEstimationList() != null) {
                audios = widgetHelper.processAudios(response.getArrives().getAudioEstimationList());
            }

            if (filteredList != null) {
                mergeArrivals();
            }

            updateStopCustomData(row, mAppWidgetId);
            handler.postDelayed(() -> {
                loading = false;
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the three list types have an error layout; for any other type this method shows no
     * error.
     */
    private void showErrorConection(Context mContext, int appWidgetId) {
        if ("SMALL_LIST".equals(widgetType)) {
            widgetHelper.showErrorConnection(mContext, appWidgetId, R.layout.widget_small_with_list);
        } else if ("MEDIUM_LIST".equals(widgetType)) {
            widgetHelper.showErrorConnection(mContext, appWidgetId, R.layout.widget_medium_with_list);
        } else if ("AUDIO_LIST".equals(widgetType)) {
            widgetHelper.showErrorConnection(mContext, appWidgetId, R.layout.widget_audio_with_list);
        }
    }

    private void mergeArrivals() {
        for (ArriveDTO arriveDTO : filteredList) {
            String name = arriveDTO.getLineId();
            StopDetailsCompositionDTO composition = new StopDetailsCompositionDTO(name);
            if (compositionByLine != null) {
                if (!compositionByLine.containsKey(composition.getLine())) {
                    composition.addArrival(arriveDTO);
                    compositions.add(composition);
                } else {
                    composition = compositionByLine.get(arriveDTO.getLineId());
                    composition.addArrival(arriveDTO);
                }
                compositionByLine.put(composition.getLine(), composition);
            }
        }
    }

    /**
     * Keys take the widget id and an underscore as prefix, so widget 42 reads "42_stop",
     * "42_lines" and "42_name". A missing stop gives null, missing lines an empty set and a
     * missing name an empty string.
     */
    private void getDataFromPreferences(int appWidgetId) {
        stopId = preferences.getString(appWidgetId + "_" + STOP, null);
        linesFilter = preferences.getStringSet(appWidgetId + "_" + LINES, Collections.<String>emptySet());
        customName = preferences.getString(appWidgetId + "_" + CUSTOM_NAME, "");
    }

    /**
     * Each arrival takes as direction the description of the first stop-line entry whose label
     * equals its line id; with no match, or no stop-line data, its direction is left as it was.
     */
    private void createDestinations(List<ArriveDTO> list, GetEstimatesIncidentResponseDTO estimationResponseDTO) {
        for (ArriveDTO a : list) {
            if (estimationResponseDTO != null && estimationResponseDTO.getStop() != null &&
                    estimationResponseDTO.getStop().getStopLines() != null && estimationResponseDTO.getStop().getStopLines().getData() != null) {
                for (EstimateIncidentStopLineDataDTO data : estimationResponseDTO.getStop().getStopLines().getData()) {
                    if (a.getLineId().equals(data.getLabel())) {
                        a.setDirection(data.getDescription());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sorts ascending by time left, then keeps only lines in the filter; an empty filter returns
     * the sorted input list itself. With filter {27} and arrivals 27 at 120, 5 at 60 and 27 at
     * 300, the sort gives 5, 27, 27 and the result is the two line-27 arrivals, 120 first.
     */
    private List<ArriveDTO> filterArriveDTOs(List<ArriveDTO> list, final Set<String> linesFilter) {
        Collections.sort(list, new Comparator<ArriveDTO>() {
            @Override
            public int compare(ArriveDTO lhs, ArriveDTO rhs) {
                return lhs.getBusTimeLeft().compareTo(rhs.getBusTimeLeft());
            }
        });
        if (linesFilter.isEmpty()){
            return list;
        }
        // The filtered view is copied into a new list.
        return Lists.newArrayList(Collections2.filter(
                list, new Predicate<ArriveDTO>() {
                    @Override
                    public boolean apply(final ArriveDTO p) {
                        return linesFilter.contains(p.getLineId());
                    }
                }
        ));
    }

    /**
     * No setup here: all data is loaded in onDataSetChanged.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Dropping both lists makes getCount return 0 afterwards.
        if (compositions != null) {
            compositions = null;
        }
        if (compositionByLine != null) {
            compositionByLine = null;
        }
    }

    @Override
    public int getCount() {
        return (compositions != null) ? compositions.size() : 0;
    }

    private void clearCacheData() {
        if (compositionByLine != null) {
            compositionByLine.clear();
        }
        if (compositions != null) {
            compositions.clear();
        }
    }

    /**
     * Returning null lets the host show its default loading view.
     */
    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    /**
     * Every row uses the same layout, layoutRow.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
