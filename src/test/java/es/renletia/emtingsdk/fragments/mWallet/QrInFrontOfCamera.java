package es.renletia.emtingsdk.fragments.mWallet;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.vision.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import es.renletia.emtingsdk.R;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Test support: a QR code (made with zxing) held in front of the camera of the SDK's QR scanner
 * (MWalletQRCameraFragment): its preview surface appears, the camera starts, and one preview
 * frame shows the code.
 */
public final class QrInFrontOfCamera {

    public static void show(MWalletQRCameraFragment scanner, String text) throws Exception {
        SurfaceView preview = scanner.getView().findViewById(R.id.fqrc_camera_view);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // the camera that the scanner's camera source opened
        Field opened = CameraSource.class.getDeclaredField("camera");
        opened.setAccessible(true);
        Camera camera = (Camera) opened.get(scanner.cameraSource);
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height);
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                nv21[y * size.width + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    private QrInFrontOfCamera() {
    }
}
