package com.google.android.gms.vision;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The QR scanner of the wallet and the bike undock screens: a camera frame's code reaches the processor. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeDetectorTest {

    @Test
    public void aQrCodeInACameraFrameReachesTheProcessor() throws Exception {
        int size = 240;
        BitMatrix qr = new QRCodeWriter().encode("TICKET-42", BarcodeFormat.QR_CODE, size, size);
        byte[] nv21 = new byte[size * size * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                nv21[y * size + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        BarcodeDetector detector = new BarcodeDetector.Builder(RuntimeEnvironment.getApplication())
                .setBarcodeFormats(Barcode.ALL_FORMATS).build();
        String[] read = new String[1];
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                read[0] = detections.getDetectedItems().valueAt(0).displayValue;
            }
        });

        ((Detector<Barcode>) detector).receiveFrame(nv21, size, size);

        assertEquals("TICKET-42", read[0]);
    }
}
