/*
 * Callback a screen implements to receive the user's bank list.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;

public interface ICallbackBanksPageView {
    void callBackBankList(UserBankList bankListInfo);
}
