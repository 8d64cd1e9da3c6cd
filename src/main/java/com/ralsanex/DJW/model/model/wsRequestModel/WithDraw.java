package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * All amounts, sum and poundage included, are strings; nothing here checks their format.
 */
public class WithDraw implements Serializable {
	/**提现时间*/
	public String applyTime;
	/**提现账户*/
	public String acount;
	/**提现金额*/
	public String sum;
	/**用户手机号*/
	public String cellPhone;
	/**银行卡姓名*/
	public String name;
	/**手续费*/
	public String poundage;
	/**提现状态*/
	public String status;
	/**提现ID*/
	public String widthdrawId;
	
}
