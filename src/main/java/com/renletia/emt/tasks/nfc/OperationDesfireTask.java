package com.renletia.emt.tasks.nfc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.renletia.emt.logic.NfcLogic;
import com.renletia.emt.model.dto.OperationDesfireRequestDTO;
import com.renletia.emt.model.dto.OperationDesfireResponseDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.logic.ServiceExceptionListener;
import com.mobivery.logic.TaskListener;
import com.mobivery.utils.ResponseInfo;

import java.lang.ref.WeakReference;

/**
 * Clase que define el funcionamiento general de las tareas de petición de datos
 * al servicio.
 *
 */
public class OperationDesfireTask extends AsyncTask<OperationDesfireRequestDTO, Integer, OperationDesfireResponseDTO> implements ServiceExceptionListener {

    /**
     * Spinner de carga.
     *
     */
    private Dialog progressDialog;

    /**
     * Actividad sobre la que se ejecuta la tarea.
     *
     */
    private WeakReference<Activity> activityReference;

    /**
     * ID del layout que se usará para el spinner.
     *
     */
    private int loadingView;

    /**
     * ID del view del layout que se usará para el texto de progreso del spinner.
     *
     */
    private int progressText;

    /**
     * Cadena que se muestra al mostrar el Spinner de carga.
     */
    private int loadingText;

    /**
     * Listener que recibirá es objeto de resultado de la llamada.
     *
     */
    private TaskListener<OperationDesfireRequestDTO, OperationDesfireResponseDTO> listener;

    /**
     * Without an activity or a spinner layout the task shows no dialog and calls the listener
     * directly on the background thread.
     */
    public OperationDesfireTask() {

        this(null, -1, -1, -1);

    }

    /**
     * Constructor de la clase.
     *
     * @param activity Referencia a la actividad <code>Activity</code>
     */
    public OperationDesfireTask(Activity activity) {

        this(activity, -1, -1, -1);

    }

    /**
     * Constructor de la clase.
     *
     * @param loadingView  ID del layout que se usará para el spinner.
     * @param progressText ID del view del layout que se usará para el texto de
     *                     progreso del spinner
     * @param loadingText  Cadena que se muestra al mostrar el Spinner de carga
     */
    public OperationDesfireTask(int loadingView, int progressText, int loadingText) {

        // The spinner ids are stored, but with no activity reference the spinner is never shown.
        this(null, loadingView, progressText, loadingText);

    }

    /**
     * Constructor de la clase.
     *
     * @param activity     Referencia a la actividad <code>Activity</code>
     * @param loadingView  ID del layout que se usará para el spinner.
     * @param progressText ID del view del layout que se usará para el texto de
     *                     progreso del spinner
     * @param loadingText  Cadena que se muestra al mostrar el Spinner de carga
     */
    public OperationDesfireTask(Activity activity, int loadingView, int progressText, int loadingText) {

        super();

        // The activity is held weakly so a running task does not keep it alive; every use re-reads
        // it and tolerates null.
        if (activity != null) {

            this.activityReference = new WeakReference<>(activity);

        }

        // A loadingView of -1 means no spinner is shown.
        this.loadingView = loadingView;
        this.progressText = progressText;
        this.loadingText = loadingText;

    }

    /**
     * Ejecuta la petición en paralelo.
     *
     * @param params <code>OperationDesfireRequestDTO</code> con la petición a ejecutar.
     */
    public void execute(final OperationDesfireRequestDTO params) {

        // Must be called on the UI thread, and only once per instance, as AsyncTask requires.
        Activity activity = null;

        if (this.loadingView != -1) {

            if (this.activityReference != null) {

                activity = this.activityReference.get();

            }

            if (activity != null) {

                // When called from the UI thread, runOnUiThread runs the spinner setup at once, so
                // the dialog is up before the background work starts.
                activity.runOnUiThread(new Thread(new Runnable() {

                    /**
                     * (non-Javadoc)
                     *
                     * @see java.lang.Runnable#run()
                     */
                    @Override
                    public void run() {

                        OperationDesfireTask.this.initSpinner();

                    }
                }));

            }

        }

        super.execute(params);

    }

    /**
     * Inicia y muestra el spinner.
     *
     */
    private void initSpinner() {

        Activity activity = null;

        if (this.activityReference != null) {

            activity = this.activityReference.get();

        }

        if (activity != null) {

            this.progressDialog = new Dialog(activity,
                    android.R.style.Theme_Light_NoTitleBar);

            // Back cannot dismiss the spinner while the request runs.
            this.progressDialog.setCancelable(false);

            // Must come before setContentView; Android rejects window features requested after
            // content is added.
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Color 0 is fully transparent, so only the loading layout is visible.
            this.progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(0));

            this.progressDialog.setContentView(this.loadingView);

            TextView conteoTag = this.progressDialog.findViewById(this.progressText);

            // If the layout has no view with that id, the text is simply not set.
            if (conteoTag != null) {

                conteoTag.setText(loadingText);

            }

            this.progressDialog.show();

        }

    }

    /**
     * Detiene el spinner
     */
    private void endSpinner() {

        Activity activity = null;

        if (this.activityReference != null) {

            activity = this.activityReference.get();

        }

        // Runs on the UI thread; once the activity is gone the dismissal is skipped.
        if (activity != null && this.progressDialog != null) {
            try {
                this.progressDialog.dismiss();

            } catch (IllegalArgumentException e) {
                // Se ignora si el diálogo ya no está asociado a la ventana
            }
        }

    }

    /**
     * Actualiza el progreso de carga.
     *
     * @param progress Cadena que muestra el progreso
     */
    public void updateProgress(final String progress) {

        Activity activity = null;

        if (this.activityReference != null) {

            activity = this.activityReference.get();

        }

        if (activity != null) {

            activity.runOnUiThread(new Runnable() {

                /**
                 * (non-Javadoc)
                 *
                 * @see java.lang.Runnable#run()
                 */
                @Override
                public void run() {

                    if (OperationDesfireTask.this.progressDialog != null) {

                        TextView conteoTag = OperationDesfireTask.this.progressDialog.findViewById(progressText);

                        if (conteoTag != null) {

                            conteoTag.setText(progress);

                        }

                    }

                }
            });

        }

    }

    /**
     * Método llamado al ejecutar la tarea en ejecución en paralelo al hilo
     * principal.
     *
     * @param params <code>OperationDesfireRequestDTO</code> con los parámetros de la
     *               consulta al servicio.
     */
    @Override
    public final OperationDesfireResponseDTO doInBackground(final OperationDesfireRequestDTO... params) {

        // Only the first request is used; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        final OperationDesfireRequestDTO request = params[0];

        OperationDesfireResponseDTO tempResponse;

        Activity activity;

        try {

            ResponseInfo responseInfo = new ResponseInfo();

            tempResponse = this.execOnBackground(request, responseInfo);

            activity = null;

            if (this.activityReference != null) {

                activity = this.activityReference.get();

            }

            // With a live activity the listener runs on the UI thread, otherwise on this
            // background thread, so listeners must handle both. A cancelled task never reports a
            // result.
            if (activity != null && this.listener != null
                    && !this.isCancelled()) {

                activity.runOnUiThread(new Runnable() {

                    /**
                     * (non-Javadoc)
                     *
                     * @see java.lang.Runnable#run()
                     */
                    @Override
                    public void run() {

                        OperationDesfireTask.this.listener.onServiceResponse(request,
                                tempResponse, responseInfo);

                    }
                });

            }

            if (activity == null && this.listener != null
                    && !this.isCancelled()) {

                this.listener.onServiceResponse(request, tempResponse,
                        responseInfo);

            }

        } catch (final ServiceException ex) {

            // On error the spinner is closed before onServiceError and null is returned; a
            // cancelled task reports nothing.
            if (!this.isCancelled()) {

                activity = null;

                if (this.activityReference != null) {

                    activity = this.activityReference.get();

                }

                if (activity != null && this.listener != null) {

                    activity.runOnUiThread(new Runnable() {

                        /**
                         * (non-Javadoc)
                         *
                         * @see java.lang.Runnable#run()
                         */
                        @Override
                        public void run() {

                            OperationDesfireTask.this.endSpinner();

                            OperationDesfireTask.this.listener.onServiceError(request, ex);

                        }
                    });

                }

                if (activity == null && this.listener != null) {

                    this.endSpinner();

                    this.listener.onServiceError(request, ex);

                }

            }

            activity = null;

            if (this.activityReference != null) {

                activity = this.activityReference.get();

            }

            if (activity != null) {

                activity.runOnUiThread(new Runnable() {

                    /**
                     * (non-Javadoc)
                     *
                     * @see java.lang.Runnable#run()
                     */
                    @Override
                    public void run() {

                        OperationDesfireTask.this.endSpinner();

                    }
                });

            }

            return null;

        }

        // Posted after the listener call, so the UI queue runs the listener before the spinner is
        // dismissed.
        if (this.loadingView != -1) {

            activity = null;

            if (this.activityReference != null) {

                activity = this.activityReference.get();

            }

            if (activity != null) {

                activity.runOnUiThread(new Runnable() {

                    /**
                     * (non-Javadoc)
                     *
                     * @see java.lang.Runnable#run()
                     */
                    @Override
                    public void run() {

                        OperationDesfireTask.this.endSpinner();

                    }
                });

            }

        }

        return tempResponse;

    }

    /**
     * Callback llamado al producirse algún error en la respuest al servicio.
     *
     * @param exception <code>ServiceException</code> con el resultado de la llamada
     *                  al servicio.
     */
    @Override
    public void onServiceError(ServiceException exception) {

        Activity activity = null;

        if (this.activityReference != null) {

            activity = this.activityReference.get();

        }

        // Only prints the stack trace; the listener is not notified through this path.
        if (!this.isCancelled() && activity != null && exception != null) {

            exception.printStackTrace();

        }

    }

    /**
     * Método que ejecuta la petición al servicio sobre la capa de modelo.
     *
     * @param params       <code>OperationDesfireRequestDTO</code> con los parámetros de la
     *                     consulta al servicio.
     * @param responseInfo <code>ResponseInfo</code> donde se almacenará la información de
     *                     respuesta.
     * @return <code>OperationDesfireResponseDTO</code> con los datos recibidos como
     * consulta al servicio
     * @throws ServiceException
     */
    public OperationDesfireResponseDTO execOnBackground(OperationDesfireRequestDTO params,
                                                        ResponseInfo responseInfo) throws ServiceException {
        // Public override point; a RuntimeException thrown here is not caught by doInBackground.
        return NfcLogic.getInstance().operationDesfire(params, responseInfo);
    }

    public void execute(OperationDesfireRequestDTO params, TaskListener<OperationDesfireRequestDTO, OperationDesfireResponseDTO> listener) {
        // Set before starting, since doInBackground reads the listener from the worker thread.
        this.listener = listener;
        this.execute(params);
    }
}
