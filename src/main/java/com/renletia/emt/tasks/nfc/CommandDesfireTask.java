/*
 * Runs a DESFire command through NfcLogic on an AsyncTask background thread, with an optional
 * full-screen loading dialog. execute shows the dialog on the UI thread and then starts the task.
 * doInBackground calls execOnBackground, passes the response or the ServiceException to the
 * TaskListener and posts endSpinner. The Activity is held weakly; while it is absent, all dialog
 * work is skipped and listener callbacks run on the background thread.
 */
package com.renletia.emt.tasks.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.NfcLogic;
import com.renletia.emt.model.dto.CommandDesfireRequestDTO;
import com.renletia.emt.model.dto.CommandDesfireResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class CommandDesfireTask extends AsyncTask<CommandDesfireRequestDTO,Integer,CommandDesfireResponseDTO> implements ServiceExceptionListener {

  /**
   * Null when no Activity was given. get() is re-read at each use because the Activity may be
   * collected while the task runs.
   */
  private WeakReference<Activity> activityReference;
  /**
   * Layout for the dialog; -1 means no dialog is shown.
   */
  private int loadingView;
  private int progressText;
  private int loadingText;
  private TaskListener<CommandDesfireRequestDTO,CommandDesfireResponseDTO> listener;
  /**
   * Set by initSpinner on the UI thread. It stays null if no dialog was shown, which its readers
   * check.
   */
  private Dialog progressDialog;

  public CommandDesfireTask(Activity activity) {
    this(activity, -1, -1,-1);
  }

  public CommandDesfireTask() {
    this(null, -1, -1,-1);
  }

  public CommandDesfireTask(int loadingView, int progressText,int loadingText) {
    this(null, loadingView, progressText,loadingText);
  }

  public CommandDesfireTask(Activity activity, int loadingView, int progressText, int loadingText) {
    if (activity != null)
      activityReference = new WeakReference<Activity>(activity);
    this.loadingView = loadingView;
    this.progressText = progressText;
    this.loadingText = loadingText;
  }

  /**
   * runOnUiThread calls the Thread object's run method, which runs the inner Runnable; the Thread
   * is never started. When called from the UI thread, this builds the dialog before super.execute
   * starts the background work.
   */
  public void execute(CommandDesfireRequestDTO params) {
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
   * Swallows the IllegalArgumentException that dismiss can throw once the dialog's window is no
   * longer attached.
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

  /**
   * Callable from any thread. The new text is posted to the UI thread and dropped if there is no
   * dialog.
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
   * Uses only params[0]. On success the listener callback is posted before endSpinner, so the
   * listener runs while the dialog is still visible. A cancelled task skips the callback but still
   * closes the dialog. Returns null on ServiceException.
   */
  @Override
  public final CommandDesfireResponseDTO doInBackground(CommandDesfireRequestDTO... params) {
    final CommandDesfireTask context = this;
    final CommandDesfireRequestDTO request = params[0];
    final CommandDesfireResponseDTO tempResponse;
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
      if (activity == null && listener != null && !isCancelled())
        listener.onServiceResponse(request, tempResponse, responseInfo);
    } catch (final ServiceException ex) {
      // On failure, endSpinner is called only when the task is not cancelled.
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
          // endSpinner finds no Activity and returns at once, and onServiceError runs on this
          // background thread.
          context.endSpinner();
          listener.onServiceError(request, ex);
        }
        if (activity != null && listener == null) {
          activity.runOnUiThread(new Runnable() {
            public void run() {
              context.endSpinner();
            }
          });
        }
      }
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
   * Only prints the stack trace, and only while the task is not cancelled, the Activity is alive
   * and ex is non-null.
   */
  public void onServiceError(ServiceException ex) {
    Activity activity = null;
    if (activityReference != null)
      activity = activityReference.get();

    if (!isCancelled() && activity != null && ex != null)
      ex.printStackTrace();
  }

  public CommandDesfireResponseDTO execOnBackground(CommandDesfireRequestDTO params, ResponseInfo responseInfo) throws ServiceException {
    return NfcLogic.getInstance().commandDesfire(params,responseInfo);
  }

  /**
   * Must be used for callbacks, since it stores the listener first. An AsyncTask runs once, so
   * each instance serves one request.
   */
  public void execute(CommandDesfireRequestDTO params, TaskListener<CommandDesfireRequestDTO,CommandDesfireResponseDTO> listener) {
    this.listener = listener;
    execute(params);
  }
}
