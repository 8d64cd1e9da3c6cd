/*
 * ksoap2 request object for a withdrawal that carries numeric user id, bank id and money alongside
 * string fields. It exposes seven indexed properties in the order userId, bankId, dealpwd, money,
 * type, smsCode and clientType. The three switches and the count of seven must agree on that
 * order, or values would be sent under the wrong names.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class AddWithdrawInfoRQ implements KvmSerializable {
    public long userId;
    public long bankId;
    public String dealpwd;
    public long money;
    public String type;
    public String smsCode;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:return userId;case 1:return bankId;case 2:return dealpwd;case 3:return money;case 4:return type;case 5:return smsCode;case 6:return clientType;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 7;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            // Numeric indices unbox via a Long cast, so an Integer or a null value throws. String
            // indices call toString, so any non-null value is accepted and stored as its text,
            // while null throws NullPointerException.
            case 0:userId = (Long) value;break;case 1:bankId = (Long) value;break;case 2:dealpwd = value.toString();break;
            case 3:money = (Long) value;break;case 4:type = value.toString();break;case 5:smsCode = value.toString();break;case 6:clientType = value.toString();break;
            default:break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashTable, PropertyInfo info) {
        switch (index) {
            // Placing default first does not change matching, because Java still picks the case
            // label equal to index.
            default:break;
            case 0:info.type = PropertyInfo.LONG_CLASS;info.name = "userId";break;
            case 1:info.type = PropertyInfo.LONG_CLASS;info.name = "bankId";break;
            case 2:info.type = PropertyInfo.STRING_CLASS;info.name = "dealpwd";break;
            case 3:info.type = PropertyInfo.LONG_CLASS;info.name = "money";break;
            case 4:info.type = PropertyInfo.STRING_CLASS;info.name = "type";break;
            case 5:info.type = PropertyInfo.STRING_CLASS;info.name = "smsCode";break;
            case 6:info.type = PropertyInfo.STRING_CLASS;info.name = "clientType";break;
        }
    }
}
