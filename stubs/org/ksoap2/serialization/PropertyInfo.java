/*
 * Stand-in for the ksoap2-android client, which is not served here: only the members the app
 * calls, written from the app's own use. See HttpTransportSE for the wire format.
 */
package org.ksoap2.serialization;

/** Name and type of one property of a KvmSerializable. */
public class PropertyInfo {

    public static final Class STRING_CLASS = String.class;
    public static final Class LONG_CLASS = Long.class;

    public Object type;
    public String name;
}
