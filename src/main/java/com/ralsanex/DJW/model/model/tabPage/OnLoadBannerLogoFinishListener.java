package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;

import java.util.ArrayList;

/**
 * Callback for the logo load; FirstPageRepositoryImpl only calls the success method with a
 * non-empty list.
 */
public interface OnLoadBannerLogoFinishListener {
    void onLoadSucess(ArrayList<AppLogoInfo> logoList);
    void onLoadFiler();
}
