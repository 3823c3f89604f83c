/*
 * Drives the home-screen widgets that show arrival estimates for bus stops. It builds
 * PendingIntents that broadcast refresh and click actions back to a given provider class, and it
 * replaces a widget's views with status text. It also asks the remote estimates service for a
 * stop's arrivals and renders one list row per stop from those results. Most methods take a
 * Context on each call. Only getRenderRemoteViews reads the stored context, so rows must be
 * rendered through an instance built with the one-argument constructor.
 */
package com.renletia.emt.helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.appwidgetproviders.observer.WidgetDataProviderObserver;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.logic.EmtMediaLogic;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.utils.LogD;
import com.renletia.emt.utils.WidgetUtils;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WidgetHelper {
	private static final String TAG = "WidgetHelper";

	/**
	 * Set only by the one-argument constructor; getRenderRemoteViews needs it non-null because it
	 * builds rows outside its try block.
	 */
	private Context context;

	public WidgetHelper() {

	}

	public WidgetHelper(Context context) {
		this.context = context;
	}

	/**
	 * The request code is the widget id, so each widget keeps its own PendingIntent; with
	 * FLAG_UPDATE_CURRENT a shared code would let one widget's extras overwrite another's.
	 */
	public PendingIntent getPendingIntentRefreshButton(Context context,
			Class<?> clazz, int widgetId) {
		Intent intent = new Intent(context, clazz);
		intent.setAction(Const.REFRESH_ACTION);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		return PendingIntent.getBroadcast(context, widgetId, intent,
				PendingIntent.FLAG_UPDATE_CURRENT
						| PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * The data URI is the intent's own serialized form, which includes the widget id extra, so
	 * intents for different widgets differ under filterEquals even with request code 0.
	 */
	public PendingIntent getPendingIntentActionButton(Context context,
			Class<?> clazz, int widgetId) {
		Intent intent = new Intent(context, clazz);
		intent.setAction(Const.CLICK_ACTION);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
		// The list's rows fill this template in with their stop, so it must stay mutable.
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT
						| PendingIntent.FLAG_MUTABLE);

	}

	/**
	 * Rebuilds no views: it only marks the collection behind listLayout as stale, so the widget's
	 * RemoteViews factory reloads its data.
	 */
	public void startRefreshAction(Context context, int widgetId,
			Class<?> clazz, int listLayout) {
		AppWidgetManager awm = AppWidgetManager.getInstance(context);
		awm.notifyAppWidgetViewDataChanged(widgetId, listLayout);
	}

	/**
	 * Unregistering first keeps the observer from being attached twice; passing true also fires it
	 * for changes under sub-URIs of observableUri. A null observer leaves the resolver untouched.
	 */
	public void resetDataObserver(Context context,
			WidgetDataProviderObserver observer, Uri observableUri) {
		ContentResolver cr = context.getContentResolver();
		if (observer != null)
			cr.unregisterContentObserver(observer);
		if (observer != null)
			cr.registerContentObserver(observableUri, true, observer);

	}

	/**
	 * Flattens each listen entry's fields in the order audio, audio1 through audio5, skipping
	 * nulls; two entries that each set only audio and audio2 yield four strings in that order.
	 */
	public List<String> processAudios(EstimateIncidentListAudioDTO resp) {
		ArrayList<String> audios = new ArrayList<String>();

		for (ListenDTO item : resp.getListen()) {
			if (item.getAudio() != null) {
				audios.add(item.getAudio());
			}
			if (item.getAudio1() != null) {
				audios.add(item.getAudio1());
			}
			if (item.getAudio2() != null) {
				audios.add(item.getAudio2());
			}
			if (item.getAudio3() != null) {
				audios.add(item.getAudio3());
			}
			if (item.getAudio4() != null) {
				audios.add(item.getAudio4());
			}
			if (item.getAudio5() != null) {
				audios.add(item.getAudio5());
			}
		}
		return audios;

	}

	/**
	 * updateAppWidget with a freshly inflated layout replaces the whole view, so only the error
	 * text is set, and on the audio layout the play button is hidden.
	 */
	public void showErrorConnection(Context context, int widgetId, int layout) {
		RemoteViews views = new RemoteViews(context.getPackageName(), layout);
		views.setTextViewText(R.id.last_updated,
				context.getString(R.string.text_connection_error));
		if (layout == R.layout.widget_audio_with_list) {
			views.setViewVisibility(R.id.play_button, View.INVISIBLE);
		}
		updateRemoteViewForWidget(context, widgetId, views);
	}

	/**
	 * Same full replacement as the error case, showing the updating text while a fetch is in
	 * progress.
	 */
	public void updateWidgetUiForUpdating(Context context, int widgetId,
			int layout) {
		RemoteViews views = new RemoteViews(context.getPackageName(), layout);
		views.setTextViewText(R.id.last_updated,
				context.getString(R.string.widget_updating));
		if (layout == R.layout.widget_audio_with_list) {
			views.setViewVisibility(R.id.play_button, View.INVISIBLE);
		}
		updateRemoteViewForWidget(context, widgetId, views);
	}

	private void updateRemoteViewForWidget(Context context, int widgetId,
			RemoteViews views) {
		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		if (widgetManager != null)
			widgetManager.updateAppWidget(widgetId, views);
	}

	public GetEstimatesIncidentResponseDTO getEstimatesIncident(Context context,
			boolean isForAudio, String stopId, String idClient) {
		return getGetEstimatesIncidentResponseDTO(context, isForAudio, stopId,
				idClient);
	}

	/**
	 * Requests estimates only, with no incidences and no stop or incidence audio; the audio of the
	 * estimates is requested only when isForAudio is true.
	 */
	private GetEstimatesIncidentResponseDTO getGetEstimatesIncidentResponseDTO(
			Context context, boolean isForAudio, String stopId, String idClient) {
		GetEstimatesIncidentRequestDTO data = new GetEstimatesIncidentRequestDTO();
		data.setCultureInfo(context.getString(R.string.culture_info));
		data.setIdStop(stopId);
		data.setText("");
		data.setTxtStopRequiredYN("Y");
		data.setIdLine("");
		data.setText("");
		data.setIdClient(idClient);
		LogD.d(TAG, "ID CLIENT: " + idClient);

		data.setTxtIncidencesRequiredYN("N");
		data.setTxtEstimationRequiredYN("Y");
		data.setAudioStopRequiredYN("N");
		data.setAudioIncidencesRequiredYN("N");
		if (isForAudio)
			data.setAudioEstimationRequiredYN("Y");
		else
			data.setAudioEstimationRequiredYN("N");

		// Locale.US keeps the eight-digit year-month-day string in ASCII digits whatever the
		// device locale.
		data.setDateTimeReferencedIncidencesYYYYMMDD(new SimpleDateFormat(
				"yyyyMMdd", Locale.US).format(new Date()));
		ResponseInfo info = new ResponseInfo();
		GetEstimatesIncidentResponseDTO getEstimatesIncidentResponse = null;

		// A ServiceException is only printed, so callers receive null and must handle it; the
		// filled ResponseInfo is discarded.
		try {
			getEstimatesIncidentResponse = EmtMediaLogic.getInstance()
					.getEstimatesIncident(data, info);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		return getEstimatesIncidentResponse;
	}

	public void startStopActivity(Context context, String stopId) {
		Intent intent = new Intent(context, StopDetailActivity_.class);
		intent.putExtra("stopId", stopId);
		// NEW_TASK is required when starting from a non-activity context such as a widget
		// receiver; CLEAR_TOP with SINGLE_TOP reuses an existing detail screen on top of the stack
		// instead of stacking another.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	/**
	 * Fills the row at position. It always shows the first arrival's line and time, shows the
	 * destination only when listen is true, and shows the second time with its separator only when
	 * there are exactly two arrivals. For example, one arrival leaves row_second_min empty and
	 * row_splet gone.
	 */
	public RemoteViews getRenderRemoteViews(
			ArrayList<StopDetailsCompositionDTO> arrivals, int layout_item,
			int position, boolean listen) {
		RemoteViews rowView = new RemoteViews(context.getPackageName(),
				layout_item);
		try {
			
			
			// An empty arrivals list passes this test; its get(0) below throws, and the catch
			// hides the separator and returns the row as filled so far.
			if (arrivals != null&&arrivals.get(position)!=null&&arrivals.get(position).getArrivals()!=null
					&&arrivals.get(position).getArrivals().size()>=0) {
				
				
				if(arrivals.get(position)!=null)
				{
					ArriveDTO item = arrivals.get(position).getArrivals().get(0);
					if (item != null) {
						// First arrival
						rowView.setTextViewText(R.id.row_line, item.getLineId());
						if (listen) {
							rowView.setTextViewText(R.id.row_destination,
									item.getDestination());
						}
						rowView.setTextViewText(R.id.row_first_min,
								WidgetUtils.getTimeLeft(context, item));
					} else {

						rowView.setTextViewText(R.id.row_first_min, "");
					}
				}
				else
				{
					

					rowView.setTextViewText(R.id.row_first_min, "");
				}
				// Exactly two: three or more arrivals fall to the else branch and show only the
				// first.
				if (arrivals.get(position).getArrivals().size() == 2) {

					ArriveDTO item = arrivals.get(position).getArrivals().get(1);
					if (item != null) {
						// Second arrival

						rowView.setTextViewText(R.id.row_second_min,
								WidgetUtils.getTimeLeftSecond(context, item));

						rowView.setViewVisibility(R.id.row_splet, View.VISIBLE);
					}

					else {

						rowView.setViewVisibility(R.id.row_splet, View.GONE);

						rowView.setTextViewText(R.id.row_second_min, "");

					}
				}

				else {

					rowView.setViewVisibility(R.id.row_splet, View.GONE);

					rowView.setTextViewText(R.id.row_second_min, "");

				}

			} else {
				// Reached when the list, the entry at position or its arrival list is null.
				rowView.setViewVisibility(R.id.row_splet, View.GONE);
				rowView.setTextViewText(R.id.row_second_min, "");

				LogD.e(TAG, "No Hay llegadas.");

			}
		} catch (Exception e) {
			rowView.setViewVisibility(R.id.row_splet, View.GONE);

			e.printStackTrace();
		}
		return rowView;
	}

}
