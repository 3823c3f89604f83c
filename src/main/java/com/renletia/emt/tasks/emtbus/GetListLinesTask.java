/*
 * Loads the list of bus lines on a background thread, with an optional full-screen loading dialog
 * and an optional listener for the result. Callers use execute, which first sets up the dialog
 * through the weakly held activity and then starts the AsyncTask. doInBackground calls the service
 * and passes the response or ServiceException to the listener. That happens on the activity's UI
 * thread when the activity is still reachable, and otherwise directly on the worker thread. On
 * error the dialog is always closed; on success only when a loading layout id was given.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetListLinesRequestDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetListLinesTask
		extends
		AsyncTask<GetListLinesRequestDTO, Integer, GetListLinesResponseDTO>
		implements ServiceExceptionListener {

	private Dialog progressDialog;
	/**
	 * -1 marks an unset resource id; when loadingView is -1 no dialog is ever built.
	 */
	private int loadingView = -1;
	private int progressText = -1;
	private int loadingText = -1;
	private TaskListener<GetListLinesRequestDTO, GetListLinesResponseDTO> listener;
	/**
	 * Held weakly so the task does not keep a destroyed activity alive; null when constructed
	 * without one.
	 */
	private WeakReference<Activity> activityReference;

	public GetListLinesTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetListLinesTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * With no activity reference, these ids are stored but no dialog can appear.
	 */
	public GetListLinesTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	public GetListLinesTask(Activity activity, int spinnerView,
			int progressText, int loadingText) {
		super();
		if (activity != null) {
			this.activityReference = new WeakReference<Activity>(activity);
		}
		this.loadingView = spinnerView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	/**
	 * From the UI thread initSpinner runs immediately, so the dialog exists before super.execute
	 * starts the background work.
	 */
	public void execute(GetListLinesRequestDTO input) {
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
			// A non-cancelable dialog on a transparent window; the title feature must be removed
			// before setContentView or Android throws.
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
				// loadingText is a string resource id, resolved by setText(int).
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
					// An IllegalArgumentException from dismiss, raised when the window is already
					// detached, is ignored.
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					return;
				}
			}

		}
	}

	/**
	 * Safe to call from the worker thread since the update is posted to the UI thread; without a
	 * dialog it is a no-op.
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
	public final GetListLinesResponseDTO doInBackground(
			GetListLinesRequestDTO... params) {

		// Only the first of the request parameters is sent.
		final GetListLinesRequestDTO request = params[0];

		GetListLinesResponseDTO tempResponse = null;

		try {
			ResponseInfo info = new ResponseInfo();
			tempResponse = execOnBackground(request, info);

			Activity activity = null;
			if (activityReference != null) {
				activity = activityReference.get();
			}

			// Nothing is delivered once the task is cancelled, and the delivered response may be
			// null.
			if (activity != null && listener != null && !this.isCancelled()) {
				final GetListLinesResponseDTO response = tempResponse;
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

			// The UI-thread runnable closes the dialog whether or not a listener is set, and
			// checks the listener inside it.
			if (!this.isCancelled()) {
				Activity activity = null;
				if (activityReference != null) {
					activity = activityReference.get();
				}
				if (activity != null) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							endSpinner();
							if (listener != null) {
								listener.onServiceError(request, ex);
							}
						}
					});
				}
				// Without an activity the dialog step is a no-op and the listener hears the error
				// on the worker thread.
				if (activity == null && listener != null) {
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}

			// A null result means the request failed and the error, if any listener was set, has
			// already been reported.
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
	 * Only prints the exception, and only while the task is not cancelled and its activity is
	 * still alive.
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
	 * The blocking call to the lines service, run on the worker thread from doInBackground.
	 */
	public GetListLinesResponseDTO execOnBackground(
			GetListLinesRequestDTO request, ResponseInfo info)
			throws ServiceException {
		return EmtBUSLogic.getInstance().getListLines(request, info);
	}

	/**
	 * Stores the listener before starting, since the background thread reads it; calling this
	 * twice on one instance fails because an AsyncTask runs only once.
	 */
	public void execute(
			GetListLinesRequestDTO request,
			TaskListener<GetListLinesRequestDTO, GetListLinesResponseDTO> listener) {
		this.listener = listener;
		execute(request);
	}
}
