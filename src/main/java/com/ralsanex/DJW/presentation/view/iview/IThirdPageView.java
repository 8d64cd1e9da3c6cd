package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;

import java.util.ArrayList;

/**
 * ThirdFragment and DetailDebtActivity implement this. pullType is one of ThirdFragment's
 * PULL_DOWN_REFRESH or PULL_UP_REFRESH values.
 */
public interface IThirdPageView {

    void showDebtListResult(int pullType, ArrayList<MyDebt> debtList);

    void callBackBuyDebtInfo(String[] info);
}
