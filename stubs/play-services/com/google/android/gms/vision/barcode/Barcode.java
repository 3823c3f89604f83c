// Stand-in for Google Play services vision's Barcode (the Play services app is missing here).
package com.google.android.gms.vision.barcode;

/** A barcode found by BarcodeDetector. */
public class Barcode {
    public static final int ALL_FORMATS = 0;

    /** The text the barcode encodes, as decoded. */
    public String rawValue;
    /** The text to show; the same as rawValue here. */
    public String displayValue;

    Barcode(String value) {
        this.rawValue = value;
        this.displayValue = value;
    }
}
