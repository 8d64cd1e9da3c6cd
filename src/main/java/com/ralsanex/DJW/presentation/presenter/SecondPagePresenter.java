/*
 * Loads pages of finance products for the second tab through SecondPageRepositoryImpl and reports
 * each page, or null on failure, to the view together with the caller's pullType.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.tabPage.OnLoadFinanceFinishListener;
import com.ralsanex.DJW.model.model.tabPage.SecondPageRepositoryImpl;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.model.repository.SecondPageRepository;
import com.ralsanex.DJW.presentation.view.iview.ISecondPageView;

import java.util.ArrayList;

/**
 * 第二页面的管理者
 */
public class SecondPagePresenter implements Presenter {

    private ISecondPageView mView; // UI实现类
    private SecondPageRepository mRepository; // 本地存储或者网络存储的具体实现类

    public SecondPagePresenter(ISecondPageView view) {
        mView = view;
        mRepository = new SecondPageRepositoryImpl();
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

    /**
     * pageNum is turned into a string with String.valueOf, so 3 becomes "3", before it reaches the
     * repository. pullType is never sent and is only echoed back, so the view can tell which pull
     * produced the list.
     */
    public void getFinanceList(final int pageNum, final String way, final int pullType){
        mRepository.getNewFinance(String.valueOf(pageNum),way,new OnLoadFinanceFinishListener() {

            @Override
            public void onLoadSucess(ArrayList<MyFinance> financesList) {
                mView.showNewFinanceResult(pullType,financesList);
            }

            @Override
            public void onLoadFiler() {
                mView.showNewFinanceResult(pullType,null);
            }
        });
    }
}
