package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.SiteDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Get complete data of the street.
 * 
 * Invoke with:
 * 
 * <pre>
 *		SiteDTO request = new SiteDTO();
 *		
 * 		// Complete the attributes of the DTO
 * 		...
 * 			
 * 		GetCompleteDataStreetTask task = new GetCompleteDataStreetTask(this, R.layout.loading_popup, R.id.popupMessage, R.string.loading_complete_street);
 * 		task.execute(request, new TaskListener<SiteDTO, SiteDTO>() {
 * 		
 * 			public void onServiceError(SiteDTO reqDTO, ServiceException ex) {
 * 				
 * 			}
 * 			
 * 			public void onServiceResponse(SiteDTO reqDTO, SiteDTO resDTO, ResponseInfo responseInfo) {
 * 				
 * 			}
 * 		 });
 * </pre>
 * 
 * @see SiteDTO
 */
public class GetCompleteDataStreetTask extends AsyncTask<SiteDTO, Integer, SiteDTO> implements ServiceExceptionListener {

	/**
	 * A weak reference keeps the activity collectable while the task runs. It is null without an
	 * activity, making all dialog handling a no-op.
	 */
	private WeakReference<Activity> activityReference;

	/**
	 * The value -1 means no loading dialog is shown.
	 */
	private int loadingView;

	private int progressText;

	private int loadingText;

	private Dialog progressDialog;

	private TaskListener<SiteDTO, SiteDTO> listener;

	/**
	 * Default constructor without GUI
	 */
	public GetCompleteDataStreetTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor that allows to receive a context
	 * 
	 * @param activity Context
	 */
	public GetCompleteDataStreetTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor that allows to define the GUI
	 * 
	 * @param loadingView XML layout of an AlertDialog
	 * @param progressText TextView /id of the AlertDialog
	 * @param loadingText R.string message to show in the AlertDialog
	 */
	public GetCompleteDataStreetTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	/**
	 * Constructor that allows to define the Context & GUI
	 * 
	 * @param activity Context
	 * @param loadingView XML layout of an AlertDialog
	 * @param progressText TextView /id of the AlertDialog
	 * @param loadingText R.string message to show in the AlertDialog
	 */
	public GetCompleteDataStreetTask(Activity activity, int loadingView, int progressText, int loadingText) {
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
	public void execute(SiteDTO requestDTO) {

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// This Thread is only wrapped as a Runnable, never started. On the UI thread it
				// runs at once, so progressDialog is set before the background work begins.
				activity.runOnUiThread(new Thread(new Runnable() {

					public void run() {
						initSpinner();
					}
				}));
			}
		}

		// Must be called on the UI thread, and only once per task instance.
		super.execute(requestDTO);
	}

	private void initSpinner() {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		if (activity != null) {
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			// The user cannot cancel it; endSpinner is what closes it.
			progressDialog.setCancelable(false);
			// Window features must be requested before setContentView.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setContentView(this.loadingView);

			TextView label = (TextView) progressDialog.findViewById(this.progressText);

			// A missing progressText view leaves the text unset.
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

		// No-op when the activity is collected or no dialog exists.
		if (activity != null) {
			if (this.progressDialog != null) {
				// dismiss throws IllegalArgumentException on a detached window; that case is
				// ignored.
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
					// Text sent before the dialog exists is lost.
					if (progressDialog != null) {
						final TextView label = (TextView) progressDialog.findViewById(GetCompleteDataStreetTask.this.progressText);
						if (label != null) {
							label.setText(progressText);
						}
					}
				}
			});
		}
	}

	@Override
	public final SiteDTO doInBackground(SiteDTO... requests) {
		// Only the first SiteDTO is used; execute passes exactly one.
		final SiteDTO request = requests[0];
		final SiteDTO tempResponse;

		try {
			final ResponseInfo responseInfo = new ResponseInfo();

			tempResponse = execOnBackground(request, responseInfo);

			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			// Delivered on the UI thread when an activity is held; skipped entirely once
			// cancelled.
			if (activity != null && this.listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {

					public void run() {
						listener.onServiceResponse(request, tempResponse, responseInfo);
					}
				});
			}

			// Without an activity the listener is called on the background thread.
			if (activity == null && this.listener != null && !isCancelled()) {
				this.listener.onServiceResponse(request, tempResponse, responseInfo);
			}

		}
		catch (final ServiceException ex) {
			// On error the spinner closes before the listener is told, and null is returned. When
			// cancelled, the listener is not told, but the spinner still closes.
			if (!isCancelled()) {
				Activity activity = null;
				if (this.activityReference != null) {
					activity = this.activityReference.get();
				}

				if (activity != null) {
					if (this.listener != null) {
						activity.runOnUiThread(new Runnable() {

							public void run() {
								endSpinner();
								listener.onServiceError(request, ex);
							}
						});
					}
				}

				if (activity == null) {
					if (this.listener != null) {
						endSpinner();
						listener.onServiceError(request, ex);
					}
				}
			}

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

			return null;
		}

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// Posted after the response callback, so the dialog is still visible while the
				// listener runs.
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

		// Logs only while not cancelled and an activity remains.
		if (!isCancelled() && activity != null && serviceException != null) {
			serviceException.printStackTrace();
		}
	}

	/**
	 * Implementation of the methods
	 * 
	 * @see EmtGEOLogic#getCompleteDataOfStreet(SiteDTO, ResponseInfo)
	 */
	public SiteDTO execOnBackground(SiteDTO requestDTO, ResponseInfo response) throws ServiceException {
		// Runs off the UI thread; a ServiceException thrown here reaches the listener's
		// onServiceError.
		return EmtGEOLogic.getInstance().getCompleteDataOfStreet(requestDTO, response);
	}

	/**
	 * Execute the background task - deploy an AlerDialog if there is a context
	 * 
	 * @see AsyncTask#execute(Object[])
	 */
	public void execute(SiteDTO requestDTO, TaskListener<SiteDTO, SiteDTO> listener) {
		// Assigned first because doInBackground reads it on the worker thread.
		this.listener = listener;
		this.execute(requestDTO);
	}

}
