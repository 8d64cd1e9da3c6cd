/*
 * Reports a bank-card list query for both the recharge and setting repositories, and onLoadFiler
 * carries nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;

public interface BankListCallBackInListener {
    void onLoadSucess(UserBankList userBankList);
    void onLoadFiler();
}
