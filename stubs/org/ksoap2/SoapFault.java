/*
 * Stand-in for the ksoap2-android client, which is not served here: only the members the app
 * calls, written from the app's own use. See HttpTransportSE for the wire format.
 */
package org.ksoap2;

import java.io.IOException;

/** A SOAP fault answered by the server. */
public class SoapFault extends IOException {

    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
