/*
 * Builds a paged query for the user's borrowings as four SOAP properties for the ksoap2
 * serializer. userid, state and pageNum are long, and clientType is a string, at indices 0 to 3.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class QueryMyBorrowRQ implements KvmSerializable {
    /**
     * Spelled userid in lower case, and getPropertyInfo sends that exact text as the element name.
     */
    public long userid;//	用户id
    /**
     * Takes one of the codes listed; for example, 1 asks for repaid borrowings.
     */
    public long state;//	状态(0:待还款 1：已还款 2：已撤标  3:审核中 4:审核失败 5:流标)
    public long pageNum;//	页数
    public String clientType;

    /**
     * Autoboxes the long fields; indices past 3 return null.
     */
    @Override
    public Object getProperty(int index) {
        Object value=null;
        switch (index){
            case 0:
                value=userid;
                break;
            case 1:
                value=state;
                break;
            case 2:
                value=pageNum;
                break;
            case 3:
                value=clientType;
                break;
        }

        return value;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * Casting to Long at indices 0 to 2 throws on null or on Integer values; clientType takes the
     * value's text and throws on null.
     */
    @Override
    public void setProperty(int index, Object value) {

        switch (index){
            case 0:
                userid= (Long) value;
                break;
            case 1:
                state= (Long) value;
                break;
            case 2:
                pageNum= (Long) value;
                break;
            case 3:
                clientType=value.toString();
                break;
        }
    }

    /**
     * Only name and type are written to propertyInfo; the hashtable is ignored.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (index){
            case 0:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="userid";
                break;
            case 1:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="state";
                break;
            case 2:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="pageNum";
                break;
            case 3:
                propertyInfo.type=PropertyInfo.STRING_CLASS;
                propertyInfo.name="clientType";
                break;
        }
    }
}
