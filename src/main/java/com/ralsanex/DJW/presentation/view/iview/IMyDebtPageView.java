/*
 * Callbacks for a debt screen: lists of creditor rights and of successful rights, plus
 * string-array results for adding and cancelling a debt transfer.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;

import java.util.ArrayList;

public interface IMyDebtPageView {

    void callBackRightList(ArrayList<MyCreditorRights> rightsList);

    void callBackSuccessRightList(ArrayList<MySuccessRights> successRightsList);

    void addTransDebtRightList(String[] result);

    void cancelTransDebtRightList(String[] result);
}
