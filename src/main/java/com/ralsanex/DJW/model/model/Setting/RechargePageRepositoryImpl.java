/*
 * Serves the recharge screen with three WsRequest calls: recording a recharge, requesting a
 * recharge order for an amount, and listing the user's bank cards. Each method passes its action
 * name and arguments straight through. It then calls the listener synchronously: onLoadSucess for
 * a non-null result, onLoadFiler for null.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;
import com.ralsanex.DJW.model.repository.RechargePageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

public class RechargePageRepositoryImpl implements RechargePageRepository{

    @Override
    public void recharge(String userId, String rechargeTime, String bankName,
                         String bankCard, String cellPhone, String idCard, String rechargeMoney,
                         String orderResult, String orderId, String rechargeType,
                         String addIP,
                         RechargeCallBackInListener callback) {
        // Eleven String arguments go through in their declared order, so a swapped pair compiles
        // and sends the wrong fields.
        UserRechargeResult result = WsRequest.rechargeRequest("recharge", userId, rechargeTime,
                bankName,
                bankCard,cellPhone, idCard, rechargeMoney, orderResult, orderId, rechargeType,
                addIP);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }

    }

    @Override
    public void rechargeOrder(String userId, String money, int rechargeType,
                              RechargeOrderCallBackInListener callback) {
        // Here rechargeType is an int, while recharge takes it as a String.
        RechargeOrderResult result = WsRequest.rechargeOrderRequest("appRecharge", userId, money, rechargeType);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void queryBankList(String userId, BankListCallBackInListener callback) {
        // Same call and action as SettingPageRepositoryImpl.queryBankList, so both screens issue
        // the same request.
        UserBankList result = WsRequest.queryBankList("userBankCardList", userId);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }
}
