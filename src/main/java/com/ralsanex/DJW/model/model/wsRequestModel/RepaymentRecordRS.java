package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * Does not implement KvmSerializable; every value, amounts included, is a string.
 */
public class RepaymentRecordRS {
	/** 已还期数 */
	public	String hasFI;
	/** 催还时间 */
	public String repayDate;
	/** 累计已还 */
	public String hasPI;
	/** 尚欠款金额 */
	public String stillPI;
	/** 逾期金额，为0代表未逾期，不为0代表逾期 */
	public String lateFI;
	/** 当前期数 */
	public String repayPeriod;
	/** 还款状态 */
	public String repayStatus;
}
