/*
 * Reports the area-list request: onLoadSucess receives the loaded AreaList entries, while
 * onLoadFiler carries no data.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;

import java.util.ArrayList;

public interface AreaListCallBackInListener {
    void onLoadSucess(ArrayList<AreaList> mList);
    void onLoadFiler();
}
