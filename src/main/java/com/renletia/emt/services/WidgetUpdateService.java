/*
 * Refreshes home-screen bus-stop widgets in the background. For each widget id in the intent it
 * reads that widget's saved stop, line filter and custom name, asks the estimates service for
 * arrivals at the stop, and hands the result to the provider class for that widget kind.
 * backgroundUpdate must run first: it sets the shared preferences and client-id fields that
 * processUpdate reads for every widget. The "from" string picks both the preference file and which
 * of three providers is called. Arrivals are sorted by time left, filtered to the saved lines and
 * given a direction; voice widgets also get a flat list of audio strings.
 */
package com.renletia.emt.services;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.renletia.emt.R;
import com.renletia.emt.appwidgetproviders.WidgetAudioProvider;
import com.renletia.emt.appwidgetproviders.WidgetMediumProvider;
import com.renletia.emt.appwidgetproviders.WidgetSmallProvider;
import com.renletia.emt.logic.EmtMediaLogic;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.utils.LogD;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WidgetUpdateService extends IntentService {
	private static final String TAG = "WidgetUpdateService";
	/**
	 * Appended to the widget kind to name the preference file, so "SMALL" reads the file
	 * "SMALL_WIDGET_PREFERENCES".
	 */
	public static final String WIDGET_PREFERENCES_SUFFIX = "_WIDGET_PREFERENCES";
	public static final String EXTRA_FROM_WIDGET = "from";
	public static final String EXTRA_VOICE = "voice";
	public static final String EXTRA_APPWIDGET_ID_CLIENT = "appWidgetIdClient";
	/**
	 * Per-widget keys are these names prefixed with the widget id and an underscore, e.g. widget
	 * 17's stop is stored under "17_stop".
	 */
	public static final String LINES = "lines";
	public static final String STOP = "stop";
	public static final String CUSTOM_NAME = "name";

	public WidgetUpdateService() {
		super("WidgetUpdateService");
	}

	/**
	 * Both fields are set by backgroundUpdate and read by processUpdate; IntentService handles one
	 * intent at a time on its worker thread, so each intent overwrites them before its widgets are
	 * processed.
	 */
	private SharedPreferences preferences;
	private String idClient;

	@Override
	protected void onHandleIntent(Intent intent) {
		LogD.d(getClass().getSimpleName(), "onHandleIntent");
		backgroundUpdate(intent);
	}

	private void backgroundUpdate(Intent intent) {
		LogD.d(getClass().getSimpleName(), "backgroundUpdate");

		// A missing id array ends the intent without touching any widget.
		int[] allWidgetIds = intent
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		String from;
		boolean voice;
		idClient = intent.getStringExtra(EXTRA_APPWIDGET_ID_CLIENT);

		if (allWidgetIds == null) {
			LogD.d(getClass().getSimpleName(), "allWidgetIds NULLLLL!!!!");

			return;
		}

		from = intent.getStringExtra(EXTRA_FROM_WIDGET);
		voice = intent.getBooleanExtra(EXTRA_VOICE, false);

		// Mode 0 is Context.MODE_PRIVATE; the file depends on the widget kind, so each kind keeps
		// separate settings.
		preferences = getSharedPreferences(from + WIDGET_PREFERENCES_SUFFIX, 0);
		if (preferences == null)
			return;

		// this loop will go though all widget IDs and update each one.
		for (int appWidgetId : allWidgetIds) {
			processUpdate(appWidgetId, from, voice);
		}
	}

	/**
	 * Reads one widget's settings, shows its updating state, calls the service synchronously on
	 * this worker thread, then draws either the arrivals or a connection error. A widget with no
	 * saved stop is skipped with no UI change.
	 */
	private void processUpdate(int appWidgetId, String from, boolean voice) {
		LogD.d(getClass().getSimpleName(), "updating widget " + appWidgetId);

		final String prefix = appWidgetId + "_";
		final String stop = preferences.getString(prefix + STOP, null);
		// An absent line set defaults to empty, which filterArriveDTOs treats as keeping every
		// line.
		final Set<String> lines = preferences.getStringSet(prefix + LINES,
				Collections.<String> emptySet());
		final String customName = preferences.getString(prefix + CUSTOM_NAME,
				"");
		String title;
		List<ArriveDTO> arrivesEstimationList;
		if (stop == null) {
			return;
		}

		// An empty custom name falls back to the stop-number string, e.g. stop "1234" formatted
		// into R.string.stop_list_stop_number.
		title = "".equals(customName) ? String.format(
				getString(R.string.stop_list_stop_number), stop) : customName;

		// Puts the widget into its updating look before the blocking network call below.
		updateWidgetUiForUpdating(from, appWidgetId);
		// Request stop info to the server...
		GetEstimatesIncidentRequestDTO getEstimatesIncidentRequestDTO = new GetEstimatesIncidentRequestDTO();
		getEstimatesIncidentRequestDTO
				.setCultureInfo(getString(R.string.culture_info));
		getEstimatesIncidentRequestDTO.setIdStop(stop);
		getEstimatesIncidentRequestDTO.setText("");
		// The Y/N flags request stop data and text estimates, no incidences, and audio estimates
		// only for voice widgets.
		getEstimatesIncidentRequestDTO.setTxtStopRequiredYN("Y");
		getEstimatesIncidentRequestDTO.setIdLine("");
		getEstimatesIncidentRequestDTO.setText("");
		getEstimatesIncidentRequestDTO.setIdClient(idClient);
		LogD.d(TAG, "ID CLIENT: " + idClient);
		getEstimatesIncidentRequestDTO.setTxtIncidencesRequiredYN("N");
		getEstimatesIncidentRequestDTO.setTxtEstimationRequiredYN("Y");
		getEstimatesIncidentRequestDTO.setAudioStopRequiredYN("N");
		getEstimatesIncidentRequestDTO.setAudioIncidencesRequiredYN("N");
		getEstimatesIncidentRequestDTO
				.setAudioEstimationRequiredYN(voice ? "Y" : "N");
		// Today's date in yyyyMMdd form; Locale.US keeps the digits ASCII whatever the device
		// locale.
		getEstimatesIncidentRequestDTO
				.setDateTimeReferencedIncidencesYYYYMMDD(new SimpleDateFormat(
						"yyyyMMdd", Locale.US).format(new Date()));
		ResponseInfo info = new ResponseInfo();
		GetEstimatesIncidentResponseDTO getEstimatesIncidentResponseDTO = null;
		// A ServiceException is only printed; the response stays null and the check below then
		// shows the connection error.
		try {
			getEstimatesIncidentResponseDTO = EmtMediaLogic.getInstance()
					.getEstimatesIncident(getEstimatesIncidentRequestDTO, info);
		} catch (ServiceException ex) {
			ex.printStackTrace();

		}

		// Every level down to the arrive list must be present; otherwise the widget shows a
		// connection error instead of arrivals.
		if (getEstimatesIncidentResponseDTO != null
				&& getEstimatesIncidentResponseDTO.getArrives() != null
				&& getEstimatesIncidentResponseDTO.getArrives()
						.getArriveEstimationList() != null
				&& getEstimatesIncidentResponseDTO.getArrives()
						.getArriveEstimationList().getArrive() != null) {

			// Filtering runs before createDestinations, so directions are set only on the arrivals
			// that will be shown.
			arrivesEstimationList = filterArriveDTOs(
					getEstimatesIncidentResponseDTO.getArrives()
							.getArriveEstimationList().getArrive(), lines);
			createDestinations(arrivesEstimationList,
					getEstimatesIncidentResponseDTO);
			// Comprobamos si es widget oí­do y cambiamos audios
			List<String> audios = new ArrayList<String>();
			// Audio is collected only when voice was requested and the response carries an audio
			// list; otherwise an empty list is passed on.
			if (voice
					&& getEstimatesIncidentResponseDTO.getArrives()
							.getAudioEstimationList() != null) {
				// Ya tenermos en response todos los audios, ahora los pasamos a
				// la lista de Mp3
				EstimateIncidentListAudioDTO audioEstimationList = getEstimatesIncidentResponseDTO
						.getArrives().getAudioEstimationList();
				audios = processAudios(audioEstimationList);
			}

			for (int i = 0; i < audios.size(); i++) {
				LogD.e("", "AUDIO: " + audios.get(i));
			}

			updateWidgetUi(from, appWidgetId, stop, title, arrivesEstimationList,
					audios);
		} else {
			showErrorConection(from, appWidgetId);
		}

	}

	/**
	 * Any "from" value other than the three known kinds leaves the widget unchanged; the two UI
	 * dispatch methods below follow the same rule.
	 */
	private void showErrorConection(String from, int appWidgetId) {
		if ("SMALL".equals(from)) {
			WidgetSmallProvider.showErrorConnection(this, appWidgetId);
		} else if ("MEDIUM".equals(from)) {
			WidgetMediumProvider.showErrorConnection(this, appWidgetId);
		} else if ("AUDIO".equals(from)) {
			WidgetAudioProvider.showErrorConnection(this, appWidgetId);
		}
	}

	private List<ArriveDTO> filterArriveDTOs(List<ArriveDTO> arrive,
			final Set<String> lines) {
		Collections.sort(arrive, new Comparator<ArriveDTO>() {
			@Override
			public int compare(ArriveDTO lhs, ArriveDTO rhs) {
				return lhs.getBusTimeLeft().compareTo(rhs.getBusTimeLeft());
			}
		});
		if (lines.isEmpty()) {
			return arrive;
		}
		return Lists.newArrayList(Collections2.filter(arrive,
				new Predicate<ArriveDTO>() {
					@Override
					public boolean apply(ArriveDTO input) {
						return lines.contains(input.getLineId());
					}
				}));
	}

	/**
	 * Sets each arrival's direction to the description of the first stop line whose label equals
	 * the arrival's line id. Arrivals with no matching label are left untouched.
	 */
	private void createDestinations(List<ArriveDTO> arrive,
			GetEstimatesIncidentResponseDTO getEstimatesIncidentResponseDTO) {
		for (ArriveDTO arriveDTO : arrive) {
			if (getEstimatesIncidentResponseDTO != null
					&& getEstimatesIncidentResponseDTO.getStop() != null
					&& getEstimatesIncidentResponseDTO.getStop().getStopLines() != null
					&& getEstimatesIncidentResponseDTO.getStop().getStopLines()
							.getData() != null) {
				for (EstimateIncidentStopLineDataDTO dataDTO : getEstimatesIncidentResponseDTO
						.getStop().getStopLines().getData()) {
					if (arriveDTO.getLineId().equals(dataDTO.getLabel())) {
						arriveDTO.setDirection(dataDTO.getDescription());
						break;
					}
				}
			}
		}
	}

	/**
	 * Flattens each listen entry's six audio fields into one list, in field order and skipping
	 * nulls. An entry with only audio and audio2 set therefore adds two items.
	 */
	private List<String> processAudios(EstimateIncidentListAudioDTO audioList) {
		ArrayList<String> audios = new ArrayList<String>();
		for (ListenDTO item : audioList.getListen()) {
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

	private void updateWidgetUiForUpdating(String from, int appWidgetId) {
		if ("SMALL".equals(from)) {
			WidgetSmallProvider.updatingAppWidget(this, appWidgetId);
		} else if ("MEDIUM".equals(from)) {
			WidgetMediumProvider.updatingAppWidget(this, appWidgetId);
		} else if ("AUDIO".equals(from)) {
			WidgetAudioProvider.updatingAppWidget(this, appWidgetId);
		}
	}

	/**
	 * Only the audio provider receives the audio list; the small and medium providers get the
	 * arrivals alone.
	 */
	private void updateWidgetUi(String from, int appWidgetId, String stop,
			String title, List<ArriveDTO> arrive, List<String> audios) {

		// Seleccionamos el Widget que quere ser actualizado
		if ("SMALL".equals(from)) {
			WidgetSmallProvider.updateAppWidget(this, appWidgetId, stop, title,
					arrive);
		} else if ("MEDIUM".equals(from)) {
			WidgetMediumProvider.updateAppWidget(this, appWidgetId, stop,
					title, arrive);
		} else if ("AUDIO".equals(from)) {
			WidgetAudioProvider.updateAppWidget(this, appWidgetId, stop, title,
					arrive, audios);
		}
	}
}
