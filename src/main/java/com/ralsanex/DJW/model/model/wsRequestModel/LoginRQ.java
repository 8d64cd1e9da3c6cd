/*
 * Login request of three strings. Index 0 is userName, 1 is password and 2 is clientType in
 * getProperty, setProperty and getPropertyInfo alike, so the SOAP body lists them in that order.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Login request, sent as "LoginRQ".
 */
public class LoginRQ implements KvmSerializable {
    public String userName;
    public String password;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = userName;
                break;
            case 1:
                value = password;
                break;
            case 2:
                value = clientType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Matches the three cases; the serializer visits indexes 0, 1 and 2 only.
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Each string property is set through toString, so a null value throws
                // NullPointerException and other objects are stored as their string form.
                userName = value.toString();
                break;
            case 1:
                password = value.toString();
                break;
            case 2:
                clientType = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // All three properties are declared as strings, so the serializer writes them as
                // plain text elements.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "userName";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "password";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "clientType";
                break;
        }
    }
}
