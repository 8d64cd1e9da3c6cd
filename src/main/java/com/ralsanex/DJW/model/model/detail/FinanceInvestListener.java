package com.ralsanex.DJW.model.model.detail;

import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;

/**
 * Callback for an investment payment: it gets the returned investment result, or a bare failure
 * call.
 */
public interface FinanceInvestListener {
    void onLoadSucess(FinanceInvest financeInvest);
    void onLoadFiler();
}
