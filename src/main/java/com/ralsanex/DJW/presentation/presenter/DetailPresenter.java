/*
 * Connects the product detail screen to its repository: each query method hands the repository an
 * anonymous listener, and that listener forwards the outcome to the single view given at
 * construction. Success delivers the repository's result object, and failure delivers null to the
 * same view callback, so the view has one entry point per query. The real-name check is the only
 * call here that bypasses the repository; it returns its answer directly from WsRequest. resume,
 * pause and destroy do nothing, so the presenter keeps its view reference for as long as it lives.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.detail.DetailPageRepositoryImpl;
import com.ralsanex.DJW.model.model.detail.FinanceDetailListener;
import com.ralsanex.DJW.model.model.detail.FinanceInvestListener;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;
import com.ralsanex.DJW.model.repository.DetailPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.iview.IDetailPageView;

import java.util.ArrayList;

/**
 * 类文字信息的管理者的具体实现
 */
public class DetailPresenter implements Presenter {

    private IDetailPageView mView; // UI实现类
    private DetailPageRepository mRepository; // 本地存储或者网络存储的具体实现类


    /**
     * The repository implementation is created here rather than passed in, so each presenter owns
     * its own DetailPageRepositoryImpl.
     */
    public DetailPresenter(IDetailPageView view) {
        mView = view;
        mRepository = new DetailPageRepositoryImpl();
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


    //查询理财产品详情
    public void queryDetail(long financeId, long userId, long isNewFinance) {

        // 调用仓库具体实现类的方法
        mRepository.queryFinanceDetailInfo(financeId, userId, isNewFinance, new FinanceDetailListener() {

            @Override
            public void onLoadSucess(FinanceDetail result) {
                mView.callBackFinanceDetail(result); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                // A failed query reaches the view as null, so callBackFinanceDetail must treat null as
                // failure, not as an empty detail.
                mView.callBackFinanceDetail(null); // 返回给UI层
            }
        });
    }

    //投资理财
    public void payFinanceInvest(long userId, long financeId, String investSum, long uovId, String isUseRate) {

        // 调用仓库具体实现类的方法

        mRepository.payFinanceInvest(userId, financeId, investSum, uovId, isUseRate,new FinanceInvestListener() {

            @Override
            public void onLoadSucess(FinanceInvest result) {
                mView.callBackPayResult(result); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                // Failure is again reported as null, so callBackPayResult must handle a null
                // result.
                mView.callBackPayResult(null); // 返回给UI层
            }
        });
    }

    //验证用户是否实名
    public String validateUser(String userId) {
        // Returns the web service's answer straight to the caller instead of going through the
        // view, and unlike the other methods it takes the user id as a String.
        return WsRequest.validateUser("realNameValidate", userId);
    }


    //查询资金流水
    public void queryCashList(String userId, String page) {

        // 调用仓库具体实现类的方法
        mRepository.queryCashList(userId, page, new CashListCallBackInListener() {

            @Override
            public void onLoadSucess(ArrayList<CashInfo> result) {
                mView.callBackCashInfoInfo(result); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                // A failed page load gives null, so null, not an empty list, is what tells the
                // view the query failed.
                mView.callBackCashInfoInfo(null); // 返回给UI层
            }
        });
    }


}
