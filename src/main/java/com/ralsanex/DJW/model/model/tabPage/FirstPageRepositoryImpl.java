/*
 * Loads the home-tab content through WsRequest: banners, logos, latest articles and a page of
 * finance items. Each method requests a list under a fixed action name. It calls onLoadSucess only
 * when that list is non-null and holds at least one entry. Null and empty both go to onLoadFiler,
 * so these listeners never receive an empty list.
 */
package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.model.repository.FirstPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

public class FirstPageRepositoryImpl implements FirstPageRepository {
    @Override
    public void getBannerList(final OnLoadBannerFinishListener listener) {
        ArrayList<ADInfo> bannerList = WsRequest.queryBannerList("bannerList");
        if(bannerList != null && bannerList.size() > 0){
            listener.onLoadSucess(bannerList);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void getBannerLogoList(final OnLoadBannerLogoFinishListener listener) {
        ArrayList<AppLogoInfo> logoList = WsRequest.queryAppLogoList("appMessageList");
        if(logoList != null && logoList.size() > 0){
            listener.onLoadSucess(logoList);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void getArticleList(OnLoadArticleFinishListener listener) {
        // Articles come back as ADInfo, the same type as banners, but are delivered through their
        // own listener type.
        ArrayList<ADInfo> articleList = WsRequest.queryArticleMsgList("latestAfficheList");
        if(articleList != null && articleList.size() > 0){
            listener.onLoadSucess(articleList);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void getNewFinance(String pageNum, String way, final OnLoadFinanceFinishListener listener) {
        // pageNum and way are passed through unchanged; an empty page is reported as failure, not
        // as an empty result.
        ArrayList<MyFinance> financeList = WsRequest.queryNewFinance("myFinanceList", pageNum , way);
        if(financeList != null && financeList.size() > 0){
            listener.onLoadSucess(financeList);
        }else {
            listener.onLoadFiler();
        }
    }
}
