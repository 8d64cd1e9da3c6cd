/*
 * Pairs a long voucher id with a voucher name.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

public class VoucherRS {
	public long voucherId;
	
	public String voucherName;
	
}
