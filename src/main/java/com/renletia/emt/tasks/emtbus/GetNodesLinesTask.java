/*
 * Runs the node-lines request from EmtBUSLogic on an AsyncTask background thread and reports the
 * response or ServiceException to a TaskListener, optionally covering the screen with a loading
 * dialog meanwhile. execute shows the dialog on the UI thread and starts the task; doInBackground
 * calls execOnBackground, posts the listener callback and closes the dialog. The Activity is held
 * weakly and checked before each UI step; without it callbacks run on the background thread and no
 * dialog appears.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetNodesLinesRequestDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetNodesLinesTask extends
		AsyncTask<GetNodesLinesRequestDTO, Integer, GetNodesLinesResponseDTO>
		implements ServiceExceptionListener {

	// Listener notified with the service result
	private TaskListener<GetNodesLinesRequestDTO, GetNodesLinesResponseDTO> listener;

	// Params used to control the spinner
	private Dialog progressDialog;
	/**
	 * Weak so a running task does not keep its Activity alive; stays null when no Activity is
	 * given, which disables the dialog.
	 */
	private WeakReference<Activity> activityReference;
	/**
	 * Layout resource for the dialog, where -1 means no dialog; progressText is a TextView id in
	 * that layout and loadingText the string resource written into it.
	 */
	private int loadingView = -1;
	private int progressText = -1;
	private int loadingText = -1;

	public GetNodesLinesTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetNodesLinesTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * With no Activity these ids are kept but initSpinner never runs.
	 */
	public GetNodesLinesTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	public GetNodesLinesTask(Activity activity, int loadingView,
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
	public void execute(GetNodesLinesRequestDTO requestDTO) {
		// For a single request Java prefers this non-varargs overload to AsyncTask's
		// execute(Params...). Called on the main thread, runOnUiThread runs initSpinner at once,
		// so the dialog exists before the background work can post endSpinner.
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
			// Non-cancelable, transparent and untitled, so only the layout shows and the back key
			// cannot close it.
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
			// progressDialog stays null when no dialog was shown, making this a no-op; an
			// IllegalArgumentException from dismiss is swallowed so teardown cannot fail the task.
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
		// Callable from any thread; the change is posted to the UI thread and dropped if the
		// Activity is gone or no dialog exists.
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
	public final GetNodesLinesResponseDTO doInBackground(
			GetNodesLinesRequestDTO... args) {
		// Only the first request is read; both execute overloads pass exactly one.
		final GetNodesLinesRequestDTO request = args[0];
		GetNodesLinesResponseDTO tempResponse = null;
		try {

			ResponseInfo info = new ResponseInfo();
			tempResponse = this.execOnBackground(request, info);

			// listener management
			final GetNodesLinesResponseDTO response = tempResponse;

			final ResponseInfo fInfo = info;
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}
			// With a live Activity the listener runs on the UI thread; with none it runs here on
			// the background thread. A task cancelled meanwhile notifies nobody.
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
			// Returning null skips the spinner teardown below, so on error the spinner closes
			// through the listener branches above, or here when no listener is notified.
			if (this.listener == null || this.isCancelled()) {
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
			return null;
		}

		// Posted after the listener callback, so the UI thread runs the callback before the dialog
		// closes; skipped when no layout was given.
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
	public GetNodesLinesResponseDTO execOnBackground(GetNodesLinesRequestDTO request, ResponseInfo info)
			throws ServiceException {
		// Runs on the background thread; a ServiceException from it reaches
		// listener.onServiceError through doInBackground.
		return EmtBUSLogic.getInstance().getNodesLines(request, info);
	}

	/**
	 * Async service call using a listener
	 */
	public void execute(
			final GetNodesLinesRequestDTO requestDTO,
			TaskListener<GetNodesLinesRequestDTO, GetNodesLinesResponseDTO> listener) {
		// Set before starting, because doInBackground reads this field from the background thread.
		this.listener = listener;
		this.execute(requestDTO);
	}
}
