/*
 * Callback a screen implements to receive the list of areas.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;

import java.util.ArrayList;

/**
 * 地址信息
 */
public interface IAreaInfoView {
    void callBackAreaInfoInfo(ArrayList<AreaList> areaList);
}
