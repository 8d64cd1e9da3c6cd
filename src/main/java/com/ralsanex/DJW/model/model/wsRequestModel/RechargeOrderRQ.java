/*
 * Builds a recharge order request as four SOAP properties for the ksoap2 serializer. userId is a
 * long, then rechargeMoney, clientType and rechargeType are strings, at indices 0 to 3.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class RechargeOrderRQ implements KvmSerializable{

    public long userId;
    /**
     * Held as a string, so the amount goes out as the caller's text without numeric rounding.
     */
    public String rechargeMoney;
    public String clientType;
    /**
     * Carries one of the listed codes as text; for example, "1" means personal online banking.
     */
    public String rechargeType;//充值方式　1：个人网银　２：企业网银　３：支付宝　４：财付通

    /**
     * Returns null for indices outside 0 to 3; userId is autoboxed to Long.
     */
    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = userId;
                break;
            case 1:
                value = rechargeMoney;
                break;
            case 2:
                value = clientType;
                break;
            case 3:
                value = rechargeType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * userId must arrive as a Long, since the cast throws on null or on an Integer; the string
     * fields store the value's text and throw on null.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                userId = (Long) value;
                break;
            case 1:
                rechargeMoney = value.toString();
                break;
            case 2:
                clientType = value.toString();
                break;
            case 3:
                rechargeType = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
        switch (index){
            case 0:
                propertyInfo.type = PropertyInfo.LONG_CLASS;
                propertyInfo.name = "userId";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "rechargeMoney";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "clientType";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "rechargeType";
                break;
        }
    }
}
