/*
 * Carries a bank-card binding request as ten indexed SOAP properties for the ksoap2 serializer.
 * The serializer takes the count from getPropertyCount, then asks getPropertyInfo for each index's
 * name and type and getProperty for its value. Index 0 is userId and index 9 is clientType in all
 * three switches, so a new field needs the same index in each and a higher count.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class BindBankRQ implements KvmSerializable {
	public long userId;
	public String cellPhone;
	public String cardUserName;
	public String password;
	public String bankCard;
	public long bankProvince;
	public long bankCity;
	public String bankName;
	public String subBankName;
	public String clientType;

	/**
	 * Autoboxes the long fields to Long; an index outside 0 to 9 falls to default and returns
	 * null.
	 */
	@Override
	public Object getProperty(int index) {
		Object value = null;
		switch (index) {
		case 0:
			value = userId;
			break;
		case 1:
			value = cellPhone;
			break;
		case 2:
			value = cardUserName;
			break;
		case 3:
			value = password;
			break;
		case 4:
			value = bankCard;
			break;
		case 5:
			value = bankProvince;
			break;
		case 6:
			value = bankCity;
			break;
		case 7:
			value = bankName;
			break;
		case 8:
			value = subBankName;
			break;
		case 9:
			value = clientType;
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public int getPropertyCount() {
		return 10;
	}

	/**
	 * The long slots cast to Long, so null or an Integer there throws; the String slots call
	 * toString, so null throws a NullPointerException.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			userId = (Long) value;
			break;
		case 1:
			cellPhone = value.toString();
			break;
		case 2:
			cardUserName = value.toString();
			break;
		case 3:
			password = value.toString();
			break;
		case 4:
			bankCard = value.toString();
			break;
		case 5:
			bankProvince = (Long) value;
			break;
		case 6:
			bankCity = (Long) value;
			break;
		case 7:
			bankName = value.toString();
			break;
		case 8:
			subBankName = value.toString();
			break;
		case 9:
			clientType = value.toString();
			break;
		default:
			break;
		}
	}

	/**
	 * Fills the caller's PropertyInfo in place; the properties table is unused, and an unknown
	 * index leaves info as it was.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "userId";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cellPhone";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cardUserName";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "password";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "bankCard";
			break;
		case 5:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "bankProvince";
			break;
		case 6:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "bankCity";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "bankName";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "subBankName";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientType";
			break;
		default:
			break;
		}
	}

}
