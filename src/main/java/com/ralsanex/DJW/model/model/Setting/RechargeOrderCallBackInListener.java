/*
 * Reports the recharge-order request: onLoadSucess gets the RechargeOrderResult, and onLoadFiler
 * gets nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;

public interface RechargeOrderCallBackInListener {
    void onLoadSucess(RechargeOrderResult result);
    void onLoadFiler();
}
