/*
 * Resolves the street at given coordinates on a worker thread and passes the result to a
 * TaskListener, optionally behind a loading dialog. execute(request, listener) records the
 * listener, and execute(request) shows the dialog on the UI thread before starting the AsyncTask.
 * doInBackground calls execOnBackground. It then sends onServiceResponse or onServiceError to the
 * UI thread while the activity lives, or calls it directly otherwise, closing the dialog through
 * endSpinner.
 */
package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStreetFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStreetFromXYResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetStreetFromXYTask extends
		AsyncTask<GetStreetFromXYRequestDTO, Integer, GetStreetFromXYResponseDTO>
		implements ServiceExceptionListener {

	private WeakReference<Activity> activityReference;

	/**
	 * Set only by initSpinner on the UI thread; null means there is nothing to dismiss or update.
	 */
	private Dialog progressDialog;

	private int loadingView;

	private int progressText;

	private int loadingText;

	private TaskListener<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO> listener;

	public GetStreetFromXYTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetStreetFromXYTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Without an activity this layout is never shown, because initSpinner finds no activity.
	 */
	public GetStreetFromXYTask(int layRes, int progressRes, int progressResText) {
		this(null, layRes, progressRes, progressResText);
	}

	public GetStreetFromXYTask(Activity activity, int loadingView,
			int progressText, int loadingText) {
		if (activity != null) {
			activityReference = new WeakReference<Activity>(activity);
		}
		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	public void execute(final GetStreetFromXYRequestDTO request) {

		if (loadingView != -1) {
			Activity activity = null;

			if (activityReference != null) {
				activity = activityReference.get();
			}

			if (activity != null) {
				// The wrapping Thread is never started; its run() simply forwards to the inner
				// Runnable on the UI thread.
				activity.runOnUiThread(new Thread(new Runnable() {

					@Override
					public void run() {
						initSpinner();
					}
				}));
			}
		}

		super.execute(request);
	}

	private void initSpinner() {
		Activity activity = null;

		if (activityReference != null) {
			activity = activityReference.get();
		}

		if (activity != null) {
			progressDialog = new Dialog(activity,
					android.R.style.Theme_Light_NoTitleBar);
			// Non-cancelable, so the user can't close it; the no-title feature must be requested
			// before content is set.
			progressDialog.setCancelable(false);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));

			progressDialog.setContentView(loadingView);
			TextView loadingTextview = (TextView) progressDialog
					.findViewById(progressText);
			if (loadingTextview != null) {
				loadingTextview.setText(loadingText);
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
				// An IllegalArgumentException from dismissing on a detached window is ignored.
				try {
					progressDialog.dismiss();

				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * Any thread may call this; the update is posted and dropped if the dialog or its progressText
	 * view is absent.
	 */
	public void updateProgress(String progress) {
		Activity activity = null;

		if (activityReference != null) {
			activity = activityReference.get();
		}

		if (activity != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (progressDialog != null) {
						TextView loadingTextview = (TextView) progressDialog
								.findViewById(progressText);
						if (loadingTextview != null) {
							loadingTextview.setText(progress);
						}
					}
				}
			});
		}
	}

	@Override
	public final GetStreetFromXYResponseDTO doInBackground(
			final GetStreetFromXYRequestDTO... params) {
		// Only params[0] is read; the one-argument execute supplies exactly that.
		final GetStreetFromXYRequestDTO request = params[0];
		final GetStreetFromXYResponseDTO tempResponse;

		try {
			ResponseInfo responseInfo = new ResponseInfo();

			tempResponse = execOnBackground(request, responseInfo);
			Activity activity = null;

			if (activityReference != null) {
				activity = activityReference.get();
			}

			if (activity != null && listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						listener.onServiceResponse(request, tempResponse,
								responseInfo);
					}
				});
			}

			// With no activity, the success callback fires on the worker thread.
			if (activity == null && listener != null && !isCancelled()) {
				listener.onServiceResponse(request, tempResponse, responseInfo);
			}

		} catch (final ServiceException ex) {

			if (!isCancelled()) {
				Activity activity = null;

				if (activityReference != null) {
					activity = activityReference.get();
				}

				// Posted whenever the activity lives and the task isn't cancelled, even without a
				// listener, so the dialog still closes before any onServiceError.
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

				// Here endSpinner finds no activity and does nothing; only the listener call has
				// effect.
				if (activity == null && listener != null) {
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}

			// Failure yields a null result; a cancelled task gets no dismissal from this path.
			return null;
		}

		// The success close is queued after the listener post above, and only when a layout was
		// configured.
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
	 * Prints the stack trace only when uncancelled, with a live activity and a non-null exception.
	 */
	@Override
	public void onServiceError(ServiceException ex) {
		Activity activity = null;

		if (activityReference != null) {
			activity = activityReference.get();
		}

		if (!isCancelled() && activity != null && ex != null) {
			ex.printStackTrace();
		}
	}

	/**
	 * Blocking singleton call; the ResponseInfo is shared with the later listener callback.
	 */
	public GetStreetFromXYResponseDTO execOnBackground(
			GetStreetFromXYRequestDTO request, ResponseInfo responseInfo)
			throws ServiceException {

		return EmtGEOLogic.getInstance().getStreetFromXY(request, responseInfo);
	}

	/**
	 * The listener is set before execute because doInBackground reads it on the worker thread.
	 */
	public void execute(GetStreetFromXYRequestDTO request,
			TaskListener<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO> listener) {
		this.listener = listener;
		execute(request);
	}
}
