/*
 * Stand-in for the ksoap2-android client, which is not served here: only the members the app
 * calls, written from the app's own use. See HttpTransportSE for the wire format.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

/** A request object that the transport writes property by property, in index order. */
public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
