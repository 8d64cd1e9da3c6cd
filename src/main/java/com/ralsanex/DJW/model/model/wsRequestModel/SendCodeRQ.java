/*
 * Request carrying one string phone number as ksoap2 property 0. SendNewCodeRQ extends this class
 * without adding anything, so changes here change both.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * SMS code request, sent as "SendCodeRQ".
 */
public class SendCodeRQ implements KvmSerializable {
    public String cellPhone;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = cellPhone;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // A single property; indexes other than 0 return null.
        return 1;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // The phone is stored as toString of the value; null throws NullPointerException.
                cellPhone = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cellPhone";
                break;
        }
    }
}
