/*
 * Declares debt-page operations: two paged list queries, plus a pair of calls that start and
 * cancel a debt transfer. Every value travels as a string, and results come back only through
 * listeners.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.CancelMyDebtTransCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MyDebtListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MySuccessDebtListCallBackInListener;

public interface MyDebtPageRepository {
    public void queryDebtList(String userId, String pageNum, String type, MyDebtListCallBackInListener callBackInListener);
    public void querySuccessDebtList(String userId, String pageNum, MySuccessDebtListCallBackInListener successDebtCallBackInListener);
    public void addTransDebtList(String userId, String borrowId, String collectionPI, String investId, String dealPsw,
                                 String transPrice, String transDes, String transDays, String remainBorrowLimit,
                                 CancelMyDebtTransCallBackInListener callBackInListener);
    /**
     * Uses the same listener type as addTransDebtList, so one handler can process both the start
     * and the cancellation results.
     */
    public void cancelTransDebtList(String userId, String debtId, CancelMyDebtTransCallBackInListener callBackInListener);
}
