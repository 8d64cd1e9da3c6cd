/*
 * Request of a long userId and a string clientType, at indexes 0 and 1 in every switch, written by
 * ksoap2 in that order.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Real-name state request, sent as "RealNameValidateRQ".
 */
public class ValidateRQ implements KvmSerializable {
    public long userId;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = userId;
                break;
            case 1:
                value = clientType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Matches the two cases; the serializer asks for no other index.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // A boxed Long is required; other numeric types throw ClassCastException.
                userId = (Long) value;
                break;
            case 1:
                // null throws NullPointerException on toString.
                clientType = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "userId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "clientType";
                break;
        }
    }
}
