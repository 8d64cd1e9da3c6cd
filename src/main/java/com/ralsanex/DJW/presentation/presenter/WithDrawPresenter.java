/*
 * Connects the withdrawal page view to a WithdrawPageRepositoryImpl it creates itself.
 * queryWithdrawList and addWithdraw forward the repository's success result to the view, or null
 * on failure. sendCode calls WsRequest directly and returns its array to the caller. The lifecycle
 * methods do nothing.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.AddWithdrawCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.WithdrawCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.WithdrawPageRepositoryImpl;
import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;
import com.ralsanex.DJW.model.repository.WithdrawPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.iview.IWithdrawPageView;

public class WithDrawPresenter implements Presenter {

    private WithdrawPageRepository mRepository;
    private IWithdrawPageView      mView;

    public WithDrawPresenter(IWithdrawPageView view) {
        mView = view;
        mRepository = new WithdrawPageRepositoryImpl();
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
     * pageNum is a String and goes to the repository without parsing.
     */
    public void queryWithdrawList(String userId, String pageNum) {
        mRepository.queryWithDrawList(userId, pageNum, new WithdrawCallBackInListener() {
            @Override
            public void onLoadSucess(WithdrawCallback result) {
                mView.callBackWithdrawInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mView.callBackWithdrawInfo(null);
            }
        });
    }

    /**
     * money and the other fields are passed as strings, with no parsing or range check at this
     * layer. A null reaching callBackAddWithdrawInfo means the repository reported failure.
     */
    public void addWithdraw(String userId, String bankId, String dealpwd, String money, String type, String smsCode) {
        mRepository.addWithDraw(userId, bankId, dealpwd, money, type, smsCode, new AddWithdrawCallBackInListener() {
            @Override
            public void onLoadSucess(String[] result) {
                mView.callBackAddWithdrawInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mView.callBackAddWithdrawInfo(null);
            }
        });
    }

    /**
     * Sends the same "sendCode" request as SettingPresenter.sendCode and returns the array
     * directly instead of through a view callback.
     */
    public String[] sendCode(String cellPhone) {
        return WsRequest.sendCode("sendCode", cellPhone);
    }

}
