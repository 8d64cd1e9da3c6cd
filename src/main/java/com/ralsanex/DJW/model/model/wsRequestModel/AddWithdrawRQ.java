/*
 * ksoap2 request object for a withdrawal in which every field is a string. It exposes five indexed
 * properties in the order 0 userId, 1 bankId, 2 dealpwd, 3 smsCode and 4 clientType, all typed
 * STRING_CLASS. getPropertyCount, getProperty, setProperty and getPropertyInfo must keep that same
 * index order.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class AddWithdrawRQ implements KvmSerializable {
    public String userId;
    public String bankId;
    public String dealpwd;
    public String money;
    public String type;
    public String smsCode;
    public String clientType;
    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return userId;
            case 1:
                return bankId;
            case 2:
                return dealpwd;
            // Index 3 is smsCode here, whereas AddWithdrawInfoRQ puts money at index 3, so the two
            // classes cannot be swapped by index.
            case 3:
                return smsCode;
            case 4:
                return clientType;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // toString accepts any non-null value, so a number passed in is stored as its
                // text; null throws NullPointerException.
                userId = value.toString();
                break;
            case 1:
                bankId = value.toString();
                break;
            case 2:
                dealpwd = value.toString();
                break;
            case 3:
                smsCode = value.toString();
                break;
            case 4:
                clientType = value.toString();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashTable, PropertyInfo info) {
        // Indices outside 0 to 4 leave info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "userId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "bankId";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "dealpwd";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "smsCode";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "clientType";
                break;
        }
    }
}
