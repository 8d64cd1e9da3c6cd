/*
 * Request of three properties in a fixed index order: withdrawal id at 0, user at 1, client type
 * at 2. The serializer writes them in that order, using the names set in getPropertyInfo.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
/**
 * Cancel a withdrawal, sent as "CancelWidthdrawRQ"; the id comes before the user.
 */
public class CancelWithDrawRQ implements KvmSerializable {
    /**
     * The element name sent on the wire is the literal "widthdrawId" set in getPropertyInfo, not
     * the field name, so renaming only the field leaves the message unchanged.
     */
    public long widthdrawId;
    public long userId;
    public String clientType;

    @Override
    public Object getProperty(int index) {
        Object value = null;
        switch (index) {
            case 0:
                value = widthdrawId;
                break;
            case 1:
                value = userId;
                break;
            case 2:
                value = clientType;
                break;
        }
        return value;
    }

    @Override
    public int getPropertyCount() {
        // Three properties, matching cases 0 to 2 in each switch.
        return 3;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                widthdrawId = (Long) value;
                break;
            case 1:
                userId = (Long) value;
                break;
            case 2:
                // clientType is copied with toString, so a null value throws NullPointerException.
                clientType = value.toString();
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "widthdrawId";
                break;
            case 1:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "userId";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "clientType";
                break;
        }
    }
}
