package com.ralsanex.DJW.model.model.detail;

import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;

/**
 * Callback for a finance-detail lookup: it gets the loaded detail on success, or a bare failure
 * call.
 */
public interface FinanceDetailListener {
    void onLoadSucess(FinanceDetail financeDetail);
    void onLoadFiler();
}
