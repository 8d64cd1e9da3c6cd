package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提现返回值
 *
 */

public class WithdrawCallback implements Serializable {
	/**可提余额*/
	public String usableSum;
	/**冻结金额*/
	public String freezeSum;
	/**历史提现总额*/
	public String handleSum;
	/**银行卡集合*/
	public ArrayList<UserBank> bankList;
	/**提现明细列表*/
	public ArrayList<WithDraw> withDrawList;
	/**status*/
	public String status;
	/**message*/
	public String message;
	/**用户手机*/
	public String cellPhone;
	/**用户真实姓名 */
	public String realName;
}
