/*
 * Sends a GetStreetRequestDTO through the EmtGEOLogic getPlaces call on an AsyncTask worker thread
 * and hands the result to a TaskListener, with an optional loading dialog. execute puts up the
 * dialog on the UI thread and then starts the task. doInBackground performs the call, delivers the
 * response or the ServiceException, and takes the dialog down on success and failure alike.
 * Callbacks go to the UI thread of the weakly held Activity while it lives, and otherwise run on
 * the worker thread.
 */
package com.renletia.emt.tasks.emtgeo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dto.GetStreetRequestDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetPlacesTask extends AsyncTask<GetStreetRequestDTO, Integer, GetStreetResponseDTO> implements ServiceExceptionListener {

	private TaskListener<GetStreetRequestDTO, GetStreetResponseDTO> listener;
	private Dialog progressDialog;
	/**
	 * Weak so the task does not keep its Activity alive. It is null when none was given, which
	 * leaves the dialog unshown.
	 */
	private WeakReference<Activity> activityReference;
	/**
	 * -1 means no loading dialog. Otherwise it is a layout id, with progressText naming a TextView
	 * inside it and loadingText the string resource that view shows.
	 */
	private int loadingView;
	private int progressText;
	private int loadingText;

	public GetPlacesTask(Activity activity) {
		this(activity, -1, -1, -1);
	}

	public GetPlacesTask() {
		this(null, -1, -1, -1);
	}

	public GetPlacesTask(int loadingView, int progressText, int loadingText) {
		this(null, loadingView, progressText, loadingText);
	}

	public GetPlacesTask(Activity activity, int loadingView, int progressText,
			int loadingText) {
		if (activity != null) {
			this.activityReference = new WeakReference<Activity>(activity);
		}
		this.loadingView = loadingView;
		this.progressText = progressText;
		this.loadingText = loadingText;
	}

	/**
	 * Only one execute per instance, because AsyncTask throws on a second call.
	 */
	public void execute(GetStreetRequestDTO request) {
		if (loadingView != -1) {
			Activity mActivity = null;
			if (activityReference != null) {
				mActivity = activityReference.get();
			}
			if (mActivity != null) {
				// The Thread is never started and only acts as a Runnable. On the UI thread,
				// runOnUiThread calls initSpinner at once, so the dialog appears before the
				// request is made.
				mActivity.runOnUiThread(new Thread(new Runnable() {

					public void run() {
						initSpinner();
					}
				}));
			}
		}
		super.execute(request);
	}

	private void initSpinner() {
		Activity mActivity = null;
		if (activityReference != null) {
			mActivity = activityReference.get();
		}
		if (mActivity != null) {
			progressDialog = new Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar);
			progressDialog.setCancelable(false);
			// Requested before setContentView, because window features must be.
			progressDialog.requestWindowFeature(1);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			progressDialog.setContentView(loadingView);
			TextView textView = (TextView) progressDialog.findViewById(progressText);
			if (textView != null) {
				textView.setText(loadingText);
			}
			progressDialog.show();
		}
	}

	private void endSpinner() {
		Activity mActivity = null;
		if (activityReference != null) {
			mActivity = activityReference.get();
		}
		if (mActivity != null) {
			// Null when loadingView was -1 or the Activity was already gone at execute time.
			if (progressDialog != null) {
				try {
					progressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					// the dialog's window may already be detached
				}
			}
		}
	}

	/**
	 * May be called from any thread. It does nothing until the dialog exists.
	 */
	public void updateProgress(final String text) {
		Activity mActivity = null;
		if (activityReference != null) {
			mActivity = activityReference.get();
		}
		if (mActivity != null) {
			mActivity.runOnUiThread(new Runnable() {
				
				public void run() {
					if (progressDialog != null) {
						TextView textView = (TextView) progressDialog.findViewById(progressText);
                        if (textView != null) {
                        	textView.setText(text);
                        }
                    }
				}
			});

		}
	}

	@Override
	public final GetStreetResponseDTO doInBackground(GetStreetRequestDTO... params) {
		final GetStreetRequestDTO request = params[0];
		GetStreetResponseDTO TempResponse = null;
		try {
			final ResponseInfo responseInfo = new ResponseInfo();
			TempResponse = execOnBackground(request, responseInfo);
			final GetStreetResponseDTO response = TempResponse;
			
			Activity mActivity = null;
			if (activityReference != null) {
				mActivity = activityReference.get();
			}
			if (mActivity != null && listener != null && !isCancelled()) {
				// Queued before the endSpinner post at the end, so the dialog closes after the
				// listener has run.
				mActivity.runOnUiThread(new Runnable() {
					
					public void run() {
						listener.onServiceResponse(request, response, responseInfo);
					}
				});
			}
			// When there is no live Activity, the listener runs on this worker thread.
			if(mActivity ==null && listener != null && !isCancelled()){
				listener.onServiceResponse(request, response, responseInfo);
			}
		} catch (final ServiceException e) {
			// Cancelled tasks get no error callback, but the dialog is still closed below.
			if(!isCancelled()){
				Activity mActivity = null;
				if (activityReference != null) {
					mActivity = activityReference.get();
				}
				if (mActivity != null && listener != null) {
					mActivity.runOnUiThread(new Runnable() {
						
						public void run() {
							endSpinner();
							listener.onServiceError(request, e);
						}
					});
				}
				if(mActivity ==null && listener != null){
					// Has no effect without a live Activity.
					endSpinner();
					listener.onServiceError(request, e);
				}
			}
			
			// Posts endSpinner again even after the branch above, so the dialog also closes when
			// the task was cancelled or no listener is set.
			if (loadingView != -1) {
				Activity activity = activityReference != null ? activityReference.get() : null;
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
		if (loadingView != -1) {
			Activity mActivity = null;
			if (activityReference != null) {
				mActivity = activityReference.get();
			}
			if (mActivity != null) {
				mActivity.runOnUiThread(new Runnable() {
					
					public void run() {
						endSpinner();
					}
				});
			}
		}
		return TempResponse;
	}

	
	
	/**
	 * ServiceExceptionListener callback that only prints the stack trace and never reaches the
	 * TaskListener.
	 */
	public void onServiceError(ServiceException e) {
		Activity mActivity = null;
		if (activityReference != null) {
			mActivity = activityReference.get();
		}
		if (!isCancelled() && mActivity != null && e != null) {
			e.printStackTrace();
		}
	}

	
	public GetStreetResponseDTO execOnBackground(GetStreetRequestDTO request,
			ResponseInfo responseInfo) throws ServiceException {
		return EmtGEOLogic.getInstance().getPlaces(request, responseInfo);
	}

	public void execute(GetStreetRequestDTO request,
			TaskListener<GetStreetRequestDTO, GetStreetResponseDTO> listener) {
		// Assigned before execute so the worker thread sees it.
		this.listener = listener;
		execute(request);
	}
}
