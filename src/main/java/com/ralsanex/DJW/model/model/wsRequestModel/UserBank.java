package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * Every field, status flags included, is a string; nothing here parses them.
 */
public class UserBank implements Serializable{
	public String id; //主键ID
	public String cardNo; //银行卡号
	public String cardUserName; //开户名
	public String cardStatus; //银行卡状态
	public String modifiedCardStatus; //银行卡认证状态
	public String bankName; //银行名称
	public String branchBankName; //支行名称
	public String isWeChat; //是否已绑定微信
}
