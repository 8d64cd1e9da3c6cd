/*
 * Callback a screen implements to receive a list of cash account entries.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;

import java.util.ArrayList;

/**
 * 账户信息
 */
public interface ICashInfoView {
    void callBackCashInfoInfo(ArrayList<CashInfo> cashInfoList);
}
