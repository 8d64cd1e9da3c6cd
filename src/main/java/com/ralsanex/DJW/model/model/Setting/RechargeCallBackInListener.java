/*
 * Reports a recharge submission: onLoadSucess gets the UserRechargeResult, and onLoadFiler gets no
 * details.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;

public interface RechargeCallBackInListener {
    void onLoadSucess(UserRechargeResult result);
    void onLoadFiler();
}
