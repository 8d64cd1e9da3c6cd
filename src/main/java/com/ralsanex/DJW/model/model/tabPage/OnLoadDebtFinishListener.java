package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;

import java.util.ArrayList;

/**
 * Callback for the debt list load; ThirdPageRepositoryImpl only passes non-empty lists to the
 * success method.
 */
public interface OnLoadDebtFinishListener {
    void onLoadSucess(ArrayList<MyDebt> debtList);
    void onLoadFiler();
}
