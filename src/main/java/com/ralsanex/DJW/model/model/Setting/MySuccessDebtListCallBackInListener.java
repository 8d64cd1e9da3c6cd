/*
 * Reports one page of successfully bought rights: onLoadSucess gets MySuccessRights entries, and
 * onLoadFiler carries nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;

import java.util.ArrayList;

public interface MySuccessDebtListCallBackInListener {
    void onLoadSucess(ArrayList<MySuccessRights> mList);
    void onLoadFiler();
}
