package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.detail.FinanceDetailListener;
import com.ralsanex.DJW.model.model.detail.FinanceInvestListener;

public interface DetailPageRepository {
    public void queryFinanceDetailInfo(long financeId, long serverTime, long userId, FinanceDetailListener financeDetailListener);
    public void queryCashList(String amount, String userId, CashListCallBackInListener callBackInListener);
    public void payFinanceInvest(long financeId, long userId, String amount, long timestamp, String token, FinanceInvestListener financeInvestListener);
}
