/*
 * Runs the recharge flow for one view: rechargeOrder submits an order, recharge sends the payment
 * details, and queryBankList fetches the user's bank cards. Each goes through
 * RechargePageRepositoryImpl, and the result, or null on failure, is delivered to a matching view
 * callback. validateUser is the only synchronous call and returns the WsRequest status directly.
 * The class holds no state between calls, so everything recharge needs, including the order
 * values, comes in as arguments.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.BankListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RechargeCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RechargeOrderCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RechargePageRepositoryImpl;
import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;
import com.ralsanex.DJW.model.repository.RechargePageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.iview.IRechargePageView;

/**
 * 充值页面的管理者
 */
public class RechargePresenter implements Presenter {

    private IRechargePageView mView; // UI实现类
    private RechargePageRepository mRepository; // 本地存储或者网络存储的具体实现类


    public RechargePresenter(IRechargePageView view) {
        mView = view;
        mRepository = new RechargePageRepositoryImpl();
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

    //提交充值订单
    public void rechargeOrder(String userId, String money, int rechargeType) {

        // 调用仓库具体实现类的方法
        mRepository.rechargeOrder(userId, money, rechargeType, new RechargeOrderCallBackInListener() {

            @Override
            public void onLoadSucess(RechargeOrderResult result) {
                mView.callBackRechageOrderInfo( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackRechageOrderInfo( null );; // 返回给UI层
            }

        });
    }

    //提交充值请求
    public void recharge(String userId, String rechargeTime, String bankName,
                         String bankCard, String cellPhone, String idCard,
                         String rechargeMoney, String orderResult,
                         String orderId, String rechargeType) {

        // 调用仓库具体实现类的方法
        mRepository.recharge(userId, rechargeTime, bankName,bankCard,cellPhone,idCard,
                rechargeMoney,orderResult,orderId,rechargeType,"", new RechargeCallBackInListener() {

                    @Override
                    public void onLoadSucess(UserRechargeResult result) {
                        mView.callBackRechageInfo( result ); // 返回给UI层
                    }

                    @Override
                    public void onLoadFiler() {
                        mView.callBackRechageInfo( null );; // 返回给UI层
                    }

                });
    }

    //验证用户是否实名
    public String validateUser(String userId){
        // The same call as in DetailPresenter; its String result is returned without being stored
        // anywhere.
        return WsRequest.validateUser("realNameValidate",userId);
    }

    /**
     * Bank cards come back as a single UserBankList object rather than an ArrayList, and failure
     * delivers null to callBackBankList.
     */
    public void queryBankList(String userId){
        // 调用仓库具体实现类的方法
        mRepository.queryBankList(userId, new BankListCallBackInListener() {

            @Override
            public void onLoadSucess(UserBankList result) {
                mView.callBackBankList( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackBankList( null );; // 返回给UI层
            }

        });
    }

}
