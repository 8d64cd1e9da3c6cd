package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * 投资记录
 *(P2P标投资记录，理财产品借款投资记录)
 */

public class InvestRecordRS {
	/**
	 * One row of an investment record list. The time and amount are held as strings.
	 */
	public String username; //投资人
	public String investTime;//投资时间
	public String investAmount;//投资金额
}
