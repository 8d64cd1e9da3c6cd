/*
 * Loads the content for the first tab page: banners, banner logos, articles and a page of finance
 * products, each through its own repository method. Every method passes an anonymous listener
 * whose success branch hands the list to a matching view method and whose failure branch hands
 * that same view method null. The loads share no state beyond the view and repository fields, so
 * each result reaches the view on its own.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.tabPage.FirstPageRepositoryImpl;
import com.ralsanex.DJW.model.model.tabPage.OnLoadArticleFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadBannerFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadBannerLogoFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadFinanceFinishListener;
import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.model.repository.FirstPageRepository;
import com.ralsanex.DJW.presentation.view.iview.IFirstPageView;
import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

/**
 * 第一页面的管理者
 */
public class FirstPagePresenter implements Presenter {

    private IFirstPageView mView; // UI实现类
    private FirstPageRepository mRepository; // 本地存储或者网络存储的具体实现类

    /**
     * Creates its own FirstPageRepositoryImpl, so only the view needs to be supplied.
     */
    public FirstPagePresenter(IFirstPageView view) {
        mView = view;
        mRepository = new FirstPageRepositoryImpl();
    }


    @Override
    public void resume() {
        // 暂无
    }

    @Override
    public void pause() {
        // 暂无
    }

    @Override
    public void destroy() {
        // 暂无
    }

    public void getBannerList() {
        mRepository.getBannerList(new OnLoadBannerFinishListener() {

            @Override
            public void onLoadSucess( ArrayList<ADInfo> bannerList) {
                mView.showBannerResult(bannerList); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.showBannerResult(null); // 返回给UI层
            }

        });
    }

    public void getBannerLogoList() {
        mRepository.getBannerLogoList(new OnLoadBannerLogoFinishListener() {

            @Override
            public void onLoadSucess( ArrayList<AppLogoInfo> logoList) {
                mView.showBannerLogoResult(logoList); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.showBannerLogoResult(null); // 返回给UI层
            }

        });
    }

    public void getArticleList() {
        mRepository.getArticleList(new OnLoadArticleFinishListener() {

            @Override
            public void onLoadSucess( ArrayList<ADInfo> articleList) {
                mView.showArticleResult(articleList); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.showArticleResult(null); // 返回给UI层
            }

        });
    }

    /**
     * page and transType are forwarded unchanged to the repository's getNewFinance, and transType
     * is also captured by the listener so the success callback can tell the view which type the
     * list belongs to.
     */
    public void getFinanceList(String page,String transType){
        mRepository.getNewFinance(page,transType,new OnLoadFinanceFinishListener() {

            @Override
            public void onLoadSucess(ArrayList<MyFinance> financesList) {
                mView.showNewFinanceResult(transType,financesList);
            }

            @Override
            public void onLoadFiler() {
                // On failure the view receives an empty string instead of the requested transType,
                // so a failed result cannot be matched to the type that was asked for.
                mView.showNewFinanceResult("",null);
            }
        });
    }
}
