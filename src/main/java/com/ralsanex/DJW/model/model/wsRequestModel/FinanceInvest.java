package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * 投资方定义的实体类
 * 用于实例化投资方的
 *
 */
public class FinanceInvest {

	public long userId;//	用户Id
	public String usableSum;//可用金额
	public String acountSum;
	public String freezeSum; //冻结资金
	/**
	 * The status arrives as a String code, so compare it with "0" to "3", not with integers.
	 */
	public String investStatus;//返回投资状态(0：失败，1：成功，2：不是VIP，3：vip等级不够)
	public String message;

}
