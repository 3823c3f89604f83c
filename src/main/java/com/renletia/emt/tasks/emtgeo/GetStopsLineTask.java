/*
 * Loads the stops of a line in the background and reports back through a TaskListener, with an
 * optional full-screen loading dialog. Callers normally use execute(request, listener);
 * execute(request) opens the dialog via initSpinner on the UI thread, then starts the AsyncTask.
 * doInBackground runs execOnBackground and routes the success or error callback to the UI thread
 * when an activity is still held, or to the worker thread when not. Afterwards it posts
 * endSpinner, which closes the progressDialog these steps share.
 */
package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStopsLineRequestDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetStopsLineTask extends
		AsyncTask<GetStopsLineRequestDTO, Integer, GetStopsLineResponseDTO>
		implements ServiceExceptionListener {

	/**
	 * Absent when constructed without an activity; then no dialog opens and callbacks run on the
	 * worker thread.
	 */
	private WeakReference<Activity> activityReference;

	/**
	 * Created by initSpinner; stays null when loadingView is -1 or no activity was alive, and then
	 * endSpinner and updateProgress do nothing.
	 */
	private Dialog progressDialog;

	private int loadingView;

	private int progressText;

	/**
	 * String resource set as the initial TextView text; it is passed to setText(int) as a resource
	 * id.
	 */
	private int loadingText;

	private TaskListener<GetStopsLineRequestDTO, GetStopsLineResponseDTO> listener;

	public GetStopsLineTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetStopsLineTask() {
		this(null, -1, -1, -1);
	}

	public GetStopsLineTask(int layRes, int progressRes, int progressResText) {
		this(null, layRes, progressRes, progressResText);
	}

	public GetStopsLineTask(Activity activity, int loadingView,
			int progressText, int loadingText) {
		if (activity != null) {
			activityReference = new WeakReference<Activity>(activity);
		}
		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	public void execute(final GetStopsLineRequestDTO request) {

		// The -1 layout value skips the dialog entirely.
		if (loadingView != -1) {
			Activity activity = null;

			if (activityReference != null) {
				activity = activityReference.get();
			}

			if (activity != null) {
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
			// Non-cancelable and transparent, so only endSpinner removes it; requestWindowFeature
			// has to precede setContentView.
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
			// Null when no dialog was created; the catch absorbs dismiss failing on a detached
			// window.
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();

				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * Callable from any thread; for example, updateProgress("50%") posts a text change to the
	 * progressText view, which is ignored if the dialog or view is missing.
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
	public final GetStopsLineResponseDTO doInBackground(
			final GetStopsLineRequestDTO... params) {
		final GetStopsLineRequestDTO request = params[0];
		final GetStopsLineResponseDTO tempResponse;

		try {
			ResponseInfo responseInfo = new ResponseInfo();

			tempResponse = execOnBackground(request, responseInfo);
			Activity activity = null;

			if (activityReference != null) {
				activity = activityReference.get();
			}

			// Queued ahead of the later endSpinner post, so the callback sees the dialog still
			// showing.
			if (activity != null && listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						listener.onServiceResponse(request, tempResponse,
								responseInfo);
					}
				});
			}

			if (activity == null && listener != null && !isCancelled()) {
				listener.onServiceResponse(request, tempResponse, responseInfo);
			}

		} catch (final ServiceException ex) {

			if (!isCancelled()) {
				Activity activity = null;

				if (activityReference != null) {
					activity = activityReference.get();
				}

				// Without a listener this block is skipped and the close step below handles the
				// dialog.
				if (activity != null && listener != null) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							endSpinner();
							listener.onServiceError(request, ex);
						}
					});
				}

				if (activity == null && listener != null) {
					endSpinner();
					listener.onServiceError(request, ex);
				}
			}

			// Runs even when cancelled, possibly repeating the dismissal posted above.
			Activity owner = null;

			if (activityReference != null) {
				owner = activityReference.get();
			}

			if (owner != null) {
				owner.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						endSpinner();
					}
				});
			}

			return null;
		}

		// On success the dialog is closed only if a layout was configured.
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
	 * Prints the stack trace only while the task is uncancelled, with a live activity and a
	 * non-null exception; it does nothing else.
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
	 * Blocks on the worker thread; a ServiceException here sends doInBackground to its catch and a
	 * null result.
	 */
	public GetStopsLineResponseDTO execOnBackground(
			GetStopsLineRequestDTO request, ResponseInfo responseInfo)
			throws ServiceException {

		return EmtGEOLogic.getInstance().getStopsLine(request, responseInfo);
	}

	public void execute(GetStopsLineRequestDTO request,
			TaskListener<GetStopsLineRequestDTO, GetStopsLineResponseDTO> listener) {
		this.listener = listener;
		execute(request);
	}
}
