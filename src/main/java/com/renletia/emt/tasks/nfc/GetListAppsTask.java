/*
 * Runs the NfcLogic getListApps call on an AsyncTask background thread while an optional
 * full-screen loading dialog is shown. execute opens the dialog on the UI thread before starting
 * the task. doInBackground calls execOnBackground, routes the response or ServiceException to the
 * TaskListener, then posts endSpinner. Because the Activity is held only weakly, every UI step is
 * skipped once it is gone, and the listener is then called on the background thread.
 */
package com.renletia.emt.tasks.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.NfcLogic;
import com.renletia.emt.model.dto.GetListAppsRequestDTO;
import com.renletia.emt.model.dto.GetListAppsResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetListAppsTask extends AsyncTask<GetListAppsRequestDTO,Integer,GetListAppsResponseDTO> implements ServiceExceptionListener {

  /**
   * Left null when constructed without an Activity. get() is called anew each time since the
   * Activity may be collected mid-task.
   */
  private WeakReference<Activity> activityReference;
  /**
   * Layout resource of the dialog; the value -1 turns the dialog off.
   */
  private int loadingView;
  private int progressText;
  /**
   * String resource shown in the progressText view when the dialog opens; updateProgress replaces
   * it.
   */
  private int loadingText;
  private TaskListener<GetListAppsRequestDTO,GetListAppsResponseDTO> listener;
  /**
   * Written by initSpinner on the UI thread. It is null when no dialog was created, a case that
   * endSpinner and updateProgress check.
   */
  private Dialog progressDialog;

  public GetListAppsTask(Activity activity) {
    this(activity, -1, -1,-1);
  }

  public GetListAppsTask() {
    this(null, -1, -1,-1);
  }

  public GetListAppsTask(int loadingView, int progressText,int loadingText) {
    this(null, loadingView, progressText,loadingText);
  }

  public GetListAppsTask(Activity activity, int loadingView, int progressText, int loadingText) {
    if (activity != null)
      activityReference = new WeakReference<Activity>(activity);
    this.loadingView = loadingView;
    this.progressText = progressText;
    this.loadingText = loadingText;
  }

  /**
   * runOnUiThread invokes the Thread object's run method, which calls the inner Runnable, without
   * starting a new thread. When called from the UI thread, the dialog exists before super.execute
   * begins the background work.
   */
  public void execute(GetListAppsRequestDTO params) {
    if (loadingView != -1 ) {
      Activity activity = null;
      if (activityReference != null)
        activity = activityReference.get();
      if (activity != null)
        activity.runOnUiThread(new Thread(new Runnable() {
          public void run() {
            initSpinner();
          }
        }));
    }
    super.execute(params);
  }

  /**
   * Needs the UI thread. setCancelable(false) means the user cannot close the dialog; only
   * endSpinner does.
   */
  private void initSpinner() {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();
    if (activity != null) {
      progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
      progressDialog.setCancelable(false);
      progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      progressDialog.setContentView(loadingView);
      TextView mensajeCarga = (TextView) progressDialog.findViewById(progressText);
      if (mensajeCarga != null)
        mensajeCarga.setText(loadingText);
      progressDialog.show();
    }
  }

  private void endSpinner() {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();
    if (activity != null) {
      if (progressDialog != null)
        try {
          progressDialog.dismiss();
        } catch (IllegalArgumentException e) {
          // ignored
        }
    }
  }

  /**
   * May be called during the background work. The text is set on the UI thread, or dropped if no
   * dialog or progressText view exists.
   */
  public void updateProgress(final String message) {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          if (progressDialog != null) {
            TextView mensajeCarga = (TextView) progressDialog.findViewById(progressText);
            if (mensajeCarga != null)
              mensajeCarga.setText(message);
          }
        }
      });
    }
  }


  /**
   * Uses only params[0]. On success the listener callback is queued ahead of endSpinner, so the
   * listener sees the dialog still open. Cancellation suppresses the callback but not the closing.
   * Returns null after a ServiceException.
   */
  @Override
  public final GetListAppsResponseDTO doInBackground(GetListAppsRequestDTO... params) {
    final GetListAppsTask context = this;
    final GetListAppsRequestDTO request = params[0];
    final GetListAppsResponseDTO tempResponse;
    final ResponseInfo responseInfo;
    try {
      responseInfo = new ResponseInfo();
      tempResponse = execOnBackground(request, responseInfo);

      Activity activity = null;
      if (activityReference != null)
        activity = activityReference.get();

      if (activity != null && listener != null && !isCancelled()) {
        activity.runOnUiThread(new Runnable() {
          public void run() {
            listener.onServiceResponse(request, tempResponse, responseInfo);
          }
        });
      }
      // With no live Activity, the listener is called directly on this background thread.
      if (activity == null && listener != null && !isCancelled())
        listener.onServiceResponse(request, tempResponse, responseInfo);
    } catch (final ServiceException ex) {
      if (!isCancelled()) {
        Activity activity = null;
        if (activityReference != null)
          activity = activityReference.get();
        if (activity != null && listener != null) {
          activity.runOnUiThread(new Runnable() {

            public void run() {
              context.endSpinner();
              listener.onServiceError(request, ex);
            }
          });
        }
        if (activity == null && listener != null) {
          context.endSpinner();
          listener.onServiceError(request, ex);
        }
      }
      // Close the spinner even when the listener is absent or the task was cancelled.
      Activity activity = null;
      if (activityReference != null)
        activity = activityReference.get();
      // Mirrors the success path's loadingView check. When a listener and an Activity exist,
      // endSpinner is posted here a second time after the one above.
      if (loadingView != -1 && activity != null)
        activity.runOnUiThread(new Runnable() {
          public void run() {
            context.endSpinner();
          }
        });
      return null;
    }
    if (loadingView != -1) {
      Activity activity = null;
      if (activityReference != null)
        activity = activityReference.get();
      if (activity != null)
        activity.runOnUiThread(new Runnable() {
          public void run() {
            context.endSpinner();
          }
        });
    }

    return tempResponse;
  }

  /**
   * Prints the stack trace only if the task is not cancelled, the Activity is alive and ex is
   * non-null; nothing else happens.
   */
  public void onServiceError(ServiceException ex) {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();

    if (!isCancelled() && activity != null && ex != null)
      ex.printStackTrace();
  }

  public GetListAppsResponseDTO execOnBackground(GetListAppsRequestDTO params, ResponseInfo responseInfo) throws ServiceException {
    return NfcLogic.getInstance().getListApps(params,responseInfo);
  }

  /**
   * Stores the listener before starting, so callbacks need this overload. As an AsyncTask may run
   * only once, one instance handles one request.
   */
  public void execute(GetListAppsRequestDTO params, TaskListener<GetListAppsRequestDTO,GetListAppsResponseDTO> listener) {
    this.listener = listener;
    execute(params);
  }
}
