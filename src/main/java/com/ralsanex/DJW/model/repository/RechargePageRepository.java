/*
 * Contract for the recharge screen's data operations: record a recharge, create a recharge order
 * and list bank cards. Each method returns void and hands its result to the listener passed in.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.BankListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RechargeCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RechargeOrderCallBackInListener;

public interface RechargePageRepository {
    /**
     * Every argument is a string, rechargeType included.
     */
    public void recharge(String userId, String rechargeTime, String bankName, String bankCard, String cellPhone, String idCard, String rechargeMoney, String orderResult, String orderId, String rechargeType, String addIP, RechargeCallBackInListener callback);
    /**
     * Unlike recharge, rechargeType here is an int.
     */
    public void rechargeOrder(String userId, String money, int rechargeType, RechargeOrderCallBackInListener callback);
    public void queryBankList(String userId, BankListCallBackInListener callback);
}
