/*
 * Shows the detail screen for one bus stop: arrival estimates grouped by line, each line's
 * schedules, a line filter in the list header, favorite handling, an alarm footer and spoken
 * estimates. Loading is a fixed chain: initView calls tryLoadData, which calls initData or
 * showData; both reach retrieveArrivals, then processArrivals, then retrieveSchedules, then
 * processSchedules. Each step starts the next from its service callback. The shared state is
 * compositions (rows in first-seen order) and compositionByLine (the same rows keyed by line),
 * which every step extends without adding a line twice. lineFilterClicked then narrows what the
 * adapter shows, and hideLoading and dataDownloaded decide when the favorites menu item appears.
 */
package com.renletia.emt.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.adapters.LineFilterAdapter;
import com.renletia.emt.chocolib.list.CBaseAdapter;
import com.renletia.emt.chocolib.list.ListEventListener;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.factories.NodesLinesResponseFactory;
import com.renletia.emt.helpers.AlarmHandler;
import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.model.entities.Alarm;
import com.renletia.emt.tasks.emtgeo.GetStopsFromStopTask;
import com.renletia.emt.tasks.emtmedia.GetEstimatesIncidentTask;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.views.StopDetailFooterView;
import com.renletia.emt.views.StopDetailFooterView_;
import com.renletia.emt.views.StopDetailHeaderView;
import com.renletia.emt.views.StopDetailHeaderView_;
import com.renletia.emt.views.StopLineInfoView_;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.SystemService;
import org.androidannotations.annotations.ViewById;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

@EActivity(R.layout.activity_stop_detail)
@OptionsMenu(R.menu.menu_stop_detail)
public class StopDetailActivity extends BaseActivity implements ListEventListener<StopDetailsCompositionDTO>, LineFilterAdapter.LineFilterInterface {
    private static final String TAG = "StopDetailActivity";
    public static final String STOP_ID_EXTRA = "stopId";
    public static final int STOP_REQUEST = 9999;
    public static final int RESULT_CODE_ALARM = 333;
    /**
     * Holds the service description when the arrivals response carries an error code other than
     * "00", and null otherwise; showLoading and hideLoading show it in the empty-results text.
     */
    public String erroStr = null;
    @ViewById(R.id.lines_list)
    ListView linesList;
    @ViewById(R.id.empty_results_container)
    RelativeLayout emptyResultsContainer;
    @ViewById(R.id.loading_progress)
    LinearLayout loadingProgress;
    @ViewById(R.id.empty_results)
    TextView emptyResults;
    @OptionsMenuItem(R.id.menu_refresh)
    MenuItem menuRefresh;
    @OptionsMenuItem(R.id.menu_voice)
    MenuItem menuVoice;
    @SystemService
    InputMethodManager inputMethodManager;
    /**
     * Sent as idStop in every request and used as the key for all favorite lookups.
     */
    @Extra(STOP_ID_EXTRA)
    String stopId;
    /**
     * Optional; when it is absent the screen loads from scratch, and updateStopData later builds
     * it from the stop found by retrieveSchedules.
     */
    @Extra("stop")
    GetNodesLinesResponseDTO nodesLinesResponse;
    /**
     * Audio URLs flattened from the audio estimation, played in list order by startPlaying and its
     * completion listener.
     */
    ArrayList<String> audioList = new ArrayList<String>();
    /**
     * One composition per line, in the order each line was first seen; this is the unfiltered row
     * list the filter selects from.
     */
    private List<StopDetailsCompositionDTO> compositions;
    private StopDetailFooterView footerView;
    private StopDetailHeaderView headerView;
    private String stopAddress = "";
    private String stopName = "";
    /**
     * Sorted line labels, rebuilt by each processSchedules; addToFavorites joins them with " - ",
     * so labels 5, 27 and N1 are stored as "27 - 5 - N1" because the set sorts as strings.
     */
    private TreeSet<String> linesText = new TreeSet<String>();
    /**
     * Index of compositions by getLine(); it is checked before any append so arrivals and
     * schedules for the same line share one row.
     */
    private HashMap<String, StopDetailsCompositionDTO> compositionByLine;
    private CBaseAdapter<StopDetailsCompositionDTO, StopLineInfoView_> linesAdapter;
    /**
     * Position in audioList of the fragment currently being prepared or played.
     */
    private int currentAudio = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Set while a voice request is in flight so playVoice ignores further taps until
     * retrieveVoiceDataFinished clears it.
     */
    private boolean downloadingAudio = false;
    /**
     * Set by hideLoading and cleared by showLoading; onCreateOptionsMenu shows the favorites item
     * only while it is true.
     */
    private boolean dataDownloaded = false;
    private List<ArriveDTO> arrivals = new ArrayList<ArriveDTO>();
    /**
     * Current line filter; it is seeded once with every line shown, replaced by each
     * lineFilterClicked, and handed to the header on every bind.
     */
    List<FilterLineDTO> linesFilterCopy = new ArrayList<FilterLineDTO>();
    /**
     * Radius sent with the stops-from-stop request in retrieveSchedules.
     */
    public static final int STOP_DETAIL_RADIUS = 10;
    /**
     * First stop returned by retrieveSchedules; it supplies the coordinates for a new favorite and
     * is passed to the header.
     */
    private StopDTO theRealStop;
    /**
     * Alarm returned by the alarm editor; the footer shows it once the stop is a favorite.
     */
    private Alarm alarm;


    /**
     * The header and footer are attached before tryLoadData reaches initAdapter, because older
     * ListView versions reject header views added after setAdapter.
     */
    @AfterViews
    void initView() {
        initActionBar();
        initListHeader();
        tryLoadData();
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            // Inflate the custom view
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The inflated layout replaces the default title, which is hidden on the line above.
            View actionBarLayout = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            TextView title = (TextView) actionBarLayout.findViewById(R.id.title);
            title.setText(R.string.stop_detail_title);
            actionBar.setCustomView(actionBarLayout);
        }
    }

    /**
     * Each guard makes this step idempotent, so the list never gets a second header or footer.
     */
    private void initListHeader() {
        if (footerView == null) {
            footerView = StopDetailFooterView_.build(this);
        }
        if (headerView == null) {
            headerView = StopDetailHeaderView_.build(this);
        }
        if (linesList.getHeaderViewsCount() == 0) {
            linesList.addHeaderView(headerView);
        }
        if (linesList.getFooterViewsCount() == 0) {
            linesList.addFooterView(footerView);
        }
    }

    /**
     * Also called by refreshClicked. Without the extra, the spinner is shown and loading starts
     * empty; with it, the known stop data fill the header first and no loading state is shown.
     */
    private void tryLoadData() {
        if (nodesLinesResponse == null) {
            showLoading();
            initData();
        } else {
            showData(nodesLinesResponse);
        }
    }

    /**
     * Fresh containers make a refresh start from no rows; the adapter is pointed at the new list
     * before the arrivals request is sent.
     */
    private void initData() {
        LogD.d(TAG, "initData-->");
        compositionByLine = new HashMap<String, StopDetailsCompositionDTO>();
        compositions = new ArrayList<StopDetailsCompositionDTO>();
        initAdapter(compositions);
        Log.i("InfoEMTingSDK", " initData ");
        retrieveArrivals();
    }

    /**
     * The header and the stop name are filled from the given response before any service call.
     * Rows still start empty here; processArrivals and processSchedules add them.
     */
    private void showData(GetNodesLinesResponseDTO nodesLinesResponse) {
        LogD.d(TAG, "showData-->");
        this.nodesLinesResponse = nodesLinesResponse;
        updateListHeader(this.nodesLinesResponse);
        extractName(this.nodesLinesResponse);
        compositionByLine = new HashMap<String, StopDetailsCompositionDTO>();
        compositions = new ArrayList<StopDetailsCompositionDTO>();
        for (GetNodesLinesItemDTO item : nodesLinesResponse.getResultValues()) {
            for (String line : item.getLines()) {
                StopDetailsCompositionDTO cp = new StopDetailsCompositionDTO(line);
                LogD.e(TAG, "STOPDETAIL: " + cp.getLineId());
            }
        }
        initAdapter(compositions);
        retrieveArrivals();
    }

    /**
     * Only the first result item is read; an empty result keeps the previous address and name,
     * which start as "".
     */
    private void extractName(GetNodesLinesResponseDTO nodesLinesResponse) {
        if (nodesLinesResponse.getResultValues().size() > 0) {
            GetNodesLinesItemDTO itemDto = nodesLinesResponse.getResultValues().get(0);
            stopAddress = itemDto.getAddress();
            stopName = itemDto.getName();
        }
    }

    /**
     * Registers this activity as the header's filter listener so that filter changes reach
     * lineFilterClicked. The filter is seeded from the first item's lines only while it is still
     * empty, so choices already made survive a rebind.
     */
    private void updateListHeader(GetNodesLinesResponseDTO nodesLinesResponse) {
        LogD.e(TAG, "updateListHeader ");
        headerView.setLineFilterInterface(this);
        if (linesFilterCopy.isEmpty() && nodesLinesResponse != null && nodesLinesResponse.getResultValues().get(0) != null) {
            for (String line : nodesLinesResponse.getResultValues().get(0).getLines()) {
                FilterLineDTO linea = new FilterLineDTO(line, true);
                linesFilterCopy.add(linea);
            }
        }
        headerView.bind(stopId, nodesLinesResponse, linesFilterCopy, theRealStop);
        footerView.bind(stopId, nodesLinesResponse, this);
    }

    /**
     * On refresh the existing adapter is reused by swapping its items. The empty view makes
     * emptyResultsContainer show whenever the adapter has no rows.
     */
    private void initAdapter(List<StopDetailsCompositionDTO> elements) {
        if (linesAdapter == null) {
            linesAdapter = new CBaseAdapter<StopDetailsCompositionDTO, StopLineInfoView_>(StopDetailsCompositionDTO.class, StopLineInfoView_.class, elements);
        } else {
            linesAdapter.setItems(elements);
        }
        linesAdapter.setListEventListener(this);
        linesList.setEmptyView(emptyResultsContainer);
        linesList.setAdapter(linesAdapter);
        linesList.setDividerHeight(0);
    }

    /**
     * Asks for text estimates for every line of the stop; the empty line id and text are sent as
     * given, and all audio and incident flags are "N".
     */
    private void retrieveArrivals() {
        GetEstimatesIncidentRequestDTO parameters = new GetEstimatesIncidentRequestDTO();
        Log.e("InfoEMTingSDK", " retrieveArrivals " + stopId);
        parameters.setIdStop(stopId);
        parameters.setIdLine("");
        parameters.setText("");

        parameters.setTxtStopRequiredYN("Y");
        parameters.setTxtIncidencesRequiredYN("N");
        parameters.setTxtEstimationRequiredYN("Y");
        parameters.setAudioStopRequiredYN("N");
        parameters.setAudioIncidencesRequiredYN("N");
        parameters.setAudioEstimationRequiredYN("N");

        // Locale.US keeps the eight-digit year, month and day string in ASCII digits whatever the
        // device locale is.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date date = new Date();
        String dateString = dateFormat.format(date);
        parameters.setDateTimeReferencedIncidencesYYYYMMDD(dateString);

        new GetEstimatesIncidentTask(this)
                .execute(parameters, new TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO>() {
                    @Override
                    public void onServiceResponse(GetEstimatesIncidentRequestDTO requestDTO, GetEstimatesIncidentResponseDTO responseDTO, ResponseInfo responseInfo) {
                        try {
                            // Arrivals are processed even when the error code is not "00", so the
                            // chain reaches retrieveSchedules on both outcomes; the error text is
                            // kept for the empty view.
                            if (responseDTO != null) {

                                if (arrivals.size() > 0) {
                                    arrivals.clear();
                                    Log.e("InfoEMTingSDK", "arrivals.size()  " + arrivals.size());
                                }

                                // A missing arrives or estimation list throws a
                                // NullPointerException here, which the catch below turns into
                                // processArrivals(null) with an error toast.
                                arrivals = responseDTO.getArrives().getArriveEstimationList().getArrive();
                                processArrivals(arrivals);
                                if (!responseDTO.getErrorCode().equals("00")) {
                                    erroStr = responseDTO.getDescription();
                                    hideLoading();
                                } else {
                                    erroStr = null;
                                }

                            } else {
                                // The field starts as an empty list, so this branch normally calls
                                // processArrivals(null), which shows a toast and still loads
                                // schedules.
                                if (arrivals != null) {
                                    processArrivals(null);
                                } else {
                                    hideLoading();
                                }
                                Toast.makeText(StopDetailActivity.this, R.string.stop_detail_service_not_arrivals, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            processArrivals(null);
                            Toast.makeText(StopDetailActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServiceError(GetEstimatesIncidentRequestDTO requestDTO, Exception error) {
                        LogD.e(TAG, "onServiceError");
                        processArrivals(null);
                        Toast.makeText(StopDetailActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void processArrivals(List<ArriveDTO> arrivals) {
        LogD.d(TAG, "processArrivals");
        if (arrivals != null && !arrivals.isEmpty()) {
            for (ArriveDTO arrive : arrivals) {
                StopDetailsCompositionDTO cp = new StopDetailsCompositionDTO(arrive.getLineId());
                LogD.e(TAG, "STOPDETAIL: " + cp.getLineId());

                if (!compositionByLine.containsKey(cp.getLine())) {
                    compositions.add(cp);
                    compositionByLine.put(cp.getLine(), cp);
                }
                StopDetailsCompositionDTO stopLineComposition = compositionByLine.get(arrive.getLineId());
                if (stopLineComposition != null) {
                    stopLineComposition.addArrival(arrive);
                }

            }
            if (nodesLinesResponse != null) {
                if (nodesLinesResponse.getResultValues() != null) {
                    for (GetNodesLinesItemDTO item : nodesLinesResponse.getResultValues()) {
                        for (String line : item.getLines()) {
                            LogD.e(TAG, "Line description: " + line);
                            StopDetailsCompositionDTO cp = compositionByLine.get(line);
                            if (cp != null && !compositionByLine.containsKey(cp.getLine())) {
                                LogD.e(TAG, "STOPDETAIL sin añadir LINE ID: " + cp.getLineId() + "  || LINE: " + cp.getLine());
                                compositions.add(cp);
                                compositionByLine.put(cp.getLine(), cp);
                            }
                        }
                    }
                }
            }
        } else {
            LogD.e(TAG, "No hay llegadas");
            Toast.makeText(this, R.string.stop_detail_service_not_arrivals, Toast.LENGTH_LONG).show();
        }

        // The rows were changed in place, so the adapter has to be told to redraw them.
        linesAdapter.notifyDataSetChanged();

        Log.i("InfoEMTingSDK", " processArrivals " + stopId);

        retrieveSchedules();
    }

    /**
     * Looks up stops within STOP_DETAIL_RADIUS of stopId and treats the first stop returned as
     * this stop; its lines carry the schedules.
     */
    private void retrieveSchedules() {
        GetStopsFromStopRequestDTO parameters = new GetStopsFromStopRequestDTO();
        parameters.setIdStop(stopId);
        Log.i("InfoEMTingSDK", " stopId " + stopId);
        parameters.setRadius(STOP_DETAIL_RADIUS);
        new GetStopsFromStopTask(this)
                .execute(parameters, new TaskListener<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO>() {
                    @Override
                    public void onServiceResponse(GetStopsFromStopRequestDTO requestDTO, GetStopsFromStopResponseDTO responseDTO, ResponseInfo responseInfo) {
                        if (responseDTO != null && responseDTO.getStops() != null && responseDTO.getStops().size() > 0) {
                            final StopDTO stop = responseDTO.getStops().get(0);
                            theRealStop = stop;
                            // Published through Config so code outside this activity can read the
                            // stop that was found last.
                            Config.savedStopFromFavorite = theRealStop;
                            for (int i = 0; i < theRealStop.getLines().size(); i++) {

                            }
                            // updateStopData runs first so that, when the screen opened without
                            // the extra, the header and names exist before schedules are attached.
                            updateStopData(stop);
                            processSchedules(stop.getLines());
                        } else {
                            // The cached request is dropped so a later refresh asks the service
                            // again instead of reusing the empty answer.
                            EmtGEOLogic.getInstance().getGetStopsFromStopCache().remove(requestDTO);
                            hideLoading();
                        }
                        // The header has a filter only once it was bound (updateListHeader), which
                        // sets nodesLinesResponse; a stop that was not found leaves it unbound.
                        if (headerView != null && linesAdapter != null && nodesLinesResponse != null) {
                            // Reapplies the header's current filter to the rows that have just
                            // been extended; false keeps this from being saved back to favorites.
                            lineFilterClicked(headerView.getLineFilterList(), false);
                        }
                    }

                    @Override
                    public void onServiceError(GetStopsFromStopRequestDTO requestDTO, Exception error) {
                        LogD.d(TAG, "GetStopsFromStopTask :: onServiceError");
                        // processSchedules(null) still hides the spinner, refreshes the menu and
                        // clears the footer's lines.
                        if (linesAdapter != null) {
                            linesAdapter.notifyDataSetChanged();
                        }
                        processSchedules(null);
                    }
                });
    }

    /**
     * Runs only when no nodes response exists yet; it builds one from the found stop and binds the
     * header and names from it.
     */
    private void updateStopData(StopDTO stop) {
        if (nodesLinesResponse == null) {
            nodesLinesResponse = NodesLinesResponseFactory.newInstance(stop);
            updateListHeader(nodesLinesResponse);
            extractName(nodesLinesResponse);
        }
    }

    /**
     * Matches each line to an existing row by getLine(), then by getName(), and otherwise appends
     * a new row before attaching that line's schedules. hideLoading runs before
     * invalidateOptionsMenu so the rebuilt menu sees dataDownloaded as true and shows the
     * favorites star.
     */
    private void processSchedules(List<LineInfoDTO> lines) {
        linesText.clear();
        if (lines != null) {
            for (LineInfoDTO lineInfo : lines) {
                LogD.e("", "LINE: " + lineInfo.getLine());
                StopDetailsCompositionDTO cp = compositionByLine.get(lineInfo.getLine());
                if (cp == null) {
                    cp = compositionByLine.get(lineInfo.getName());
                }
                if (cp == null) {
                    cp = new StopDetailsCompositionDTO(lineInfo.getLine());
                    if (!compositionByLine.containsKey(cp.getLine())) {
                        LogD.e(TAG, "Linea sin añadir ID: " + cp.getLineId() + "  || LINE: " + cp.getLine());
                        compositions.add(cp);
                        compositionByLine.put(cp.getLine(), cp);
                    }
                }
                cp.addSchedulesFromLine(lineInfo);
                linesText.add(cp.getLine());
            }
        }
        hideLoading();
        linesAdapter.notifyDataSetChanged();
        // Favoritos
        invalidateOptionsMenu();

        // The footer gets the sorted labels and the raw line list, which is null after a service
        // error.
        footerView.setLinesText(linesText);
        footerView.setLines(lines);

    }

    @Override
    public void lineFilterClicked(List<FilterLineDTO> filterLineDTO, boolean isFavorite) {
        // Removing the empty view means a filter that hides every line shows a blank list instead
        // of the no-results message.
        linesList.setEmptyView(null);
        linesFilterCopy = new ArrayList<FilterLineDTO>(filterLineDTO);
        // The choice is saved only when the header reports the stop as a favorite and a stored
        // favorite exists for stopId.
        if (isFavorite) {
            if (FavoritesLogic.getInstance().getFavoriteStopFromId(stopId, this) != null && isFavorite) {
                FavoritesLogic.getInstance().getFavoriteStopFromId(stopId, this).setShowLines(filterLineDTO);
                FavoritesLogic.getInstance().saveStops(this);

            }
        }
        List<StopDetailsCompositionDTO> composicionList = new ArrayList<StopDetailsCompositionDTO>();

        for (StopDetailsCompositionDTO linea : compositions) {

            for (FilterLineDTO lineafilter : filterLineDTO) {

                if (linea.getLine().equals(lineafilter.getLineNumber())) {

                    if (lineafilter.getShow()) {
                        composicionList.add(linea);
                        break;
                    }
                }

            }
        }
        linesAdapter.setItems(composicionList);
        linesAdapter.notifyDataSetChanged();
    }

    /**
     * A leftover error from the previous load is shown in orange; otherwise the loading text is
     * shown. Clearing dataDownloaded hides the favorites item on the next menu rebuild.
     */
    private void showLoading() {
        loadingProgress.setVisibility(View.VISIBLE);
        if (erroStr != null) {
            emptyResults.setText(erroStr);
            emptyResults.setTextColor(getResources().getColor(R.color.orange_eaa340));
        } else {
            emptyResults.setText(getString(R.string.text_loading_data));
            emptyResults.setTextColor(getResources().getColor(R.color.red_ea5152));
        }
        dataDownloaded = false;
    }

    /**
     * Collapses the refresh spinner set by refreshClicked, sets the text the empty view shows, and
     * marks the data as loaded so the favorites item can appear.
     */
    private void hideLoading() {
        if (menuRefresh != null) {
            menuRefresh.collapseActionView();
            menuRefresh.setActionView(null);
        }
        if (erroStr != null) {
            emptyResults.setText(erroStr);
            emptyResults.setTextColor(getResources().getColor(R.color.red_ea5152));
        } else {
            emptyResults.setText(getString(R.string.search_no_results));
            emptyResults.setTextColor(getResources().getColor(R.color.red_ea5152));
        }
        loadingProgress.setVisibility(View.GONE);
        dataDownloaded = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuFavorites = menu.findItem(R.id.menu_favorites);
        // Set star on/off icon
        boolean isFavorite = FavoritesLogic.getInstance().isStopFavorited(stopId, this);
        menuFavorites.setIcon(isFavorite ? R.drawable.botones_header_favoritos_press : R.drawable.botones_header_favoritos_rest);
        // Show/hide options depending on if data is downloaded
        menuFavorites.setVisible(dataDownloaded);

        menu.findItem(R.id.menu_voice);
        return super.onCreateOptionsMenu(menu);
    }

    @OptionsItem(android.R.id.home)
    void goBack() {
        finish();
        overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }

    /**
     * The spinner put in the refresh item stays until hideLoading collapses it.
     */
    @OptionsItem(R.id.menu_refresh)
    void refreshClicked() {
        emptyResults.setText(getString(R.string.text_loading_data));
        emptyResults.setTextColor(getResources().getColor(R.color.orange_eaa340));
        menuRefresh.setActionView(R.layout.actionbar_progress);
        menuRefresh.expandActionView();
        tryLoadData();
    }

    /**
     * Works as a toggle: while audio is playing it stops and resets the player; otherwise it shows
     * a spinner and downloads fresh audio. Taps during a download are ignored.
     */
    @OptionsItem(R.id.menu_voice)
    void playVoice() {
        if (!downloadingAudio) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.reset();
            } else {
                menuVoice.setActionView(R.layout.actionbar_progress);
                menuVoice.expandActionView();
                retrieveVoiceData();
            }
        }
    }

    @Background
    void retrieveVoiceData() {
        downloadingAudio = true;
        GetEstimatesIncidentRequestDTO parameters = new GetEstimatesIncidentRequestDTO();
        parameters.setIdStop(stopId);
        parameters.setIdLine("");
        parameters.setText("");
        parameters.setCultureInfo("EN");
        parameters.setStatistics("N");

        parameters.setTxtStopRequiredYN("Y");
        parameters.setTxtIncidencesRequiredYN("N");
        parameters.setTxtEstimationRequiredYN("Y");
        parameters.setAudioStopRequiredYN("N");
        parameters.setAudioIncidencesRequiredYN("N");
        parameters.setAudioEstimationRequiredYN("Y");

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date date = new Date();
        String dateString = dateFormat.format(date);
        parameters.setDateTimeReferencedIncidencesYYYYMMDD(dateString);

        new GetEstimatesIncidentTask(this)
                .execute(parameters, new TaskListener<GetEstimatesIncidentRequestDTO, GetEstimatesIncidentResponseDTO>() {
                    @Override
                    public void onServiceResponse(GetEstimatesIncidentRequestDTO requestDTO, GetEstimatesIncidentResponseDTO responseDTO, ResponseInfo responseInfo) {
                        retrieveVoiceDataFinished();
                        // A usable answer refreshes the arrival rows first, which also triggers
                        // retrieveSchedules again, then collects the audio URLs and starts
                        // playback.
                        if (responseDTO != null && responseDTO.getArrives() != null && responseDTO.getArrives().getAudioEstimationList() != null) {
                            processArrivals(responseDTO.getArrives().getArriveEstimationList().getArrive());
                            processAudios(responseDTO.getArrives().getAudioEstimationList());
                            startPlaying();
                        }
                    }

                    @Override
                    public void onServiceError(GetEstimatesIncidentRequestDTO requestDTO, Exception error) {
                        Toast.makeText(StopDetailActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
                        retrieveVoiceDataFinished();
                    }
                });
    }

    /**
     * Flattens each Listen entry's audio through audio5 fields in that order, skipping nulls; two
     * entries holding audio and audio1, and audio alone, give three URLs.
     */
    private void processAudios(EstimateIncidentListAudioDTO audioEstimationList) {
        audioList = new ArrayList<String>();
        for (ListenDTO listen : audioEstimationList.getListen()) {
            if (listen.getAudio() != null) {
                audioList.add(listen.getAudio());
            }
            if (listen.getAudio1() != null) {
                audioList.add(listen.getAudio1());
            }
            if (listen.getAudio2() != null) {
                audioList.add(listen.getAudio2());
            }
            if (listen.getAudio3() != null) {
                audioList.add(listen.getAudio3());
            }
            if (listen.getAudio4() != null) {
                audioList.add(listen.getAudio4());
            }
            if (listen.getAudio5() != null) {
                audioList.add(listen.getAudio5());
            }
        }
    }

    /**
     * Clears the voice spinner and the download flag so that the next tap on the voice button is
     * handled.
     */
    private void retrieveVoiceDataFinished() {
        menuVoice.collapseActionView();
        menuVoice.setActionView(null);
        downloadingAudio = false;
        emptyResults.setText(getString(R.string.search_no_results));
        emptyResults.setTextColor(getResources().getColor(R.color.red_ea5152));
    }

    /**
     * Plays audioList in sequence with one reused player: prepareAsync leads to onPrepared, which
     * starts playback, and each completion resets the player and prepares the next URL. With three
     * URLs, the third completion moves currentAudio to 3 and playAudio returns false, which ends
     * playback.
     */
    void startPlaying() {
        if (audioList != null && audioList.size() != 0) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            currentAudio = 0;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogD.d(TAG, "onPrepared");
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogD.d(TAG, "onCompletion");
                    mp.reset();
                    // Move on to the next audio fragment
                    currentAudio++;
                    if (playAudio(currentAudio)) {
                        mp.prepareAsync();
                    }
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener and no next fragment is loaded.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    Toast.makeText(StopDetailActivity.this, R.string.common_service_error, Toast.LENGTH_LONG).show();
                    return true;
                }
            });
            try {
                String url = audioList.get(currentAudio);
                mediaPlayer.setDataSource(this, Uri.parse(url));
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.reset();
                Toast.makeText(this, R.string.common_service_error, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Loads the next URL into the reset player; true tells the caller to prepare it, and false
     * means the list is finished or the source could not be set.
     */
    private boolean playAudio(int i) {
        if (i < audioList.size()) {
            try {
                mediaPlayer.setDataSource(this, Uri.parse(audioList.get(currentAudio)));
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Toggles the favorite state; removing the stop also unchecks the footer alarm switch.
     */
    @OptionsItem(R.id.menu_favorites)
    void favoriteClicked() {
        if (FavoritesLogic.getInstance().isStopFavorited(stopId, this)) {
            removeFromFavorites();
            resetAlarm();
        } else {
            askForCustomNameAndAddToFavorites(null);
        }
    }

    private void resetAlarm() {
        footerView.getChActiveAlarm().setChecked(false);
    }

    /**
     * Asks for a custom name in a dialog with the keyboard shown. Accept saves the favorite and
     * then shows any enabled alarm; close unchecks the footer alarm.
     */
    public void askForCustomNameAndAddToFavorites(AlarmHandler alarmHandler) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.stop_custom_name_title);
        final EditText input = new EditText(this);
        input.setHint(R.string.stop_custom_name_hint);
        input.setPadding(50, 30, 50, 30);

        input.requestFocus();

        alert.setView(input);

        alert.setPositiveButton(R.string.common_accept, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String customName = input.getText().toString();
                addToFavorites(customName);

                // The alarm chosen in onAlarmEdited is shown only once the stop has been saved as
                // a favorite.
                if (alarm != null && alarm.getIsEnabled()) {
                    // Show the alarm in the footer after a short delay
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFooterAlarm();
                        }
                    }, 600);
                }
            }
        });

        alert.setNegativeButton(R.string.common_close, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                resetAlarm();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();

    }

    /**
     * Turns off the footer's editor launch and shows the given alarm in the footer.
     */
    private void showFooterAlarm() {
        footerView.enableLaunchEditor(false);
        footerView.updateViewLayout(alarm);
    }

    /**
     * A blank name falls back to the formatted stop-number string. Coordinates are stored only
     * after retrieveSchedules has found the stop, and the header's current filter is saved with
     * the favorite.
     */
    private void addToFavorites(String customName) {
        FavoriteStopDTO fav = new FavoriteStopDTO();
        fav.setFavoriteName(Strings.isNullOrEmpty(customName) ? String.format(getString(R.string.stop_list_stop_number), stopId) : customName);
        fav.setFavoriteStop(stopId);
        fav.setNumber(stopId);
        fav.setAddress(stopAddress);
        fav.setName(stopName);
        fav.setLines(Joiner.on(" - ").skipNulls()
                .join(linesText));
        if (theRealStop != null) {
            fav.setLatitude(theRealStop.getLatitude());
            fav.setLongitude(theRealStop.getLongitude());
        }
        if (headerView.getLineFilterList() != null) {
            fav.setShowLines(headerView.getLineFilterList());
        }
        FavoritesLogic.getInstance().addStop(fav, this);
        Toast.makeText(this, R.string.favorites_stop_added, Toast.LENGTH_LONG).show();
        updateListHeader(nodesLinesResponse);
        invalidateOptionsMenu();
    }

    /**
     * Rebinding the header and rebuilding the menu let both show that the stop is no longer a
     * favorite.
     */
    private void removeFromFavorites() {
        FavoritesLogic.getInstance().removeStopById(stopId, this);
        Toast.makeText(this, R.string.favorites_stop_removed, Toast.LENGTH_LONG).show();
        updateListHeader(nodesLinesResponse);
        invalidateOptionsMenu();
    }

    @Override
    public void onListEvent(int eventType, StopDetailsCompositionDTO item, View clickedView) {
        try {
            LineDetailActivity_.IntentBuilder_ intent = LineDetailActivity_.intent(this);
            intent.fromStopLine(true);
            intent.arriveList((ArrayList<ArriveDTO>) item.getArrivals());
            intent.stopID(stopId);
            if (item.getLineInfo() != null) {
                intent.lineId(item.getLineInfo().getName());
                intent.lineInfo(item.getLineInfo());
                final String headerA = item.getLineInfo().getHeaderA();
                final String direction = "B".equals(item.getLineInfo().getDirection()) ? item.getLineInfo().getHeaderB() : headerA;
                intent.lineColor(item.getLineInfo().getColor());
                intent.lineForecolor(item.getLineInfo().getForecolor());
                intent.lineName(direction);
                intent.lineDirection(item.getLineInfo().getDirection());
            }
            intent.lineNumber(item.getLine());
            intent.start();
            overridePendingTransition(R.anim.fade_in, R.anim.hold);
        } catch (Exception e) {
            Toast.makeText(this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnActivityResult(RESULT_CODE_ALARM)
    void onAlarmEdited(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            this.alarm = (Alarm) data.getSerializableExtra("alarm");
            if (alarm != null) {
                if (!FavoritesLogic.getInstance().isStopFavorited(stopId, this)) {
                    askForCustomNameAndAddToFavorites(null);
                } else {
                    showFooterAlarm();
                }
            }
        }
    }

    /**
     * The footer is torn down and the media player released so that no audio keeps playing after
     * the screen closes.
     */
    @Override
    protected void onDestroy() {
        footerView.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Log.i("InfoEMTingSDK", " onDestroy ");
        super.onDestroy();
    }

    /**
     * Sets a shared flag in Config before closing, so whichever screen reads it can show this stop
     * on the map.
     */
    public void showMapFragment() {
        Config.showMapStopFromDetails = true;
        finish();
    }
}
