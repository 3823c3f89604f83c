/*
 * Runs execOnBackground for a route-lines-route request on an AsyncTask background thread and
 * hands the outcome to a TaskListener, with an optional full-screen loading dialog. execute puts
 * the dialog up on the UI thread and starts the task; doInBackground gets the response, posts the
 * listener callback and closes the dialog. The Activity is held weakly and re-read before every UI
 * step, and when it is missing callbacks run on the background thread.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.model.dto.GetRouteLinesRouteRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetRouteLinesRouteTask
		extends
		AsyncTask<GetRouteLinesRouteRequestDTO, Integer, GetRouteLinesRouteResponseDTO>
		implements ServiceExceptionListener {

	// Listener notified with the service result
	private TaskListener<GetRouteLinesRouteRequestDTO, GetRouteLinesRouteResponseDTO> listener;

	// Params used to control the spinner
	private Dialog progressDialog;
	/**
	 * Weak so the task does not hold its Activity in memory; null when none is given, which means
	 * no dialog and no posting to the UI thread.
	 */
	private WeakReference<Activity> activityReference;
	/**
	 * -1 means no dialog; otherwise a layout resource whose progressText TextView receives the
	 * loadingText string resource.
	 */
	private int loadingView = -1;
	private int progressText = -1;
	private int loadingText = -1;

	public GetRouteLinesRouteTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetRouteLinesRouteTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Ids given without an Activity are stored but never used to show a dialog.
	 */
	public GetRouteLinesRouteTask(int loadingView, int progressText,
			int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	public GetRouteLinesRouteTask(Activity activity, int loadingView,
			int progressText, int loadingText) {

		if (activity != null) {
			this.activityReference = new WeakReference<Activity>(activity);
		}

		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	/**
	 * Async service call using a listener
	 */
	public void execute(GetRouteLinesRouteRequestDTO requestDTO) {
		// This one-argument overload is chosen over AsyncTask's varargs execute. From the main
		// thread runOnUiThread runs initSpinner immediately, so the dialog is set before
		// doInBackground can start.
		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}
			if (activity != null) {
				activity.runOnUiThread(new Thread(new Runnable() {
					public void run() {
						initSpinner();
					}
				}));
			}
		}
		// AsyncTask allows one execution per instance; a second call throws IllegalStateException,
		// so each request needs a new task.
		super.execute(requestDTO);
	}

	/**
	 * Initialize the loading spinner
	 */
	private void initSpinner() {

		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}
		if (activity != null) {
			progressDialog = new Dialog(activity,
					android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setContentView(this.loadingView);

			TextView progressBarText = (TextView) progressDialog
					.findViewById(this.progressText);
			if (progressBarText != null) {
				// The int overload of setText treats loadingText as a string resource id.
				progressBarText.setText(this.loadingText);
			}

			progressDialog.show();
		}
	}

	/**
	 * Stop the loading spinner
	 */
	private void endSpinner() {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}
		if (activity != null) {
			// No-op when no dialog was made; an IllegalArgumentException from dismiss is ignored.
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * Update the text of the spinner
	 */
	public void updateProgress(final String text) {
		// Posted to the UI thread; dropped silently if the Activity is gone or the dialog is not
		// yet created.
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progressDialog != null) {
						TextView progressBarText = (TextView) progressDialog
								.findViewById(progressText);
						if (progressBarText != null) {
							progressBarText.setText(text);
						}
					}
				}
			});
		}
	}

	@Override
	public final GetRouteLinesRouteResponseDTO doInBackground(
			GetRouteLinesRouteRequestDTO... args) {
		final GetRouteLinesRouteRequestDTO request = args[0];
		GetRouteLinesRouteResponseDTO tempResponse = null;
		try {

			ResponseInfo info = new ResponseInfo();
			tempResponse = this.execOnBackground(request, info);

			// listener management
			final GetRouteLinesRouteResponseDTO response = tempResponse;

			final ResponseInfo fInfo = info;
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}
			// The callback is posted to the UI thread when the Activity is alive and called
			// directly on this thread otherwise; cancellation suppresses it.
			if (activity != null && this.listener != null && !this.isCancelled()) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						listener.onServiceResponse(request, response, fInfo);
					}
				});
			}
			if (activity == null && this.listener != null && !this.isCancelled()) {
				this.listener.onServiceResponse(request, response, fInfo);
			}
		} catch (final ServiceException ex) {
			if (!this.isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null) {
					activity = this.activityReference.get();
				}
				// The dialog is closed before onServiceError runs, so the listener sees the screen
				// without it.
				if (activity != null && this.listener != null) {
					activity.runOnUiThread(new Runnable() {
						public void run() {
							endSpinner();
							listener.onServiceError(request, ex);
						}
					});
				}
				if (activity == null && this.listener != null) {
					this.endSpinner();
					this.listener.onServiceError(request, ex);
				}
			}
			// The early return bypasses the spinner teardown below, so the dialog is closed here.
			Activity spinnerActivity = null;
			// Not gated on loadingView or on the listener; endSpinner does nothing when no dialog
			// exists.
			if (this.activityReference != null) {
				spinnerActivity = this.activityReference.get();
			}
			if (spinnerActivity != null) {
				spinnerActivity.runOnUiThread(new Runnable() {
					public void run() {
						endSpinner();
					}
				});
			}
			return null;
		}

		// Queued behind the listener callback on the UI thread, so the callback runs first and the
		// dialog closes after it.
		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						endSpinner();
					}
				});
			}
		}

		return tempResponse;
	}

	@Override
	public void onServiceError(ServiceException se) {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		if (!this.isCancelled()) {
			if (activity != null && se != null) {
				se.printStackTrace();
			}
		}
	}

	/**
	 * Here comes the logic code, only processing business logic code
	 */
	public GetRouteLinesRouteResponseDTO execOnBackground(
			GetRouteLinesRouteRequestDTO request, ResponseInfo info)
			throws ServiceException {
		return null;
	}

	/**
	 * Async service call using a listener
	 */
	public void execute(
			final GetRouteLinesRouteRequestDTO requestDTO,
			TaskListener<GetRouteLinesRouteRequestDTO, GetRouteLinesRouteResponseDTO> listener) {
		// Assigned before starting so doInBackground sees it on the background thread.
		this.listener = listener;
		this.execute(requestDTO);
	}
}
