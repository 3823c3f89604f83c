// Stand-in for the MPass NFC reader library's MPassMode (com.seglan.mpass, not served by the registry).
package com.seglan.mpass.mode;

public enum MPassMode {
    READER_WRITER
}
