/*
 * Builds a finance detail request as three long SOAP properties for the ksoap2 serializer:
 * financeId, userId and state, at indices 0 to 2.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class FinanceDetailRQ implements KvmSerializable {
	public long financeId;//理财id
	/**
	 * Starts at -1, so a request built without a user still sends this element, with the value -1.
	 */
	public long userId=-1;//用户Id  非必要字段
	public long state;

	@Override
	public Object getProperty(int index) {
		Object value=null;
		switch (index) {
			case 0:
				value=financeId;
				break;
			case 1:
				value=userId;
				break;
			case 2:
				value=state;
				break;
		}
		return value;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	/**
	 * Each slot casts to Long, so null or a non-Long value throws; other indices do nothing.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
			case 0:
				financeId=(Long)value;
				break;
			case 1:
				userId=(Long) value;
				break;
			case 2:
				state=(Long)value;
				break;

		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

		switch (index) {
			case 0:
				info.type= PropertyInfo.LONG_CLASS;
				info.name="financeId";
				break;
			case 1:
				info.type=PropertyInfo.LONG_CLASS;
				info.name="userId";
				break;
			case 2:
				info.type=PropertyInfo.LONG_CLASS;
				info.name="state";
				break;
		}
	}
}
