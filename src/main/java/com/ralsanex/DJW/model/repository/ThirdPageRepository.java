/*
 * Declares the third tab's paged debt-list query and a debt-transfer call that takes the user id,
 * the debt id and a password. Both report through listeners.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.tabPage.OnLoadDebtFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnTransDebtFinishListener;

public interface ThirdPageRepository {
    public void getDebtList(String pageNum, String way, OnLoadDebtFinishListener onLoadDebtFinishListener);
    public void transDebtList(String userId, String debtId, String pwd, OnTransDebtFinishListener onTransDebtFinishListener);
}
