/*
 * Builds a paged query for the user's debt transfers as three long SOAP properties for the ksoap2
 * serializer: userId, pageNum and type, at indices 0 to 2.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class QueryMyDebtRQ implements KvmSerializable{
    public long userId;//	String	用户名
    public long pageNum;//	Long	页码
    /**
     * Selects the table by the codes listed, for example 2 for successful transfers, and is sent
     * as a long.
     */
    public long type;//	String	表格类型 0:待转让1：转让中 2：成功


    /**
     * Returns null for indices outside 0 to 2.
     */
    @Override
    public Object getProperty(int index) {
        Object value=null;
        switch (index){
            case 0:
                value=userId;
                break;
            case 1:
                value=pageNum;
                break;
            case 2:
                value=type;
                break;
        }
        return  value;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    /**
     * Each slot casts to Long, so null or an Integer throws; other indices are ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index){
            case 0:
                userId=(Long)value;
                break;
            case 1:
                pageNum=(Long)value;
                break;
            case 2:
                type=(Long)value;
                break;
        }
    }

    /**
     * All three indices are described as LONG_CLASS; the properties table is unused.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
        switch (index){
            case 0:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="userId";
                break;

            case 1:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="pageNum";
                break;
            case 2:
                propertyInfo.type=PropertyInfo.LONG_CLASS;
                propertyInfo.name="type";
                break;
        }
    }
}
