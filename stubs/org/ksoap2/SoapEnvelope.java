/*
 * Stand-in for the ksoap2-android client, which is not served here: only the members the app
 * calls, written from the app's own use. See HttpTransportSE for the wire format.
 */
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    /** The parsed reply: a SoapObject, or a SoapFault. */
    public Object bodyIn;
    /** The request, a SoapObject. */
    public Object bodyOut;

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
