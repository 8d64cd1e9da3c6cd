package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;

import java.util.ArrayList;

/**
 * Callback for a page of finance items; both tab loaders pass only non-empty lists to the success
 * method.
 */
public interface OnLoadFinanceFinishListener {
    void onLoadSucess(ArrayList<MyFinance> financeList);
    void onLoadFiler();
}
