// Stand-in for ksoap2-android's SoapFault (the library is not served by the registry).
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault answer; the message is its faultstring. */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;

    public SoapFault(String faultcode, String faultstring, String faultactor) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.faultactor = faultactor;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }
}
