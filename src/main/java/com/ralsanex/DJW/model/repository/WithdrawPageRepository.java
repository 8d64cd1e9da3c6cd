/*
 * Declares a paged withdrawal-history query and a call that submits a withdrawal with amount, bank
 * id, password and SMS code. Each answers through its own listener type.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.AddWithdrawCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.WithdrawCallBackInListener;

public interface WithdrawPageRepository {
    public void queryWithDrawList(String userId, String pageNum, WithdrawCallBackInListener callBackInListener);
    public void addWithDraw(String userId, String bankId, String dealpwd,String requestAmount, String orderType, String cellphoneCode,AddWithdrawCallBackInListener listener);
}
