/*
 * Holds a status, a message and the user's bank cards as UserBank entries.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UserBankList implements Serializable {
	public String status;
	public String message;
	public ArrayList<UserBank> bankList; 
}
