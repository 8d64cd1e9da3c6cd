/*
 * Paged request carrying one long, the page number, as property index 0 for ksoap2.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Debt-transfer market request, sent as "DebtListRQ".
 */
public class DebtListRQ implements KvmSerializable {
    public long pageNum;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = pageNum;
                break;
        }
        // For an index other than 0 the method returns null.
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
                // pageNum is set from a boxed Long; a null value fails on unboxing.
                pageNum = (Long) value;
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "pageNum";
                break;
        }
    }
}
