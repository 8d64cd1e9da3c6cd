/*
 * Callback that delivers new finance items together with an integer type.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;

import java.util.ArrayList;

public interface ISecondPageView {
    void showNewFinanceResult(int type, ArrayList<MyFinance> financeList);


}
