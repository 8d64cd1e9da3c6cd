/*
 * Request with one long field, exposed to ksoap2 through the KvmSerializable index protocol, where
 * index 0 is appType.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * App version request, sent as "AppInformationRQ".
 */
public class AppInfoRQ implements KvmSerializable {
    public long appType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = appType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Tells the serializer to visit only index 0; raising it without adding matching cases
        // would serialize null values with blank info.
        return 1;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Only a Long value is accepted here; any other type fails the cast, and null
                // fails on unboxing.
                appType = (Long) value;
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "appType";
                break;
        }
    }
}
