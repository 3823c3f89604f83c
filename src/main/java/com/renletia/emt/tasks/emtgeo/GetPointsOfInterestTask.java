/*
 * Runs one points-of-interest lookup through the shared EmtGEOLogic instance on an AsyncTask
 * worker thread, and hands the response or the ServiceException to a TaskListener. While the
 * lookup runs, it can show a non-cancelable loading dialog. execute builds the dialog on the UI
 * thread before starting the task, and doInBackground calls execOnBackground, notifies the
 * listener and then dismisses the dialog. A weak reference to the activity governs all UI work:
 * while it resolves, listener calls and dialog work are posted with runOnUiThread, and once it is
 * gone the listener is called directly on the worker thread and the dialog is not touched.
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
import com.renletia.emt.model.dto.GetPointsOfInterestRequestDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * The listener and progressDialog are instance state read by both the UI thread and the worker
 * thread, and a loadingView of -1 means no dialog is wanted.
 */
public class GetPointsOfInterestTask extends
		AsyncTask<GetPointsOfInterestRequestDTO, Integer, GetPointsOfInterestResponseDTO> implements
		ServiceExceptionListener {

	// ========================================================
	// Atributos
	// ========================================================

	/**
	 * <code>TaskListener</code> addicional que escucha la finalización de la carga
	 */
	private TaskListener<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO> listener;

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
	public GetPointsOfInterestTask(Activity activity) {
		// With only an activity, loadingView stays -1, so no dialog is built, but listener calls
		// are still posted to the UI thread.
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad.
	 */
	public GetPointsOfInterestTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor sin actividad, indicando progress dialog.
	 */
	public GetPointsOfInterestTask(int loadingView, int progressText, int loadingText) {
		// No activity is kept here, so although the layout ids are stored, execute never builds
		// the dialog and the listener runs on the background thread.
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * Constructor generalizado.
	 */
	public GetPointsOfInterestTask(Activity activity, int loadingView, int progressText, int loadingText) {
		// A null activity leaves activityReference null, and every method treats that the same as
		// an activity that has been collected.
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
	public void execute(GetPointsOfInterestRequestDTO request) {
		// If this is called on the UI thread, runOnUiThread runs initSpinner at once, so the
		// dialog is showing before the worker starts. For example, with loadingView -1 this block
		// is skipped and only super.execute runs.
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
		// AsyncTask accepts one execute per instance, so a task object cannot be reused for a
		// second request.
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
			// The weak reference is read again here because the activity may have gone since
			// execute checked it. setCancelable(false) keeps the back key from closing the dialog
			// before the result arrives.
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			// requestWindowFeature must come before setContentView, because Android refuses
			// feature requests once content has been added.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setContentView(loadingView);
			// loadingText is an int, so setText treats it as a string resource id. If the layout
			// has no view with the id progressText, the layout's own text stays.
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
			// progressDialog is still null when initSpinner never ran, so for tasks without a
			// dialog this is a no-op.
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
			// The text change is posted to the UI thread, so this may be called from the worker
			// thread. Without an activity, or before the dialog exists, it does nothing.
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
	public final GetPointsOfInterestResponseDTO doInBackground(GetPointsOfInterestRequestDTO... params) {
		// Only the first request is used, and an empty argument array throws before any lookup.
		final GetPointsOfInterestRequestDTO request = params[0];
		GetPointsOfInterestResponseDTO response = null;
		try {
			final ResponseInfo info = new ResponseInfo();

			// Llamada al método virtual
			response = execOnBackground(request, info);

			// TaskListener básico
			final GetPointsOfInterestResponseDTO tempResponse = response;
			Activity activity = null;
			if (this.activityReference != null)
				activity = this.activityReference.get();
			// The activity is resolved once at this point. If it is alive, the listener runs later
			// on the UI thread. Otherwise the next statement calls the listener directly on this
			// worker thread. isCancelled is checked when posting, not when the posted runnable
			// runs.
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
			// A cancelled task reports no error to the listener, but the dismissal below is still
			// posted.
			if (!isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null)
					activity = this.activityReference.get();
				if (activity != null && listener != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Because endSpinner runs before onServiceError inside the same
							// runnable, the listener sees the dialog already closed.
							endSpinner();
							listener.onServiceError(request, ex);
						}
					});
				}

				// TaskListener adicional
				if (activity == null && listener != null) {
					// The activity is null here, so endSpinner returns without touching the
					// dialog.
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}
			final Activity spinnerActivity = this.activityReference != null ? this.activityReference.get() : null;
			if (loadingView != -1 && spinnerActivity != null) {
				spinnerActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						endSpinner();
					}
				});
			}
			return null;
		}
		// Runnables posted from this thread run in order on the UI thread, so the listener's
		// response runnable runs before this dismissal.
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
		// The stack trace is printed only when the task is not cancelled, an activity still exists
		// and an error was given; otherwise the error is dropped.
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
	public GetPointsOfInterestResponseDTO execOnBackground(GetPointsOfInterestRequestDTO request, ResponseInfo info)
			throws ServiceException {
		GetPointsOfInterestResponseDTO response;
		// This method is public and not final, unlike doInBackground, so a subclass can replace
		// the lookup and keep the delivery and dialog handling. A ServiceException thrown here
		// reaches the catch in doInBackground.
		response = EmtGEOLogic.getInstance().getPointsOfInterest(request, info);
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
	public void execute(GetPointsOfInterestRequestDTO request,
			TaskListener<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO> listener) {
		// The listener is stored before execute starts the worker, because doInBackground reads
		// the field. A null listener makes the task run the lookup and notify no one.
		this.listener = listener;
		this.execute(request);
	}
}
