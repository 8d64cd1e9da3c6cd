/*
 * Declares the detail-page data calls. Each returns void and hands its outcome to the listener
 * passed last.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.detail.FinanceDetailListener;
import com.ralsanex.DJW.model.model.detail.FinanceInvestListener;

public interface DetailPageRepository {
    /**
     * Identifiers here are longs, while payFinanceInvest below passes the amount and rate flag as
     * strings.
     */
    public void queryFinanceDetailInfo(long financeId, long userId, long isNewFinance, FinanceDetailListener financeDetailListener);
    public void queryCashList(String userId, String pageNum, CashListCallBackInListener callBackInListener);
    public void payFinanceInvest(long userId, long financeId, String investSum, long uovId, String isUseRate, FinanceInvestListener financeInvestListener);
}
