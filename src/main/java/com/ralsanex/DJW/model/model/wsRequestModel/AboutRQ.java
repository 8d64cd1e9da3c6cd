/*
 * Request that ksoap2 serializes as a single long element. The serializer reads getPropertyCount,
 * then fetches each index's value from getProperty and its element name and type from
 * getPropertyInfo, so all three must agree on index 0.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Company information request, sent as "CompanyInformationRQ"; type selects the text.
 */
public class AboutRQ implements KvmSerializable {
    public long type;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = type;
                break;
        }
        // Any index other than 0 falls through the switch and returns null.
        return value;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // The cast needs a boxed Long: an Integer throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                type = (Long) value;
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "type";
                break;
        }
    }
}
