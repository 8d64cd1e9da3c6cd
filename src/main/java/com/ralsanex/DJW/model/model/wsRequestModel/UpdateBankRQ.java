/*
 * Carries a bank-card update for ksoap2 with seven fields in this index order: bankId, bank name,
 * sub-branch name, card number, dealpwd, province and city. getPropertyCount, getPropertyInfo and
 * getProperty describe the same seven fields by index, and setProperty writes them back by the
 * same indexes. Province and city are sent as long codes alongside bankId, while the names, card
 * number and dealpwd are strings. Unlike RechargeRQ and UpatePhoneRQ, it sends no userId or
 * clientType.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class UpdateBankRQ implements KvmSerializable {
	/**支行名称*/
	public String mSubBankName;	
	/**银行卡号*/
	public String mBankCard;
	/**银行名称*/
	public String mBankName;
	/**银行ID*/
	public long bankId;
	/**交易密码*/
	public String dealpwd;
	/**银行所在省份*/
	public long bankProvince;
	/**银行所在城市*/
	public long bankCity;
	
	@Override
	public Object getProperty(int index) {
		Object ret = null;
		switch (index) {
		case 0:
			ret = this.bankId;
			break;
		case 1:
			ret = this.mBankName;
			break;
		case 2:
			ret = this.mSubBankName;
			break;
		case 3:
			ret = this.mBankCard;
			break;
		case 4:
			ret = this.dealpwd;
			break;
		case 5:
			ret = this.bankProvince;
			break;
		case 6:
			ret = this.bankCity;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Indexes 0, 5 and 6 require Long values and throw ClassCastException otherwise. The other
	 * indexes take toString(), and indexes past 6 are ignored.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			this.bankId = (Long) value;
			break;
		case 1:
			this.mBankName = value.toString();
			break;
		case 2:
			this.mSubBankName = value.toString();
			break;
		case 3:
			this.mBankCard = value.toString();
			break;
		case 4:
			this.dealpwd = value.toString();
			break;
		case 5:
			this.bankProvince = (Long) value;
			break;
		case 6:
			this.bankCity = (Long) value;
			break;
		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "bankId";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mBankName";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mSubBankName";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mBankCard";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "dealpwd";
			break;
		case 5:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "bankProvince";
			break;
		case 6:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "bankCity";
			break;
		}
	}

}
