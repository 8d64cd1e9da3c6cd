/*
 * Declares the second tab's paged finance-list query, reported through a listener.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.tabPage.OnLoadFinanceFinishListener;

public interface SecondPageRepository {
    public void getNewFinance(String pageNum, String way, OnLoadFinanceFinishListener onLoadFinanceFinishListener);
}
