/*
 * Callback that delivers a list of successful rights to a screen.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;

import java.util.ArrayList;

public interface IMyDebtSuccessPageView {

    void callBackRightList(ArrayList<MySuccessRights> successRightsList);

}
