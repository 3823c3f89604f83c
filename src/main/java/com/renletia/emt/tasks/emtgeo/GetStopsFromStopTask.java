/*
 * Fetches the stops related to a given stop through the shared EmtGEOLogic instance on an
 * AsyncTask worker thread. It then passes the response, or the ServiceException, to a
 * TaskListener. An optional non-cancelable loading dialog is built on the UI thread by execute
 * before the task starts, and doInBackground calls execOnBackground, notifies the listener and
 * posts the dismissal. All UI work depends on a weak reference to the activity: it is posted with
 * runOnUiThread while the activity lives. Once the activity is gone, the listener is called
 * straight from the worker thread and the dialog is left alone.
 */
package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * A loadingView of -1 means no dialog. The listener and progressDialog fields are shared between
 * the UI thread and the worker thread.
 */
public class GetStopsFromStopTask extends AsyncTask<GetStopsFromStopRequestDTO, Integer, GetStopsFromStopResponseDTO>
		implements ServiceExceptionListener {

	// ========================================================
	// Atributos
	// ========================================================

	/**
	 * <code>TaskListener</code> addicional que escucha la finalización de la carga
	 */
	private TaskListener<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO> listener;

	/**
	 * Progress dialog
	 */
	private Dialog progressDialog;

	/**
	 * Referencia débil a la actividad propietaria de la tarea.
	 */
	private WeakReference<Activity> activityReference;

	/**
	 * Vista del progress dialog.
	 */
	private int loadingView;

	/**
	 * Identificador del texto del progress dialog.
	 */
	private int progressText;

	/**
	 * Recurso del texto del progress dialog.
	 */
	private int loadingText;

	// ========================================================
	// Constructores
	// ========================================================

	/**
	 * Constructor con la actividad.
	 * 
	 * @param activity
	 */
	public GetStopsFromStopTask(Activity activity) {
		// Passing only an activity keeps loadingView at -1: no dialog is shown, but the listener
		// is called on the UI thread.
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad.
	 */
	public GetStopsFromStopTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad, indicando progress dialog.
	 */
	public GetStopsFromStopTask(int loadingView, int progressText, int loadingText) {
		// No activity is stored, so the dialog ids never take effect and the listener runs on the
		// worker thread.
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * Constructor generalizado.
	 */
	public GetStopsFromStopTask(Activity activity, int loadingView, int progressText, int loadingText) {
		// A null activity leaves activityReference null, which the rest of the class handles like
		// a cleared reference.
		if (activity != null)
			this.activityReference = new WeakReference<Activity>(activity);
		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	// ========================================================
	// Metodos
	// ========================================================

	/**
	 * Inicia el spinner. Importante llamar desde el thread UI.
	 */
	public void execute(GetStopsFromStopRequestDTO request) {
		// On the UI thread, runOnUiThread runs initSpinner immediately, so the dialog appears
		// before super.execute starts the worker. When loadingView is -1 the whole block is
		// skipped.
		if (loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null)
				activity = this.activityReference.get();
			if (activity != null) {
				activity.runOnUiThread(new Thread(new Runnable() {
					@Override
					public void run() {
						initSpinner();
					}
				}));
			}
		}
		// AsyncTask allows only one execute per instance.
		super.execute(request);
	}

	/**
	 * Inicia el spinner.
	 */
	private void initSpinner() {
		Activity activity = null;
		if (this.activityReference != null)
			activity = this.activityReference.get();
		if (activity != null) {
			// The activity is re-read because it may have been collected since execute ran. The
			// dialog is not cancelable, so it stays until endSpinner.
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			// This must precede setContentView, since Android rejects window feature requests
			// after content is set.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setContentView(loadingView);
			// loadingText goes through the resource-id setText overload. If no view with the id
			// progressText exists, the text is left unchanged.
			TextView progressTextView = (TextView) progressDialog.findViewById(progressText);
			if (progressTextView != null)
				progressTextView.setText(loadingText);

			progressDialog.show();
		}
	}

	/**
	 * Finaliza el spinner.
	 */
	private void endSpinner() {
		Activity activity = null;
		if (this.activityReference != null)
			activity = this.activityReference.get();
		if (activity != null) {
			// progressDialog stays null unless initSpinner ran, so tasks without a dialog pass
			// through here untouched.
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					// Se ignora si el diálogo no puede cerrarse
				}
			}
		}
	}

	/**
	 * Actualiza el progreso de la tarea
	 */
	public void updateProgress(String progress) {
		Activity activity = null;
		if (this.activityReference != null)
			activity = this.activityReference.get();
		if (activity != null) {
			// Posting to the UI thread lets the worker thread call this. It does nothing before
			// the dialog exists or without an activity.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (progressDialog != null) {
						TextView progressTextView = (TextView) progressDialog.findViewById(progressText);
						if (progressTextView != null)
							progressTextView.setText(progress);
					}
				}
			});
		}
	}

	// ========================================================
	// Overriden Metodos en ejecución en Background
	// ========================================================

	@Override
	public final GetStopsFromStopResponseDTO doInBackground(GetStopsFromStopRequestDTO... params) {
		// Only the first request is used, and an empty array fails before any lookup.
		final GetStopsFromStopRequestDTO request = params[0];
		GetStopsFromStopResponseDTO response = null;
		try {
			// This ResponseInfo is passed into the logic call and then given to the listener with
			// the response.
			final ResponseInfo info = new ResponseInfo();

			// Llamada al método virtual
			response = execOnBackground(request, info);

			// TaskListener básico
			final GetStopsFromStopResponseDTO tempResponse = response;
			Activity activity = null;
			if (this.activityReference != null)
				activity = this.activityReference.get();
			// The decision is taken once. A live activity gets the listener posted to the UI
			// thread. A missing one leads the next statement to call the listener on this worker
			// thread. isCancelled is tested before posting only.
			if (activity != null && listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onServiceResponse(request, tempResponse, info);
					}
				});
			}
			// TaskListener adicional
			if (activity == null && listener != null && !isCancelled())
				listener.onServiceResponse(request, tempResponse, info);

		} catch (final ServiceException ex) {
			// A cancelled task skips the listener, but the dismissal after this block still runs.
			if (!isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null)
					activity = this.activityReference.get();
				if (activity != null && listener != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Closing the dialog first means the listener handles the error with
							// the dialog already gone.
							endSpinner();
							listener.onServiceError(request, ex);
						}
					});
				}

				// TaskListener adicional
				if (activity == null && listener != null) {
					// With no activity, endSpinner returns without touching the dialog.
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}
			// Unlike the success path, this post does not test loadingView. endSpinner's own null
			// check on progressDialog makes it a no-op when no dialog was built.
			Activity current = null;
			if (this.activityReference != null)
				current = this.activityReference.get();
			if (current != null) {
				current.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						endSpinner();
					}
				});
			}
			return null;
		}
		// Runnables posted from one thread run in order, so the listener runnable posted above
		// runs before this dismissal.
		if (loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null)
				activity = this.activityReference.get();
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						endSpinner();
					}
				});
			}
		}
		return response;
	}

	@Override
	public void onServiceError(ServiceException error) {
		// The stack trace is printed only if the task is not cancelled, an activity remains and an
		// error was passed.
		Activity activity = null;
		if (this.activityReference != null)
			activity = this.activityReference.get();
		if (!isCancelled() && activity != null && error != null)
			error.printStackTrace();
	}

	/**
	 * Ejecución en background
	 * 
	 * @param request
	 *            petición
	 * @param info
	 *            información de la respuesta
	 * @return respuesta con lógica de negocio
	 * @throws ServiceException
	 */
	public GetStopsFromStopResponseDTO execOnBackground(GetStopsFromStopRequestDTO request, ResponseInfo info)
			throws ServiceException {
		GetStopsFromStopResponseDTO response;
		// doInBackground is final but this method is not, so a subclass can swap the lookup. A
		// ServiceException thrown here takes the error path in doInBackground.
		response = EmtGEOLogic.getInstance().getStopsFromStop(request, info);
		return response;
	}

	/**
	 * Inicia el spinner y la tarea.
	 * 
	 * @param request
	 *            petición
	 * @param listener
	 *            <code>TaskListener</code> a la finalización de la tarea
	 */
	public void execute(GetStopsFromStopRequestDTO request,
			TaskListener<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO> listener) {
		// The listener is assigned before the worker starts and reads it. With null, results are
		// fetched but never delivered.
		this.listener = listener;
		this.execute(request);
	}
}
