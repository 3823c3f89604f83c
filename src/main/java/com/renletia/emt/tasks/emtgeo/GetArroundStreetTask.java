package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStreetRequestDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Get streets around task.
 * 
 * Invoke with:
 * 
 * <pre>
 *      GetStreetRequestDTO request = new GetStreetRequestDTO();
 *      
 *      // Complete the attributes of the DTO
 *      ...
 *            
 *      GetArroundStreetTask task = new GetArroundStreetTask(this, R.layout.loading_popup, R.id.popupMessage, R.string.loading_get_street);
 *      task.execute(request, new TaskListener<GetStreetRequestDTO, GetStreetResponseDTO>() {
 *      
 *          public void onServiceError(GetStreetRequestDTO reqDTO, ServiceException ex) {
 *              
 *          }
 *          
 *          public void onServiceResponse(GetStreetRequestDTO reqDTO, GetStreetResponseDTO resDTO, ResponseInfo responseInfo) {
 *              
 *          }
 *       });
 * </pre>
 * 
 * @see GetStreetRequestDTO
 * @see GetStreetResponseDTO
 */
public class GetArroundStreetTask extends AsyncTask<GetStreetRequestDTO, Integer, GetStreetResponseDTO> implements
		ServiceExceptionListener {

	/**
	 * Weak so the task does not keep a finished activity alive. It is null when no activity was
	 * given, and then no dialog is ever shown.
	 */
	private WeakReference<Activity> activityReference;

	/**
	 * The value -1 marks "no loading dialog"; the constructors without GUI arguments pass it.
	 */
	private int loadingView;

	private int progressText;

	private int loadingText;

	private Dialog progressDialog;

	private TaskListener<GetStreetRequestDTO, GetStreetResponseDTO> listener;

	/**
	 * Default constructor without GUI
	 */
	public GetArroundStreetTask() {
		this(null, -1, -1, -1);
	}

	/**
	 * Constructor that allows to receive a context
	 * 
	 * @param activity Context
	 */
	public GetArroundStreetTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	/**
	 * Constructor that allows to define the GUI
	 * 
	 * @param loadingView XML layout of an AlertDialog
	 * @param progressText TextView /id of the AlertDialog
	 * @param loadingText R.string message to show in the AlertDialog
	 */
	public GetArroundStreetTask(int loadingView, int progressText, int loadingText) {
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
	public GetArroundStreetTask(Activity activity, int loadingView, int progressText, int loadingText) {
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
	public void execute(GetStreetRequestDTO requestDTO) {

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// The Thread is never started, only run as a Runnable. From the UI thread
				// runOnUiThread executes it immediately, so the dialog is built before the
				// background work begins.
				activity.runOnUiThread(new Thread(new Runnable() {

					public void run() {
						initSpinner();
					}
				}));
			}
		}

		// AsyncTask demands a UI-thread call here, and a second execute on the same instance
		// throws.
		super.execute(requestDTO);
	}

	private void initSpinner() {
		Activity activity = null;
		if (this.activityReference != null) {
			activity = this.activityReference.get();
		}

		if (activity != null) {
			progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
			// Not cancelable by the user; only endSpinner closes it.
			progressDialog.setCancelable(false);
			// requestWindowFeature has to precede setContentView.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			progressDialog.setContentView(this.loadingView);

			TextView label = (TextView) progressDialog.findViewById(this.progressText);

			// A progressText id absent from the layout leaves the label text unset.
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

		// Does nothing if the activity is gone or the dialog was never created.
		if (activity != null) {
			if (this.progressDialog != null) {
				// dismiss throws IllegalArgumentException when the window is already detached;
				// that is swallowed.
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
					// Updates arriving before the dialog exists are dropped.
					if (progressDialog != null) {
						final TextView label = (TextView) progressDialog.findViewById(GetArroundStreetTask.this.progressText);
						if (label != null) {
							label.setText(progressText);
						}
					}
				}
			});
		}
	}

	@Override
	public final GetStreetResponseDTO doInBackground(GetStreetRequestDTO... requests) {
		// Only the first request is processed; execute always supplies one.
		final GetStreetRequestDTO request = requests[0];
		final GetStreetResponseDTO tempResponse;

		try {
			final ResponseInfo responseInfo = new ResponseInfo();

			tempResponse = execOnBackground(request, responseInfo);

			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			// A live activity gets the callback on its UI thread; once cancelled, no callback is
			// made.
			if (activity != null && this.listener != null && !isCancelled()) {
				activity.runOnUiThread(new Runnable() {

					public void run() {
						listener.onServiceResponse(request, tempResponse, responseInfo);
					}
				});
			}

			// With no activity the listener is called on the worker thread itself.
			if (activity == null && this.listener != null && !isCancelled()) {
				this.listener.onServiceResponse(request, tempResponse, responseInfo);
			}

		}
		catch (final ServiceException ex) {
			// Errors close the spinner first, then reach the listener, and the task returns null.
			// If cancelled, nothing is dismissed or reported here.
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
					} else {
						activity.runOnUiThread(new Runnable() {

							public void run() {
								endSpinner();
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

			return null;
		}

		if (this.loadingView != -1) {
			Activity activity = null;
			if (this.activityReference != null) {
				activity = this.activityReference.get();
			}

			if (activity != null) {
				// Queued after the response callback, so the listener runs before the dialog
				// closes.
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

		// Prints only for a live, uncancelled task that still holds an activity.
		if (!isCancelled() && activity != null && serviceException != null) {
			serviceException.printStackTrace();
		}
	}

	/**
	 * Implementation of the methods
	 * 
	 * @see EmtGEOLogic#getArroundStreet(GetStreetRequestDTO, ResponseInfo)
	 */
	public GetStreetResponseDTO execOnBackground(GetStreetRequestDTO requestDTO, ResponseInfo response) throws ServiceException {
		// Called on the background thread; a thrown ServiceException is sent to the listener's
		// onServiceError.
		return EmtGEOLogic.getInstance().getArroundStreet(requestDTO, response);
	}

	/**
	 * Execute the background task - deploy an AlerDialog if there is a context
	 * 
	 * @see AsyncTask#execute(Object[])
	 */
	public void execute(GetStreetRequestDTO requestDTO, TaskListener<GetStreetRequestDTO, GetStreetResponseDTO> listener) {
		// Must be set before execute, since the worker thread reads it.
		this.listener = listener;
		this.execute(requestDTO);
	}

}
