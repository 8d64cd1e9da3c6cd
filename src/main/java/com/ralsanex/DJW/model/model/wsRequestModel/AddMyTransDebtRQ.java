/*
 * Request object that ksoap2 serializes into a SOAP call to register a debt transfer. The library
 * reads it by index: getPropertyCount gives how many properties there are, getPropertyInfo names
 * and types each index, and getProperty returns its value. setProperty writes a value back by the
 * same index. The nine indices follow one fixed order, 0 userId through 8 debtLimit, and all three
 * switches must keep that order in step.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * "登记我的转让债权对象"
 */
public class AddMyTransDebtRQ implements KvmSerializable {
    public long userId;
    public long borrowId;
    public long collectionPI;
    public long investId;
    public String dealpwd;
    public long auctionBasePrice;
    public String details;
    public String auctionDays;
    public long debtLimit;

    @Override
    public Object getProperty(int index) {
        // Longs are returned autoboxed as Long; an index outside 0 to 8 falls through to null.
        switch (index) {
            case 0:
                return userId;
            case 1:
                return borrowId;
            case 2:
                return collectionPI;
            case 3:
                return investId;
            case 4:
                return dealpwd;
            case 5:
                return auctionBasePrice;
            case 6:
                return details;
            case 7:
                return auctionDays;
            case 8:
                return debtLimit;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled below; a larger count without matching cases
        // would yield null values and properties with no name or type set.
        return 9;
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                // Casting an Object to long unboxes a Long, so a null value throws
                // NullPointerException and any other boxed type, such as Integer, throws
                // ClassCastException.
                userId = (long) value;
                break;
            case 1:
                borrowId = (long) value;
                break;
            case 2:
                collectionPI = (long) value;
                break;
            case 3:
                investId = (long) value;
                break;
            case 4:
                dealpwd = (String) value;
                break;
            case 5:
                auctionBasePrice = (long) value;
                break;
            case 6:
                details = (String) value;
                break;
            case 7:
                auctionDays = (String) value;
                break;
            case 8:
                debtLimit = (long) value;
                break;
            default:
                break;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashTable, PropertyInfo info) {
        // The names set here become the element names ksoap2 writes, so they must match what the
        // service expects. Indices outside 0 to 8 leave info unchanged.
        switch (index) {
            case 0:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "userId";
                break;
            case 1:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "borrowId";
                break;
            case 2:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "collectionPI";
                break;
            case 3:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "investId";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "dealpwd";
                break;
            case 5:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "auctionBasePrice";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "details";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "auctionDays";
                break;
            case 8:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "debtLimit";
                break;
        }
    }
}
