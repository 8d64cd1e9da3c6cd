/*
 * Paged product-list request. Index 0 is a long page number and indexes 1 and 2 are strings, kept
 * in the same order in all three switches so the serializer writes pageNum, borrowWay and
 * clientType in turn.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Product list request, sent as "MyFinanceRQ"; borrowWay "7" asks for the new-user product, "" for all.
 */
public class NewLableRQ implements KvmSerializable {
    public long pageNum;
    public String borrowWay;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = pageNum;
                break;
            case 1:
                value = borrowWay;
                break;
            case 2:
                value = clientType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Three properties, one for each case in the switches below.
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // pageNum accepts only a boxed Long; an Integer page number fails the cast.
                pageNum = (Long) value;
                break;
            case 1:
                // An empty string passes through toString unchanged and is sent as an empty
                // element; a null value throws NullPointerException instead.
                borrowWay = value.toString();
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
                // LONG_CLASS here and STRING_CLASS for the other two tell the serializer how to
                // encode each value.
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "pageNum";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "borrowWay";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "clientType";
                break;
        }
    }
}
