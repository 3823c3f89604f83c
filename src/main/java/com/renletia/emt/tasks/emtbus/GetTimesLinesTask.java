/*
 * Performs one getTimesLines request through the EmtBUSLogic singleton on an AsyncTask worker and
 * passes the result or failure to a TaskListener, with an optional full-screen loading dialog.
 * execute(params, listener) records the listener, opens the dialog on the UI thread if a layout id
 * was supplied, and starts the task. In doInBackground the response or ServiceException goes to
 * the listener: posted to the UI thread while the weakly held activity is alive, called inline on
 * the worker otherwise. Afterwards the dialog is closed. Each step re-reads the weak reference, so
 * a collected activity only disables the dialog and UI posting.
 */
package com.renletia.emt.tasks.emtbus;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.EmtBUSLogic;
import com.renletia.emt.model.dto.GetTimesLinesRequestDTO;
import com.renletia.emt.model.dto.GetTimesLinesResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

public class GetTimesLinesTask
        extends AsyncTask<GetTimesLinesRequestDTO, Integer, GetTimesLinesResponseDTO> implements
        ServiceExceptionListener {

    // region Members
    private WeakReference<Activity> activityReference;

    /**
     * Layout id shown in the dialog; the -1 sentinel turns the dialog off.
     */
    private int loadingView;
    /**
     * View id of the TextView in that layout that shows progress text.
     */
    private int progressText;
    /**
     * String resource id placed in that TextView when the dialog is created.
     */
    private int loadingText;

    /**
     * Assigned on the UI thread in initSpinner; null means no dialog exists, and both endSpinner
     * and updateProgress then do nothing.
     */
    private Dialog progressDialog;

    /**
     * Only execute(params, listener) assigns it; with null, outcomes are dropped.
     */
    private TaskListener<GetTimesLinesRequestDTO, GetTimesLinesResponseDTO> listener;
    // endregion

    // region Constructors
    public GetTimesLinesTask(Activity activity) {
        // No dialog, but results are still delivered on this activity's UI thread.
        this(activity, -1, -1, -1);
    }

    public GetTimesLinesTask() {
        // No activity: no dialog, and callbacks run on the background thread.
        this(null, -1, -1, -1);
    }

    /**
     * These ids have no effect without an activity, since initSpinner returns when none is
     * reachable.
     */
    public GetTimesLinesTask(int loadingView, int progressText, int loadingText) {
        this(null, loadingView, progressText, loadingText);
    }

    /**
     * activityReference stays null for a null activity, and later lookups handle that like a
     * collected one.
     */
    public GetTimesLinesTask(Activity activity, int loadingView, int progressText, int loadingText) {
        if (activity != null) {
            this.activityReference = new WeakReference<Activity>(activity);
        }

        this.loadingView = loadingView;
        this.progressText = progressText;
        this.loadingText = loadingText;
    }
    // endregion

    // region AsyncTask methods

    public void execute(GetTimesLinesRequestDTO params) {
        // If execute is called on the UI thread, runOnUiThread runs initSpinner immediately,
        // before the worker is started below.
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
        // An AsyncTask instance can be executed once; calling execute again throws
        // IllegalStateException.
        super.execute(params);
    }

    private void initSpinner() {
        final Activity activity = this.activityReference != null ? activityReference.get() : null;

        if (activity != null) {
            progressDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
            progressDialog.setCancelable(false);
            // The window feature must be requested before content is set, or Android throws.
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(loadingView);

            // Initialize progress message
            TextView progress = (TextView) progressDialog.findViewById(progressText);

            if (progress != null) {
                // loadingText is taken as a string resource id by setText(int).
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
     * Safe to call from the worker thread as the text change is posted to the UI thread; it has no
     * effect until the dialog exists or once the activity is gone.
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
    public final GetTimesLinesResponseDTO doInBackground(
            final GetTimesLinesRequestDTO... params) {
        // Extra requests are ignored; an empty array throws ArrayIndexOutOfBoundsException.
        final GetTimesLinesRequestDTO request = params[0];
        final GetTimesLinesResponseDTO tempResponse;

        try {
            final ResponseInfo responseInfo = new ResponseInfo();
            // The blocking service call; a ServiceException skips straight to the catch block.
            tempResponse = execOnBackground(request, responseInfo);

            // Check for context
            final Activity activity = this.activityReference != null? activityReference.get(): null;

            // Exactly one of these two branches can fire: UI-thread delivery when an activity is
            // reachable, inline delivery on the worker when none is.
            if (activity != null && this.listener != null && !isCancelled()) {
                // Queued ahead of the endSpinner post further down, so onServiceResponse runs
                // while the dialog is still visible.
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
            // After cancellation the error is swallowed and the dialog is not closed on this path.
            if (!isCancelled()) {
                // Check for context
                final Activity activity = this.activityReference != null? activityReference.get(): null;

                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Here the dialog closes before onServiceError, the reverse of the
                            // success order.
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

            // The failure result is null, which is what get() returns to a caller waiting on the
            // task.
            return null;
        }

        // Reached only on success; the dialog is closed whether or not the task was cancelled.
        if (this.loadingView != -1) {
            final Activity activity = this.activityReference != null? activityReference.get(): null;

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
     * Prints the stack trace only when the task is not cancelled and the activity is still
     * reachable; nothing else happens.
     */
    public void onServiceError(ServiceException ex) {
        final Activity activity = this.activityReference != null? activityReference.get(): null;

        if (!isCancelled()) {
            if (activity != null && ex != null) {
                ex.printStackTrace();
            }
        }
    }
    // endregion

    // region Execution methods
    public GetTimesLinesResponseDTO execOnBackground(GetTimesLinesRequestDTO params,
                                                     ResponseInfo info) throws ServiceException {
        // Public and overridable, unlike the final doInBackground, so it is where the backing call
        // can be replaced.
        return EmtBUSLogic.getInstance().getTimesLines(params, info);
    }
    // endregion

    // region Listener methods
    public void execute(GetTimesLinesRequestDTO params,
            TaskListener<GetTimesLinesRequestDTO, GetTimesLinesResponseDTO> listener) {
        // Assigned before execute so the value is visible to doInBackground on the worker thread.
        this.listener = listener;
        execute(params);
    }
    // endregion
}
