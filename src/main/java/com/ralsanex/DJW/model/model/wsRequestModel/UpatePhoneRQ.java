/*
 * Carries a phone-number change request for ksoap2. getPropertyCount gives 7, and for each index
 * getPropertyInfo supplies the element name and type while getProperty supplies the value. The
 * three switches must therefore list the same field at the same index. setProperty writes values
 * back by those indexes. Only userId is sent as a long; the other six are sent as strings.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class UpatePhoneRQ implements KvmSerializable {
	/**用户ID*/
	public long userId;
	/**原手机号*/
	public String mobile;	
	/**新手机号*/
	public String mobileNew;
	/**原手机短信验证码*/
	public String code;
	/**新手机短信验证码*/
	public String newCode;
	/*判断更改的是哪个手机号*/
	public String remark;
	public String clientType;
	
	/**
	 * An index outside 0 to 6 returns null.
	 */
	@Override
	public Object getProperty(int index) {
		Object ret = null;
		switch (index) {
		case 0:
			ret = this.userId;
			break;
		case 1:
			ret = this.mobile;
			break;
		case 2:
			ret = this.mobileNew;
			break;
		case 3:
			ret = this.code;
			break;
		case 4:
			ret = this.newCode;
			break;
		case 5:
			ret = this.remark;
			break;
		case 6:
			ret = this.clientType;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Index 0 casts to Long and throws ClassCastException for any other type. The rest call
	 * toString, so a null value throws NullPointerException. Indexes above 6 are ignored.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			this.userId = (Long) value;
			break;
		case 1:
			this.mobile = value.toString();
			break;
		case 2:
			this.mobileNew = value.toString();
			break;
		case 3:
			this.code = value.toString();
			break;
		case 4:
			this.newCode = value.toString();
			break;
		case 5:
			this.remark = value.toString();
			break;
		case 6:
			this.clientType = value.toString();
			break;
		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "userId";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mobile";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mobileNew";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "code";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "newCode";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "remark";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientType";
			break;
		}
	}

}
