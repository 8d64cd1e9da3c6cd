package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

/**
 * Callback for the banner load; FirstPageRepositoryImpl only calls the success method with a
 * non-empty list.
 */
public interface OnLoadBannerFinishListener {
    void onLoadSucess(ArrayList<ADInfo> bannerList);
    void onLoadFiler();
}
