/*
 * Fetches the list of point-of-interest types from the shared EmtGEOLogic instance on an AsyncTask
 * worker thread, and reports the response or the ServiceException to a TaskListener. A loading
 * dialog can be shown while the fetch runs. execute puts up the dialog on the UI thread, then
 * starts the task. doInBackground calls execOnBackground, notifies the listener and queues the
 * dialog's dismissal. A weak reference to the activity decides where the work runs: UI-thread
 * posting while the activity is alive, and direct calls on the worker thread once it is gone. The
 * dialog is never touched once the activity is gone.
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
import com.renletia.emt.model.dto.GetPointsOfInterestTypesRequestDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestTypesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * A loadingView of -1 is the sentinel for no dialog. The listener field is written by execute on
 * the caller's thread and read by the worker.
 */
public class GetPointsOfInterestTypesTask extends
		AsyncTask<GetPointsOfInterestTypesRequestDTO, Integer, GetPointsOfInterestTypesResponseDTO> implements
		ServiceExceptionListener {

	// ========================================================
	// Atributos
	// ========================================================

	/**
	 * <code>TaskListener</code> addicional que escucha la finalización de la carga
	 */
	private TaskListener<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO> listener;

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
	public GetPointsOfInterestTypesTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad.
	 */
	public GetPointsOfInterestTypesTask() {
		// Without an activity, the listener is called on the worker thread and no dialog is ever
		// shown.
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad, indicando progress dialog.
	 */
	public GetPointsOfInterestTypesTask(int loadingView, int progressText, int loadingText) {
		// Because no activity is held, these dialog ids are stored but never used: execute skips
		// initSpinner and updateProgress posts nothing.
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * Constructor generalizado.
	 */
	public GetPointsOfInterestTypesTask(Activity activity, int loadingView, int progressText, int loadingText) {
		// A null activity leaves activityReference null. Every later check treats that like a
		// collected activity.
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
	public void execute(GetPointsOfInterestTypesRequestDTO request) {
		// Tracing the one-argument constructor, loadingView is -1, so this block is skipped. With
		// a layout and a live activity, calling from the UI thread makes runOnUiThread build the
		// dialog immediately, ahead of super.execute.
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
		// A second execute on the same instance is rejected by AsyncTask, so each request needs a
		// new task.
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
			// The weak reference is read again in case the activity went away after execute's
			// check. The dialog cannot be cancelled by the user, so only endSpinner closes it.
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			// Window features must be requested before setContentView, or Android throws.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setContentView(loadingView);
			// The int overload of setText takes loadingText as a string resource id. A missing
			// progressText view just leaves the layout's text.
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
			// For tasks that never built a dialog, progressDialog is null and nothing happens. A
			// dismiss that throws IllegalArgumentException does not stop the task.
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
	public void updateProgress(final String progress) {
		Activity activity = null;
		if (this.activityReference != null)
			activity = this.activityReference.get();
		if (activity != null) {
			// The text change runs on the UI thread, so any thread may call this. It has no effect
			// before initSpinner has created the dialog or once the activity is gone.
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
	public final GetPointsOfInterestTypesResponseDTO doInBackground(GetPointsOfInterestTypesRequestDTO... params) {
		// Only params[0] is read, and extra requests are ignored.
		final GetPointsOfInterestTypesRequestDTO request = params[0];
		GetPointsOfInterestTypesResponseDTO response = null;
		try {
			// A new ResponseInfo is created per run, handed to the logic call, and passed on to
			// the listener together with the response.
			final ResponseInfo info = new ResponseInfo();

			// Llamada al método virtual
			response = execOnBackground(request, info);

			// TaskListener básico
			final GetPointsOfInterestTypesResponseDTO tempResponse = response;
			Activity activity = null;
			if (this.activityReference != null)
				activity = this.activityReference.get();
			// If the activity is alive, delivery is posted to the UI thread. If not, the following
			// statement calls the listener directly on the worker thread. Cancellation is tested
			// now, not when the runnable executes.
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
			// Errors are not reported for a cancelled task, although the dialog is still dismissed
			// below.
			if (!isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null)
					activity = this.activityReference.get();
				if (activity != null && listener != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The dialog is closed before onServiceError runs, in one runnable on
							// the UI thread.
							endSpinner();
							listener.onServiceError(request, ex);
						}
					});
				}

				// TaskListener adicional
				if (activity == null && listener != null) {
					// The activity is gone here, so endSpinner does nothing and the error reaches
					// the listener on the worker thread.
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}
			// This dismissal is queued whenever a dialog was requested, cancelled or not. The null
			// return leaves no response for the AsyncTask result.
			if (loadingView != -1) {
				Activity spinnerActivity = null;
				if (this.activityReference != null)
					spinnerActivity = this.activityReference.get();
				if (spinnerActivity != null) {
					spinnerActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							endSpinner();
						}
					});
				}
			}
			return null;
		}
		// This dismissal is queued after the listener runnable, so on the UI thread the listener
		// handles the response while the dialog is still up.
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
		// The stack is printed only while the task is live, an activity still exists and the error
		// is non-null.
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
	public GetPointsOfInterestTypesResponseDTO execOnBackground(GetPointsOfInterestTypesRequestDTO request,
			ResponseInfo info) throws ServiceException {
		GetPointsOfInterestTypesResponseDTO response;
		// A subclass may override this to change the fetch, since doInBackground is final and this
		// is not. A thrown ServiceException leads to the error path in doInBackground.
		response = EmtGEOLogic.getInstance().getPointsOfInterestTypes(request, info);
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
	public void execute(GetPointsOfInterestTypesRequestDTO request,
			TaskListener<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO> listener) {
		// The field is set before the worker thread starts, so doInBackground sees this listener.
		// A null listener skips all notification.
		this.listener = listener;
		this.execute(request);
	}
}
