/*
 * Builds an investment request as six SOAP properties for the ksoap2 serializer. userId, financeId
 * and uovId are held as long, and investSum, clientType and ratingOfM as strings. The index order
 * 0 to 5 is the element order and must match across the three switches.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class FinanceInvestRQ implements KvmSerializable {
	public long userId;//	用户Id
	public long financeId;//	理财id
	/**
	 * Kept as a string, so the amount goes out exactly as the caller formatted it.
	 */
	public String investSum;//投资金额
	public long uovId;//验证码ID
	public String clientType;
	public String ratingOfM;

	/**
	 * Out-of-range indices return null; the long fields are autoboxed.
	 */
	@Override
	public Object getProperty(int index) {
		Object value = null;
		switch (index) {
			case 0:
				value = userId;
				break;
			case 1:
				value = financeId;
				break;
			case 2:
				value = investSum;
				break;
			case 3:
				value = uovId;
				break;
			case 4:
				value = clientType;
				break;
			case 5:
				value=ratingOfM;
				break;
		}
		return value;
	}
	@Override
	public int getPropertyCount() {
		return 6;
	}

	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
			case 0:
				userId = (Long) value;
				break;
			case 1:
				financeId = (Long) value;
				break;
			case 2:
				investSum = value.toString();
				break;
			case 3:
				uovId = (Long) value;
				break;
			case 4:
				clientType = value.toString();
				break;
			case 5:
				ratingOfM=value.toString();
				break;
		}

	}

	/**
	 * Only the name and type of info are set; the properties table is unused.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "userId";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "financeId";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "investSum";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "uovId";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "clientType";
				break;
			case 5:
				info.type=PropertyInfo.STRING_CLASS;
				info.name="ratingOfM";
				break;
		}
	}
}
