/*
 * Builds a password reset request as six string SOAP properties for the ksoap2 serializer: userId,
 * password, confirmPassword, updateType, smsCode and clientType, at indices 0 to 5.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class ForgetPswRQ implements KvmSerializable{
	
	/**
	 * Unlike the other request types here, the user id is a string and is sent as STRING_CLASS.
	 */
	public String userId;
	public String password;
	public String confirmPassword;
	public String updateType;
	public String smsCode;
	public String  clientType;
	
	/**
	 * Returns null for any index outside 0 to 5.
	 */
	@Override
	public Object getProperty(int index) {
		Object value=null;
		switch (index) {
		case 0:
			value=userId;
			break;
		case 1:
			value=password;
			break;
		case 2:
			value=confirmPassword;
			break;
		case 3:
			value=updateType;
			break;
		case 4:
			value=smsCode;
			break;
		case 5:
			value=clientType;
			break;

		}
		
		return value;
	}

	@Override
	public int getPropertyCount() {
		return 6;
	}

	/**
	 * Every slot calls toString on the value, so a Long is stored as its text and null throws a
	 * NullPointerException.
	 */
	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
		case 0:
			userId=value.toString();
			break;
		case 1:
			password=value.toString();
			break;
		case 2:
			confirmPassword=value.toString();
			break;
		case 3:
			updateType=value.toString();
			break;
		case 4:
			smsCode=value.toString();
			break;
		case 5:
			clientType=value.toString();
			break;

		}
	}

	/**
	 * Each index sets STRING_CLASS and the field name; the properties table is not used.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch (index) {
		case 0:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="userId";
			break;
		case 1:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="password";
			break;
		case 2:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="confirmPassword";
			break;
		case 3:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="updateType";
			break;
		case 4:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="smsCode";
			break;
		case 5:
			info.type=PropertyInfo.STRING_CLASS;
			info.name="clientType";
		}
		
	}

}
