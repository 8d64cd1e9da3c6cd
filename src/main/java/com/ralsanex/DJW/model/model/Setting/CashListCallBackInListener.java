/*
 * Reports one page of the cash list: onLoadSucess receives the CashInfo entries, and onLoadFiler
 * carries no data.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;

import java.util.ArrayList;

public interface CashListCallBackInListener {
    void onLoadSucess(ArrayList<CashInfo> mList);
    void onLoadFiler();
}
