/*
 * Fetches route lines through EmtBUSLogic on an AsyncTask background thread and returns the result
 * or ServiceException to a TaskListener, optionally behind a full-screen loading dialog. execute
 * raises the dialog on the UI thread and starts the task; doInBackground calls execOnBackground,
 * delivers the outcome and closes the dialog. Each UI step first re-reads the weakly held
 * Activity; when it is gone the listener is called on the background thread.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetRouteLinesRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetRouteLinesTask extends
		AsyncTask<GetRouteLinesRequestDTO, Integer, GetRouteLinesResponseDTO>
		implements ServiceExceptionListener {

	// Listener notified with the service result
	private TaskListener<GetRouteLinesRequestDTO, GetRouteLinesResponseDTO> listener;

	// Params used to control the spinner
	private Dialog progressDialog;
	/**
	 * Weak so the task does not keep its Activity in memory; null disables the dialog entirely.
	 */
	private WeakReference<Activity> activityReference;
	/**
	 * -1 means no dialog; otherwise the layout whose progressText TextView shows the loadingText
	 * string resource.
	 */
	private int loadingView = -1;
	private int progressText = -1;
	private int loadingText = -1;

	public GetRouteLinesTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetRouteLinesTask() {
		this(null, -1, -1, -1);
	}

	public GetRouteLinesTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * activity may be null; the shorter constructors pass -1 for every id they omit.
	 */
	public GetRouteLinesTask(Activity activity, int loadingView,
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
	public void execute(GetRouteLinesRequestDTO requestDTO) {
		// Single-argument calls resolve to this overload rather than AsyncTask's varargs execute.
		// On the main thread runOnUiThread runs initSpinner at once, so the dialog exists before
		// the background work starts.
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
			// Any value other than -1 goes straight to setContentView.
			progressDialog.setContentView(this.loadingView);

			TextView progressBarText = (TextView) progressDialog
					.findViewById(this.progressText);
			if (progressBarText != null) {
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
			// Nothing to close when no dialog was created; an IllegalArgumentException from
			// dismiss is ignored.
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
		// Posted to the UI thread; dropped if the Activity is gone or no dialog exists yet.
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
	public final GetRouteLinesResponseDTO doInBackground(
			GetRouteLinesRequestDTO... args) {
		// Only the first request is used; both execute overloads pass one.
		final GetRouteLinesRequestDTO request = args[0];
		GetRouteLinesResponseDTO tempResponse = null;
		try {

			ResponseInfo info = new ResponseInfo();
			tempResponse = this.execOnBackground(request, info);

			// listener management
			final GetRouteLinesResponseDTO response = tempResponse;

			final ResponseInfo fInfo = info;
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}
			// Live Activity: the callback is posted to the UI thread; none: it runs here.
			// Cancellation suppresses it.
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
				// With a live Activity the dialog is closed on the UI thread even without a
				// listener, which is null-checked inside the posted block.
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
				// endSpinner itself needs a live Activity, so here it does nothing; with no
				// Activity no dialog was ever created.
				if (activity == null && this.listener != null) {
					this.endSpinner();
					this.listener.onServiceError(request, ex);
				}
			}
			// Returning null skips the teardown below; on failure the spinner is dismissed only
			// via the branches above.
			return null;
		}

		// Queued after the listener callback, so the callback runs first; skipped when no layout
		// was given.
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
	public GetRouteLinesResponseDTO execOnBackground(GetRouteLinesRequestDTO request, ResponseInfo info)
			throws ServiceException {
		// Runs on the background thread; a ServiceException thrown here goes to the catch in
		// doInBackground.
		return EmtBUSLogic.getInstance().getRouteLines(request, info);
	}

	/**
	 * Async service call using a listener
	 */
	public void execute(
			final GetRouteLinesRequestDTO requestDTO,
			TaskListener<GetRouteLinesRequestDTO, GetRouteLinesResponseDTO> listener) {
		// Set before starting because doInBackground reads it on the background thread.
		this.listener = listener;
		this.execute(requestDTO);
	}
}
