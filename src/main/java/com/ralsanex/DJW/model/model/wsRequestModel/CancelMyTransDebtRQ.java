/*
 * Request of two longs, naming the user and the transfer to cancel. Index 0 is userId and index 1
 * is debtId in every switch.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Cancel a debt transfer, sent as "CancelApplyDebtRQ".
 */
public class CancelMyTransDebtRQ implements KvmSerializable {
    public long userId;
    public long debtId;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = userId;
                break;
            case 1:
                value = debtId;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Two elements are written, userId first, then debtId.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Both long properties unbox a Long, so a value of another numeric type throws
                // ClassCastException.
                userId = (Long) value;
                break;
            case 1:
                debtId = (Long) value;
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
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "debtId";
                break;
        }
    }
}
