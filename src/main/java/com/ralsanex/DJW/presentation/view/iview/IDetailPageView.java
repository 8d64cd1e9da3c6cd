package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;

import java.util.ArrayList;

/**
 * Detail screen callbacks: callBackFinanceDetail delivers a FinanceDetail, followed by cash info and
 * the payment result.
 */
public interface IDetailPageView {
    void callBackFinanceDetail(FinanceDetail financeDetail);

    void callBackCashInfoInfo(ArrayList<CashInfo> cashInfoList);

    void callBackPayResult(FinanceInvest payResult);
}
