/*
 * Declares the first tab's loading calls. Every method returns void and reports through its own
 * listener type, so banners, logos, articles and finance lists load separately.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.tabPage.OnLoadArticleFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadBannerFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadBannerLogoFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnLoadFinanceFinishListener;

public interface FirstPageRepository {
    public void getBannerList(OnLoadBannerFinishListener onLoadBannerFinishListener);
    public void getBannerLogoList(OnLoadBannerLogoFinishListener onLoadBannerLogoFinishListener);
    public void getArticleList(OnLoadArticleFinishListener onLoadArticleFinishListener);
    /**
     * Same signature and listener type as SecondPageRepository.getNewFinance, so one
     * implementation can serve both.
     */
    public void getNewFinance(String pageNum, String way, OnLoadFinanceFinishListener onLoadFinanceFinishListener);
}
