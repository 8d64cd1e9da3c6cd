/*
 * Carries a password change or reset request for ksoap2, sending six elements in the order userid,
 * type, newpass, oldpass, confirmPass, clientType. getPropertyCount, getPropertyInfo and
 * getProperty must agree on that order, and setProperty reads values back by the same indexes. The
 * element name is the lowercase userid, unlike the userId of RechargeRQ and UpatePhoneRQ.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Silences the raw-type warning from the untyped Hashtable parameter of getPropertyInfo.
 */
@SuppressWarnings("rawtypes")
public class UpatePswRQ implements KvmSerializable{
	public long userid;
	/**修改类型	1:修改登录密码（需要输入原登录密码）
	2:修改支付密码（需要输入原登录密码）
	3:忘记登录密码（需要输入验证码）
	4:忘记支付密码（需要输入验证码）*/
	public String type;
	
	/**
	 * Like type at index 1, the three password fields are sent as strings, so a mode goes out as
	 * text such as "1", not as a number.
	 */
	public String newpass;
	public String oldpass;    
	public String confirmPass;
	public String clientType;
	
	@Override
	public Object getProperty(int index) {
		Object ret = null;
		switch (index) {
		case 0:
			ret = this.userid;
			break;
		case 1:
			ret = this.type;
			break;
		case 2:
			ret = this.newpass;
			break;
		case 3:
			ret = this.oldpass;
			break;
		case 4:
			ret = this.confirmPass;
			break;
		case 5:
			ret = this.clientType;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		return 6;
	}

	/**
	 * Index 0 requires a Long. Indexes 1 to 5 store value.toString().
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			this.userid = (Long) value;
			break;
		case 1:
			this.type = value.toString();
			break;
		case 2:
			this.newpass = value.toString();
			break;
		case 3:
			this.oldpass = value.toString();
			break;
		case 4:
			this.confirmPass = value.toString();
			break;
		case 5:
			this.clientType = value.toString();
			break;
		}
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "userid";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "type";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "newpass";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "oldpass";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "confirmPass";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientType";
			break;
		}
	}

}
