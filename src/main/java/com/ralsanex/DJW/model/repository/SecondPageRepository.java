package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.tabPage.OnLoadFinanceFinishListener;

public interface SecondPageRepository {
    public void getNewFinance(String timestamp, String type, OnLoadFinanceFinishListener onLoadFinanceFinishListener);
}
