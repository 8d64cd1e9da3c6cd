/*
 * Holds status, message, user id and account, usable and frozen sums, all as strings.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

public class UserRechargeResult implements Serializable {
	public String status;
	public String message;
	public String userId;
	public String acountSum;
	public String usableSum;
	public String freezeSum;
}
