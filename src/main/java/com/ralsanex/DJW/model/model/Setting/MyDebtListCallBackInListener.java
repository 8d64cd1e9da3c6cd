/*
 * Reports one page of the user's creditor-rights list: onLoadSucess gets MyCreditorRights entries,
 * and onLoadFiler gets nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;

import java.util.ArrayList;

public interface MyDebtListCallBackInListener {
    void onLoadSucess(ArrayList<MyCreditorRights> mList);
    void onLoadFiler();
}
