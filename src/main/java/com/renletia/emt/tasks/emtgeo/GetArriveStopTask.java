package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetArriveStopRequestDTO;
import com.renletia.emt.model.dto.GetArriveStopResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Get Arrivals of the stop task.
 *
 * Invoke with:
 *
 * <pre>
 *      GetArriveStopRequestDTO request = new GetArriveStopRequestDTO();
 *
 *      // Complete the attributes of the DTO
 *      ...
 *
 *      GetArriveStopTask task = new GetArriveStopTask(this, R.layout.loading_popup, R.id.popupMessage, R.string.loading_arrive_stop);
 *      task.execute(request, new TaskListener<GetArriveStopRequestDTO, GetArriveStopResponseDTO>() {
 *
 *          public void onServiceError(GetArriveStopRequestDTO reqDTO, ServiceException ex) {
 *
 *          }
 *
 *          public void onServiceResponse(GetArriveStopRequestDTO reqDTO, GetArriveStopResponseDTO resDTO, ResponseInfo responseInfo) {
 *
 *          }
 *       });
 * </pre>
 *
 * @see GetArriveStopRequestDTO
 * @see GetArriveStopResponseDTO
 */
public class GetArriveStopTask extends AsyncTask<GetArriveStopRequestDTO, Integer, GetArriveStopResponseDTO> implements
		ServiceExceptionListener {

	/**
	 * Held weakly so a running task does not keep a closed activity in memory. It stays null when
	 * built without an activity, which turns every GUI step into a no-op.
	 */
	private WeakReference<Activity> activityReference;

	/**
	 * The value -1 means no loading dialog; the short constructors pass it for all three resource
	 * ids.
	 */
	private int loadingView;

	private int progressText;

	private int loadingText;

	private Dialog progressDialog;

	private TaskListener<GetArriveStopRequestDTO, GetArriveStopResponseDTO> listener;

	/**
	 * Default constructor without GUI
	 */
	public GetArriveStopTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor that allows to receive a context
	 *
	 * @param activity
	 *            Context
	 */
	public GetArriveStopTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor that allows to define the GUI
	 *
	 * @param loadingView
	 *            XML layout of an AlertDialog
	 * @param progressText
	 *            TextView /id of the AlertDialog
	 * @param loadingText
	 *            R.string message to show in the AlertDialog
	 */
	public GetArriveStopTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * Constructor that allows to define the Context & GUI
	 *
	 * @param activity
	 *            Context
	 * @param loadingView
	 *            XML layout of an AlertDialog
	 * @param progressText
	 *            TextView /id of the AlertDialog
	 * @param loadingText
	 *            R.string message to show in the AlertDialog
	 */
	public GetArriveStopTask(Activity activity, int loadingView, int progressText, int loadingText) {
		if (activity != null) {
			this.activityReference = new WeakReference<Activity>(activity);
		}

		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	/**
	 * Execute the background task - deploy an AlerDialog if there is a context
	 *
	 * @see AsyncTask#execute(Object[])
	 */
	public void execute(GetArriveStopRequestDTO requestDTO) {

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// The Thread is used only as a Runnable and is never started. Called on the UI
				// thread, runOnUiThread runs it at once, so progressDialog exists before
				// doInBackground can reach endSpinner.
				activity.runOnUiThread(new Thread(new Runnable() {

					public void run() {
						initSpinner();
					}
				}));
			}
		}

		// AsyncTask requires execute to be called on the UI thread and allows it only once per
		// instance.
		super.execute(requestDTO);
	}

	private void initSpinner() {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		if (activity != null) {
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			// Not cancelable, so the user cannot close it; it stays until endSpinner runs.
			progressDialog.setCancelable(false);
			// Must come before setContentView, which fixes the window features.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setContentView(this.loadingView);

			TextView label = (TextView) progressDialog.findViewById(this.progressText);

			// If the progressText id is not in the layout, the message is simply not set.
			if (label != null) {
				label.setText(this.loadingText);
			}

			progressDialog.show();
		}
	}

	private void endSpinner() {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		// No-op if the activity was collected or no dialog was ever created.
		if (activity != null) {
			if (this.progressDialog != null) {
				// dismiss throws IllegalArgumentException when the dialog's window is no longer
				// attached, for example after the activity went away; that case is ignored.
				try {
					this.progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * Update info text of the AlertDialog
	 *
	 * @param progressText
	 */
	public void updateProgress(final String progressText) {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				public void run() {
					// Before the dialog is created there is nothing to update, and the text is
					// dropped.
					if (progressDialog != null) {
						final TextView label = (TextView) progressDialog.findViewById(GetArriveStopTask.this.progressText);
						if (label != null) {
							label.setText(progressText);
						}
					}
				}
			});
		}
	}

	@Override
	public final GetArriveStopResponseDTO doInBackground(GetArriveStopRequestDTO... requests) {
		// Only the first request is used; both execute overloads pass exactly one.
		final GetArriveStopRequestDTO request = requests[0];
		final GetArriveStopResponseDTO tempResponse;

		try {
			final ResponseInfo responseInfo = new ResponseInfo();

			tempResponse = execOnBackground(request, responseInfo);

			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			// With a live activity the result is delivered on the UI thread. A cancelled task
			// never calls the listener.
			if (activity != null && this.listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {

					public void run() {
						listener.onServiceResponse(request, tempResponse, responseInfo);
					}
				});
			}

			// Without an activity the listener runs directly on the background thread, so it must
			// not touch views.
			if (activity == null && this.listener != null && !isCancelled()) {
				this.listener.onServiceResponse(request, tempResponse, responseInfo);
			}

		} catch (final ServiceException ex) {
			// On failure the spinner is dismissed before the listener hears of the error, and null
			// is returned. A cancelled task neither dismisses the spinner here nor reports the
			// error.
			if (!isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null) {
					activity = this.activityReference.get();
				}

				if (activity != null) {
					activity.runOnUiThread(new Runnable() {

						public void run() {
							endSpinner();
							if (listener != null) {
								listener.onServiceError(request, ex);
							}
						}
					});
				}

				if (activity == null) {
					if (this.listener != null) {
						endSpinner();
						listener.onServiceError(request, ex);
					}
				}
			}

			return null;
		}

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// Posted after the response callback, so the listener runs while the dialog is
				// still shown.
				activity.runOnUiThread(new Runnable() {

					public void run() {
						endSpinner();
					}
				});
			}
		}

		return tempResponse;
	}

	/**
	 * Default implementation of {@link ServiceExceptionListener#onServiceError(ServiceException)}. Simply it shows the stack trace of the
	 * exception.
	 *
	 */
	public void onServiceError(ServiceException serviceException) {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		// Logs only while the task is not cancelled and an activity is still held.
		if (!isCancelled() && activity != null && serviceException != null) {
			serviceException.printStackTrace();
		}
	}

	/**
	 * Implementation of the methods
	 *
	 * @see EmtGEOLogic#getArriveStop(GetArriveStopRequestDTO, ResponseInfo)
	 */
	public GetArriveStopResponseDTO execOnBackground(GetArriveStopRequestDTO requestDTO, ResponseInfo response) throws ServiceException {
		// Runs on the background thread; any ServiceException thrown here goes to the listener's
		// onServiceError.
		return EmtGEOLogic.getInstance().getArriveStop(requestDTO, response);
	}

	/**
	 * Execute the background task - deploy an AlerDialog if there is a context
	 *
	 * @see AsyncTask#execute(Object[])
	 */
	public void execute(GetArriveStopRequestDTO requestDTO, TaskListener<GetArriveStopRequestDTO, GetArriveStopResponseDTO> listener) {
		// Stored before execute because doInBackground reads it from the worker thread.
		this.listener = listener;
		this.execute(requestDTO);
	}

}
