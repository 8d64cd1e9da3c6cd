/*
 * Carries a recharge request as a ksoap2 KvmSerializable. When it is serialized, ksoap2 reads
 * getPropertyCount, then for each index takes the element name and type from getPropertyInfo and
 * the value from getProperty. setProperty writes values back by the same indexes. The wire order
 * comes from the switch indexes, not from the field order below, so userId goes first and
 * clientType last.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class RechargeRQ implements KvmSerializable{
	public String addIP;
	public String bankCard;
	public String bankName = null;
	public String cellPhone;
	public String clientType;
	public String idCard;
	public String orderId;
	public String rechargeMoney;
	public String rechargeTime;
	public long rechargeType;
	public long result;
	public long userId;
	/**
	 * Returns the field for an index and boxes the three long fields to Long. An index outside 0
	 * to 11 returns null.
	 */
	@Override
	public Object getProperty(int index) {
		Object ret = null;
		switch (index) {
		case 0:
			ret = this.userId;
			break;
		case 1:
			ret = this.rechargeTime;
			break;
		case 2:
			ret = this.bankName;
			break;
		case 3:
			ret = this.bankCard;
			break;
		case 4:
			ret = this.cellPhone;
			break;
		case 5:
			ret = this.idCard;
			break;
		case 6:
			ret = this.rechargeMoney;
			break;
		case 7:
			ret = this.result;
			break;
		case 8:
			ret = this.orderId;
			break;
		case 9:
			ret = this.rechargeType;
			break;
		case 10:
			ret = this.addIP;
			break;
		case 11:
			ret = this.clientType;
			break;
		}
		return ret;
	}

	/**
	 * Must be one more than the last case in the three switches. A field added to the switches but
	 * not counted here is never sent.
	 */
	@Override
	public int getPropertyCount() {
		return 12;
	}

	/**
	 * Indexes 0, 7 and 9 cast the value to Long, so an Integer or a String there throws
	 * ClassCastException. The other indexes call value.toString(), so a null value throws
	 * NullPointerException. Unknown indexes are ignored.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			this.userId = (Long) value;
			break;
		case 1:
			this.rechargeTime = value.toString();
			break;
		case 2:
			this.bankName = value.toString();
			break;
		case 3:
			this.bankCard = value.toString();
			break;
		case 4:
			this.cellPhone = value.toString();
			break;
		case 5:
			this.idCard = value.toString();
			break;
		case 6:
			this.rechargeMoney = value.toString();
			break;
		case 7:
			this.result = (Long) value;
			break;
		case 8:
			this.orderId = value.toString();
			break;
		case 9:
			this.rechargeType = (Long) value;
			break;
		case 10:
			this.addIP = value.toString();
			break;
		case 11:
			this.clientType = value.toString();
			break;
		}
	}

	/**
	 * Gives each element its name and type. Index, name and type must match getProperty; for
	 * example, index 7 is the long result in both.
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
			info.name = "rechargeTime";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "bankName";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "bankCard";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cellPhone";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "idCard";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "rechargeMoney";
			break;
		case 7:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "result";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderId";
			break;
		case 9:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "rechargeType";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "addIP";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientType";
			break;
		}
	}

}
