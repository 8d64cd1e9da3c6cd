/*
 * Carries a user identity binding request as eight indexed SOAP properties for the ksoap2
 * serializer. getPropertyCount fixes the range at 0 to 7, and getProperty, setProperty and
 * getPropertyInfo must agree on which field each index means, from userId at 0 to isForeigner at
 * 7.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class BindUserInfoRQ implements KvmSerializable {
	public long userId;
	public String realName;
	public String idCardNum;
	public String cellPhone;
	public String personHead;
	public String smsCode;
	public String clientType;
	/**
	 * Sent as a long element, not a boolean.
	 */
	public long isForeigner;

	/**
	 * Returns null for indices outside 0 to 7; userId and isForeigner come back as boxed Long
	 * values.
	 */
	@Override
	public Object getProperty(int index) {
		Object value = null;
		switch (index) {
		case 0:
			value = userId;
			break;
		case 1:
			value = realName;
			break;
		case 2:
			value = idCardNum;
			break;
		case 3:
			value = cellPhone;
			break;
		case 4:
			value = personHead;
			break;
		case 5:
			value = smsCode;
			break;
		case 6:
			value = clientType;
			break;
		case 7:
			value = isForeigner;
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public int getPropertyCount() {
		return 8;
	}

	/**
	 * Casting to Long at indices 0 and 7 throws on null or on another numeric type such as
	 * Integer; the String slots throw on null through toString.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			userId = (Long) value;
			break;
		case 1:
			realName = value.toString();
			break;
		case 2:
			idCardNum = value.toString();
			break;
		case 3:
			cellPhone = value.toString();
			break;
		case 4:
			personHead = value.toString();
			break;
		case 5:
			smsCode = value.toString();
			break;
		case 6:
			clientType = value.toString();
			break;
		case 7:
			isForeigner = (Long) value;
			break;
		default:
			break;
		}
	}

	/**
	 * The properties table is ignored; only the name and type of info are set.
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
			info.name = "realName";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "idCardNum";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cellPhone";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "personHead";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "smsCode";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientType";
			break;
		case 7:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "isForeigner";
			break;
		default:
			break;
		}
	}

}
