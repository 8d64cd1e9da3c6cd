/*
 * Callbacks for the first page: new finance items tagged with a string type, article and banner
 * entries as ADInfo lists, and a list of logo info.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

public interface IFirstPageView {

    void showNewFinanceResult(String type, ArrayList<MyFinance> financeList);

    void showArticleResult(ArrayList<ADInfo> articleList);

    void showBannerResult(ArrayList<ADInfo> bannersList);

    void showBannerLogoResult(ArrayList<AppLogoInfo> logoList);
}
