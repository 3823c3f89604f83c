/*
 * Runs a bus-groups request off the UI thread and reports back to an optional listener, optionally
 * behind a full-screen loading dialog. execute posts the dialog setup to the activity, then starts
 * the AsyncTask. doInBackground calls the service, then delivers the response or error. Delivery
 * goes through the activity's UI thread when the weakly held activity is still reachable, and
 * happens directly on the background thread when it is not. The dialog is dismissed on any error,
 * but on success only when a loading layout was given.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetBUSGroupsResponseDTO;
import com.renletia.emt.model.dto.GetGroupsRequestDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetGroupsTask extends
		AsyncTask<GetGroupsRequestDTO, Integer, GetBUSGroupsResponseDTO>
		implements ServiceExceptionListener {

	private Dialog progressDialog;
	/**
	 * -1 means no resource was given; a loadingView of -1 turns the dialog off entirely.
	 */
	private int loadingView = -1;
	private int progressText = -1;
	private int loadingText = -1;
	private TaskListener<GetGroupsRequestDTO, GetBUSGroupsResponseDTO> listener;
	/**
	 * Null when built without an activity; then no dialog is shown and listener callbacks run on
	 * the background thread.
	 */
	private WeakReference<Activity> activityReference;

	public GetGroupsTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetGroupsTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Without an activity initSpinner has nothing to attach to, so these resource ids never
	 * produce a dialog.
	 */
	public GetGroupsTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	public GetGroupsTask(Activity activity, int spinnerView, int progressText,
			int loadingText) {
		super();
		if (activity != null) {
			this.activityReference = new WeakReference<Activity>(activity);
		}
		this.loadingView = spinnerView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	/**
	 * Called from the UI thread, runOnUiThread runs initSpinner at once, so the dialog is up
	 * before the background work starts.
	 */
	public void execute(GetGroupsRequestDTO input) {
		if (loadingView != -1) {
			Activity activity = null;
			if (activityReference != null) {
				activity = activityReference.get();
			}
			if (activity != null) {
				activity.runOnUiThread(new Thread(new Runnable() {
					public void run() {
						initSpinner();
					}
				}));
			}

		}
		super.execute(input);
	}

	private void initSpinner() {
		Activity activity = null;
		if (activityReference != null) {
			activity = activityReference.get();
		}
		if (activity != null) {
			// Builds a non-cancelable dialog with a transparent background; requestWindowFeature
			// must come before setContentView or Android throws.
			progressDialog = new Dialog(activity,
					android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setContentView(loadingView);
			TextView loadingTextView = (TextView) progressDialog
					.findViewById(progressText);
			if (loadingTextView != null) {
				// loadingText is a string resource id, so the int overload of setText is used.
				loadingTextView.setText(loadingText);
			}
			progressDialog.show();

		}
	}

	private void endSpinner() {
		Activity activity = null;
		if (activityReference != null) {
			activity = activityReference.get();
		}
		if (activity != null) {
			if (progressDialog != null) {
				try {
					// dismiss throws IllegalArgumentException when the dialog's window is no
					// longer attached; that case is swallowed.
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					return;
				}
			}

		}
	}

	/**
	 * Callable from any thread: the text change is posted to the UI thread and ignored if no
	 * dialog was created.
	 */
	public void updateProgress(final String progress) {
		Activity activity = null;
		if (activityReference != null) {
			activity = activityReference.get();
		}
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (progressDialog != null) {
						TextView loadingTextView = (TextView) progressDialog
								.findViewById(progressText);
						if (loadingTextView != null) {
							loadingTextView.setText(progress);
						}
					}

				}
			});
		}

	}

	@Override
	public final GetBUSGroupsResponseDTO doInBackground(
			GetGroupsRequestDTO... params) {
		// Only the first request is used; more parameters are ignored.
		final GetGroupsRequestDTO request = params[0];

		GetBUSGroupsResponseDTO tempResponse = null;

		try {
			ResponseInfo info = new ResponseInfo();
			tempResponse = execOnBackground(request, info);

			Activity activity = null;
			if (activityReference != null) {
				activity = activityReference.get();
			}

			// A cancelled task delivers nothing; the response passed on may be null if the service
			// returned none.
			if (activity != null && listener != null && !this.isCancelled()) {
				final GetBUSGroupsResponseDTO response = tempResponse;
				final ResponseInfo finalInfo = info;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onServiceResponse(request, response,
								finalInfo);
					}
				});
			}
			if (activity == null && listener != null && !this.isCancelled()) {
				listener.onServiceResponse(request, tempResponse, info);
			}
		} catch (final ServiceException ex) {

			// On error the dialog is closed on the UI thread even without a listener, so it cannot
			// stay on screen.
			if (!this.isCancelled()) {
				Activity activity = null;
				if (activityReference != null) {
					activity = activityReference.get();
				}
				if (activity != null) {
					if (listener != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								endSpinner();
								listener.onServiceError(request, ex);
							}
						});
					} else {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								endSpinner();
							}
						});
					}
				}
				// With no activity endSpinner does nothing and onServiceError runs on this
				// background thread.
				if (activity == null && listener != null) {
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}

			return null;
		}

		if (loadingView != -1) {
			Activity activity = null;
			if (activityReference != null) {
				activity = activityReference.get();
			}
			if (activity != null) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						endSpinner();
					}
				});
			}
		}
		return tempResponse;
	}

	/**
	 * ServiceExceptionListener callback: it only prints the trace, and only while the task is not
	 * cancelled and the activity is alive.
	 */
	@Override
	public void onServiceError(ServiceException ex) {
		Activity activity = null;
		if (activityReference != null) {
			activity = activityReference.get();
		}
		if (!this.isCancelled() && activity != null && ex != null) {
			ex.printStackTrace();
		}
	}

	/**
	 * Performs the blocking service call; doInBackground calls it on the worker thread and handles
	 * its ServiceException.
	 */
	public GetBUSGroupsResponseDTO execOnBackground(GetGroupsRequestDTO request,
			ResponseInfo info) throws ServiceException {
		return EmtBUSLogic.getInstance().getGroups(request, info);
	}

	/**
	 * The listener must be set before execute because doInBackground reads it; an AsyncTask
	 * instance can be executed only once.
	 */
	public void execute(GetGroupsRequestDTO request,
			TaskListener<GetGroupsRequestDTO, GetBUSGroupsResponseDTO> listener) {
		this.listener = listener;
		execute(request);
	}
}
