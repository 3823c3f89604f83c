/*
 * Runs a single getTimeTableLines call of the EmtBUSLogic singleton on an AsyncTask worker thread
 * and reports the outcome to a TaskListener, optionally covering the screen with a loading dialog
 * while it runs. The caller sets the listener through execute(params, listener), which shows the
 * dialog on the UI thread when a layout id was given and then starts the task. doInBackground
 * calls execOnBackground and hands the response or ServiceException to the listener. The callback
 * runs on the activity's UI thread while the activity is reachable, or directly on the worker
 * thread otherwise, and the dialog is then dismissed. The activity is held weakly and re-read at
 * each step, so dialog work is skipped once it has been collected.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetTimeTableLinesRequestDTO;
import com.renletia.emt.model.dto.GetTimeTableLinesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetTimeTableLinesTask
        extends AsyncTask<GetTimeTableLinesRequestDTO, Integer, GetTimeTableLinesResponseDTO> implements
        ServiceExceptionListener {

    // region Members
    private WeakReference<Activity> activityReference;

    /**
     * Layout resource id used as the dialog content; -1 means no dialog is shown.
     */
    private int loadingView;
    /**
     * Id of the TextView inside that layout that carries the progress message.
     */
    private int progressText;
    /**
     * String resource id written into that TextView when the dialog opens.
     */
    private int loadingText;

    /**
     * Created on the UI thread by initSpinner; stays null when no dialog was shown, which
     * endSpinner and updateProgress check for.
     */
    private Dialog progressDialog;

    /**
     * Set only by execute(params, listener); when null, results and errors reach no callback.
     */
    private TaskListener<GetTimeTableLinesRequestDTO, GetTimeTableLinesResponseDTO> listener;
    // endregion

    // region Constructors
    public GetTimeTableLinesTask(Activity activity) {
        // Without a layout no dialog appears, but callbacks still run on this activity's UI
        // thread.
        this(activity, -1, -1, -1);
    }

    public GetTimeTableLinesTask() {
        // With no activity the listener callbacks run on the worker thread and no dialog can
        // appear.
        this(null, -1, -1, -1);
    }

    /**
     * Layout ids without an activity never show the dialog, because initSpinner needs a live
     * activity.
     */
    public GetTimeTableLinesTask(int loadingView, int progressText, int loadingText) {
        this(null, loadingView, progressText, loadingText);
    }

    /**
     * A null activity leaves activityReference null, which every later lookup treats the same as a
     * collected activity.
     */
    public GetTimeTableLinesTask(Activity activity, int loadingView, int progressText, int loadingText) {
        if (activity != null) {
            this.activityReference = new WeakReference<Activity>(activity);
        }

        this.loadingView = loadingView;
        this.progressText = progressText;
        this.loadingText = loadingText;
    }
    // endregion

    // region AsyncTask methods

    public void execute(GetTimeTableLinesRequestDTO params) {
        // runOnUiThread runs the Runnable at once when already on the UI thread, so in that case
        // the dialog is showing before super.execute starts the worker.
        if (this.loadingView != -1) {
            final Activity activity = this.activityReference != null ? activityReference.get() : null;

            if (activity != null) {
                activity.runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        initSpinner();
                    }

                }));
            }
        }
        // AsyncTask allows one execute per instance; a second call throws IllegalStateException.
        super.execute(params);
    }

    private void initSpinner() {
        final Activity activity = this.activityReference != null ? activityReference.get() : null;

        if (activity != null) {
            progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
            progressDialog.setCancelable(false);
            // requestWindowFeature has to come before setContentView, or Android throws.
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(loadingView);

            // Initialize progress message
            TextView progress = (TextView) progressDialog.findViewById(progressText);

            if (progress != null) {
                // setText(int) resolves loadingText as a string resource id.
                progress.setText(loadingText);
            }

            // Show dialog
            progressDialog.show();
        }
    }

    private void endSpinner() {
        final Activity activity = this.activityReference != null ? activityReference.get() : null;

        if (activity != null && progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Ignored: the dialog may no longer be attached to a window
            }
        }
    }

    /**
     * Replaces the dialog message from any thread; it does nothing before initSpinner has created
     * the dialog or after the activity is gone.
     */
    public void updateProgress(String message) {
        final Activity activity = this.activityReference != null ? activityReference.get() : null;

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (progressDialog != null) {
                        TextView progress = (TextView) progressDialog.findViewById(progressText);

                        if (progress != null) {
                            progress.setText(message);
                        }
                    }
                }

            });
        }
    }

    @Override
    public final GetTimeTableLinesResponseDTO doInBackground(
            final GetTimeTableLinesRequestDTO... params) {
        // Only the first request is used; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        final GetTimeTableLinesRequestDTO request = params[0];
        final GetTimeTableLinesResponseDTO tempResponse;

        try {
            final ResponseInfo responseInfo = new ResponseInfo();
            // Blocks this worker thread until the logic layer returns or throws a
            // ServiceException.
            tempResponse = execOnBackground(request, responseInfo);

            // Check for context
            final Activity activity = this.activityReference != null ? activityReference.get()
                    : null;

            // This branch and the next are exclusive: with a live activity the callback is posted
            // to its UI thread, otherwise it is called right here on the worker thread.
            if (activity != null && this.listener != null && !isCancelled()) {
                // Posted before the endSpinner Runnable below, so on the UI queue the listener
                // gets the response while the dialog is still up.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onServiceResponse(request, tempResponse, responseInfo);
                    }

                });
            }

            if (activity == null && this.listener != null && !isCancelled()) {
                this.listener.onServiceResponse(request, tempResponse, responseInfo);
            }
        } catch (final ServiceException ex) {
            // A cancelled task reports no error and does not dismiss the dialog here.
            if (!isCancelled()) {
                // Check for context
                final Activity activity = this.activityReference != null ? activityReference.get()
                        : null;

                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // On this path the dialog goes away before onServiceError runs,
                            // whereas on success dismissal comes after onServiceResponse.
                            endSpinner();
                            if (listener != null) {
                                listener.onServiceError(request, ex);
                            }
                        }

                    });
                }

                if (activity == null && this.listener != null) {
                    endSpinner();
                    this.listener.onServiceError(request, ex);
                }
            }

            // null becomes the AsyncTask result, so get() yields null after a failed call.
            return null;
        }

        // The success path dismisses the dialog even when the task was cancelled.
        if (this.loadingView != -1) {
            final Activity activity = this.activityReference != null ? activityReference.get()
                    : null;

            if (activity != null) {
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
     * ServiceExceptionListener callback: it only prints the stack trace, and only while the task
     * is not cancelled and the activity is reachable.
     */
    public void onServiceError(ServiceException ex) {
        final Activity activity = this.activityReference != null ? activityReference.get() : null;

        if (!isCancelled()) {
            if (activity != null && ex != null) {
                ex.printStackTrace();
            }
        }
    }

    // endregion

    // region Execution methods
    public GetTimeTableLinesResponseDTO execOnBackground(GetTimeTableLinesRequestDTO params,
            ResponseInfo info) throws ServiceException {
        // doInBackground is final, so overriding this public method is the way to change the
        // backing call.
        return EmtBUSLogic.getInstance().getTimeTableLines(params, info);
    }

    // endregion

    // region Listener methods
    public void execute(GetTimeTableLinesRequestDTO params,
            TaskListener<GetTimeTableLinesRequestDTO, GetTimeTableLinesResponseDTO> listener) {
        // Stored before execute so the worker thread already sees it when doInBackground reads it.
        this.listener = listener;
        execute(params);
    }

    // endregion
}
