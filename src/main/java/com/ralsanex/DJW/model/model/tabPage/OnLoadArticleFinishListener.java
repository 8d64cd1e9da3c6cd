package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

/**
 * Callback for the article load; FirstPageRepositoryImpl only passes it a non-empty list on
 * success.
 */
public interface OnLoadArticleFinishListener {
    void onLoadSucess(ArrayList<ADInfo> articleList);
    void onLoadFiler();
}
