/*
 * Registration request of five strings, indexed 0 to 4 as cellPhone, password, referees, smsCode
 * and clientType. getProperty, setProperty and getPropertyInfo use the same numbering, so adding
 * or moving a field means changing all three switches and the count together.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Registration request, sent as "RegisterRQ".
 */
public class RegisterRQ implements KvmSerializable {
    public String cellPhone;
    public String password;
    /**
     * Sent like the others, so a null referees value goes out as a null property unless the caller
     * sets a string.
     */
    public String referees;
    public String smsCode;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = cellPhone;
                break;
            case 1:
                value = password;
                break;
            case 2:
                value = referees;
                break;
            case 3:
                value = smsCode;
                break;
            case 4:
                value = clientType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Five properties, matching cases 0 to 4.
        return 5;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Every field here is set through toString, so a null value for any index throws
                // NullPointerException.
                cellPhone = value.toString();
                break;
            case 1:
                password = value.toString();
                break;
            case 2:
                referees = value.toString();
                break;
            case 3:
                smsCode = value.toString();
                break;
            case 4:
                clientType = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // Each entry names its element and declares STRING_CLASS; a name written here is
                // exactly what appears in the SOAP body.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cellPhone";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "password";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "referees";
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
