/*
 * Shows a live camera preview and hands the first barcode it reads to the hosting activity. Once
 * the view exists, openQRCamera builds a barcode detector and a CameraSource over it. It ties
 * camera start and stop to the SurfaceView's surface lifecycle. Detections arrive off the UI
 * thread and are posted to it, where the canScan flag lets only one value through. The detector
 * and camera are released before that value goes to the host's proccessQRResult. If posting fails,
 * the error is reported, a toast is shown and two of the host types are asked to reset their QR
 * state.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicketScanQRActivity;
import es.renletia.emtingsdk.activities.undockBike.UndockBikeActivityAlt;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.IOException;

public class MWalletQRCameraFragment extends Fragment {

    @BindView(R2.id.fqrc_camera_view)
    SurfaceView surfaceView;

    /**
     * Set to true each time the camera is opened and cleared by the first accepted code, so
     * detections queued on the UI thread after that do nothing. It is only read and written inside
     * runnables posted to the UI thread.
     */
    private boolean canScan;

    /**
     * Null before openQRCamera runs and after onDestroyView; the surface callback and the
     * detection handler check it for null before use.
     */
    public CameraSource cameraSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_qr_camera, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs every time a view is created, so a recreated view gets a fresh detector and
        // camera source, and canScan is reset to true.
        openQRCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the released source lets the null checks in surfaceDestroyed and in the
        // detection handler skip it once the view is gone.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void openQRCamera() {
        canScan = true;

        // ALL_FORMATS makes the detector accept any barcode type, not only QR, and whichever value
        // is decoded first is passed on.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS).build();

        cameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
                .setRequestedPreviewSize(330, 400)
                .setAutoFocusEnabled(true).build();

        // The camera can only start once the surface exists, because CameraSource.start draws its
        // preview into this holder.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {

                    // Without camera permission the camera is never started for this surface; the
                    // fragment only shows a toast and does not request the permission itself.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getContext(), getString(R.string.must_accept_camera_permission), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    cameraSource.start(surfaceView.getHolder());
                } catch (IOException e) {
                    EMTingSDK.getInstance().sendTraceError(e, false);
                    Log.e("CAMERA SOURCE", "error");
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                try {
                    // Stop rather than release, so surfaceCreated can start the same source again
                    // if a new surface appears while the view lives.
                    if (cameraSource != null) {
                        cameraSource.stop();
                    }
                } catch (Exception e) {
                    EMTingSDK.getInstance().sendTraceError(e, false);
                    e.printStackTrace();
                }

            }
        });

        // A non-operational detector only triggers a toast; setup continues regardless.
        if (!barcodeDetector.isOperational()) {
            Toast.makeText(getContext(), getString(R.string.qr_not_operacional), Toast.LENGTH_SHORT).show();
        }

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
                Log.i("QR Scanner", "To prevent memory leaks barcode scanner has been stopped");
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                // The detector calls this on its own processing thread, so the array is kept as a
                // final local and read inside the runnable posted to the UI thread.
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();

                // Frames with no detected codes are ignored entirely.
                if (qrcodes.size() != 0) {
                    try {
                        // getActivity() is null once the fragment is detached. The exception that
                        // follows lands in the catch below, which reports it and, while a host is
                        // attached, shows a toast and asks the host to reset its QR state.
                        getActivity().runOnUiThread(() -> {
                            // Several frames can post runnables before the detector is released,
                            // and the flag lets only the first one with a non-null displayValue
                            // proceed. When a frame holds several codes, only valueAt(0) is
                            // considered.
                            if (canScan && qrcodes.valueAt(0).displayValue != null) {
                                canScan = false;

                                // clean resources before passing the result
                                if (barcodeDetector != null) {
                                    barcodeDetector.release();
                                }
                                if (cameraSource != null) {
                                    cameraSource.release();
                                }

                                // If the host is none of these three activities, the value is
                                // dropped and scanning stays stopped, since canScan is already
                                // false and both resources are released.
                                if (getActivity() instanceof MWalletSimpleBusTicketScanQRActivity) {
                                    ((MWalletSimpleBusTicketScanQRActivity) getActivity()).proccessQRResult(qrcodes.valueAt(0).displayValue);
                                } else if (getActivity() instanceof MWalletSimpleBusTicket2Activity) {
                                    ((MWalletSimpleBusTicket2Activity) getActivity()).proccessQRResult(qrcodes.valueAt(0).displayValue);
                                } else if (getActivity() instanceof UndockBikeActivityAlt) {
                                    ((UndockBikeActivityAlt) getActivity()).proccessQRResult(qrcodes.valueAt(0).displayValue);
                                }
                            }

                        });

                    } catch (Exception ex) {
                        // With no activity there is nothing to show or reset, so only the original
                        // exception is reported.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            EMTingSDK.getInstance().sendTraceError(ex, false);
                            return;
                        }
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(activity.getString(R.string.qr_error_scan)).build(), false);
                        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.qr_error_scan), Toast.LENGTH_SHORT).show());
                        // Only these two host types have a reset step; an UndockBikeActivityAlt
                        // host gets just the toast.
                        try {
                            if (getActivity() instanceof MWalletSimpleBusTicketScanQRActivity) {
                                ((MWalletSimpleBusTicketScanQRActivity) getActivity()).resetQRState();
                            } else if (getActivity() instanceof MWalletSimpleBusTicket2Activity) {
                                ((MWalletSimpleBusTicket2Activity) getActivity()).resetQRState();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            EMTingSDK.getInstance().sendTraceError(e, true);
                        }
                    }
                }
            }
        });
    }
}
