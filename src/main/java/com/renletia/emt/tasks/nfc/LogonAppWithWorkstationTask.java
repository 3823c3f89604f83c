/*
 * Runs NfcLogic's logonAppWithWorkstation on an AsyncTask background thread, optionally covering
 * the screen with a loading dialog meanwhile. execute builds the dialog on the UI thread and then
 * starts the task. doInBackground calls execOnBackground, hands the response or ServiceException
 * to the TaskListener, and posts endSpinner. The Activity is referenced weakly: when it is
 * missing, dialog work is skipped and listener callbacks run on the background thread.
 */
package com.renletia.emt.tasks.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.NfcLogic;
import com.renletia.emt.model.dto.LogonAppWithWorkstationRequestDTO;
import com.renletia.emt.model.dto.LogonAppWithWorkstationResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class LogonAppWithWorkstationTask extends AsyncTask<LogonAppWithWorkstationRequestDTO,Integer,LogonAppWithWorkstationResponseDTO> implements ServiceExceptionListener {

  /**
   * Null if no Activity reached the constructor. Each use calls get() again because the Activity
   * can be collected during the request.
   */
  private WeakReference<Activity> activityReference;
  private int loadingView;
  private int progressText;
  private int loadingText;
  private TaskListener<LogonAppWithWorkstationRequestDTO,LogonAppWithWorkstationResponseDTO> listener;
  private Dialog progressDialog;

  public LogonAppWithWorkstationTask(Activity activity) {
    this(activity, -1, -1,-1);
  }

  public LogonAppWithWorkstationTask() {
    this(null, -1, -1,-1);
  }

  public LogonAppWithWorkstationTask(int loadingView, int progressText,int loadingText) {
    this(null, loadingView, progressText,loadingText);
  }

  /**
   * A null Activity leaves activityReference null, so no dialog appears even with a loadingView,
   * as with the three-int constructor.
   */
  public LogonAppWithWorkstationTask(Activity activity, int loadingView, int progressText, int loadingText) {
    if (activity != null)
      activityReference = new WeakReference<Activity>(activity);
    this.loadingView = loadingView;
    this.progressText = progressText;
    this.loadingText = loadingText;
  }

  /**
   * runOnUiThread only calls the run method of the Thread object, which delegates to the inner
   * Runnable; no thread is started. When called from the UI thread, the dialog is built before
   * super.execute queues the background work.
   */
  public void execute(LogonAppWithWorkstationRequestDTO params) {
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
   * UI thread only. The dialog is not cancelable, so it stays until endSpinner dismisses it. A
   * missing progressText view just leaves the loadingText unset.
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

  /**
   * Ignores the IllegalArgumentException that dismiss can throw when the dialog's window is
   * already detached.
   */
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
   * Reads only params[0]. On success the listener callback is posted before endSpinner, so it runs
   * with the dialog still shown. A cancelled task gets no callback, but its dialog is still
   * closed. Returns null after a ServiceException.
   */
  @Override
  public final LogonAppWithWorkstationResponseDTO doInBackground(LogonAppWithWorkstationRequestDTO... params) {
    final LogonAppWithWorkstationTask context = this;
    final LogonAppWithWorkstationRequestDTO request = params[0];
    final LogonAppWithWorkstationResponseDTO tempResponse;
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
      // With no live Activity, the listener is called on this background thread.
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
        // endSpinner returns at once here because it finds no Activity.
        if (activity == null && listener != null) {
          context.endSpinner();
          listener.onServiceError(request, ex);
        }
      }
      // Unlike the success path, this ignores loadingView and posts endSpinner whenever the
      // Activity is alive; endSpinner's null check on progressDialog covers the no-dialog case.
      // With a listener, this is the second endSpinner on failure.
      Activity activity = null;
      if (activityReference != null)
        activity = activityReference.get();
      if (activity != null)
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
   * Prints the stack trace only when the task is not cancelled, the Activity is alive and ex is
   * non-null.
   */
  public void onServiceError(ServiceException ex) {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();

    if (!isCancelled() && activity != null && ex != null)
      ex.printStackTrace();
  }

  /**
   * The request and the fresh ResponseInfo go to the NfcLogic singleton; the same ResponseInfo is
   * later passed to the listener.
   */
  public LogonAppWithWorkstationResponseDTO execOnBackground(LogonAppWithWorkstationRequestDTO params, ResponseInfo responseInfo) throws ServiceException {
    return NfcLogic.getInstance().logonAppWithWorkstation(params,responseInfo);
  }

  /**
   * Sets the listener before starting, so callbacks require this overload. An AsyncTask executes
   * once, so each instance serves a single request.
   */
  public void execute(LogonAppWithWorkstationRequestDTO params, TaskListener<LogonAppWithWorkstationRequestDTO,LogonAppWithWorkstationResponseDTO> listener) {
    this.listener = listener;
    execute(params);
  }
}
