/*
 * Wraps the list of successful voucher records, each a CashInfo.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.ArrayList;

public class CashInfoCallBack {
   public ArrayList<CashInfo> cashList;//成功的凭证图片列表
}
