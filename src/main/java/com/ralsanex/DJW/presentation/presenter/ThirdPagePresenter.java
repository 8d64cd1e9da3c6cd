/*
 * Connects the debt page view to a ThirdPageRepositoryImpl it creates itself. getDebtList loads
 * one page of debts and buyDebtTrans submits a purchase. Both forward the repository's success
 * result to the view, or null on failure. The lifecycle methods do nothing.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.tabPage.OnLoadDebtFinishListener;
import com.ralsanex.DJW.model.model.tabPage.OnTransDebtFinishListener;
import com.ralsanex.DJW.model.model.tabPage.ThirdPageRepositoryImpl;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.model.repository.ThirdPageRepository;
import com.ralsanex.DJW.presentation.view.iview.IThirdPageView;

import java.util.ArrayList;

public class ThirdPagePresenter implements Presenter {

    private ThirdPageRepository mRepository;
    private IThirdPageView      mView;

    public ThirdPagePresenter(IThirdPageView view) {
        mView = view;
        mRepository = new ThirdPageRepositoryImpl();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * pageNum is converted to text for the repository, so 3 is sent as "3". pullType is never sent
     * to the repository. It is captured by the listener and passed back with the list, so the view
     * can match the result to its request.
     */
    public void getDebtList(int pageNum, String way, final int pullType) {
        mRepository.getDebtList(String.valueOf(pageNum), way, new OnLoadDebtFinishListener() {
            @Override
            public void onLoadSucess(ArrayList<MyDebt> debtList) {
                mView.showDebtListResult(pullType, debtList);
            }

            @Override
            public void onLoadFiler() {
                mView.showDebtListResult(pullType, null);
            }
        });
    }

    /**
     * 债权购买接口
     */
    public void buyDebtTrans(String userId, String debtId, String pwd) {
        // Maps to the repository's transDebtList, with the password passed unchanged.
        mRepository.transDebtList(userId, debtId, pwd, new OnTransDebtFinishListener() {
            @Override
            public void onLoadSucess(String[] result) {
                mView.callBackBuyDebtInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mView.callBackBuyDebtInfo(null);
            }
        });
    }

}
