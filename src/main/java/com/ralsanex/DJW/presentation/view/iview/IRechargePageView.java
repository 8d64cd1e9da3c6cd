/*
 * Callbacks for recharging: the user's bank list, recharge info, and the result of placing a
 * recharge order, each as its own model type.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;

public interface IRechargePageView {
    void callBackBankList(UserBankList bankListInfo);

    void callBackRechageInfo(UserRechargeResult userInfo);

    void callBackRechageOrderInfo(RechargeOrderResult rechargeResult);
}
