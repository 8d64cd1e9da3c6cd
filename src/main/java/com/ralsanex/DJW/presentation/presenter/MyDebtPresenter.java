/*
 * Covers the user's creditor rights: listing current and completed rights page by page, cancelling
 * a transfer and creating one, each through MyDebtPageRepositoryImpl. Every method gives the
 * repository an anonymous listener that passes the result to a dedicated view method on success
 * and null to that same method on failure. Cancelling and adding both use
 * CancelMyDebtTransCallBackInListener, since both yield a String array.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.CancelMyDebtTransCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MyDebtListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MyDebtPageRepositoryImpl;
import com.ralsanex.DJW.model.model.Setting.MySuccessDebtListCallBackInListener;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.model.repository.MyDebtPageRepository;
import com.ralsanex.DJW.presentation.view.iview.IMyDebtPageView;

import java.util.ArrayList;

/**
 * 我的债权
 */
public class MyDebtPresenter implements Presenter {

    private IMyDebtPageView mView; // UI实现类
    private MyDebtPageRepository mRepository; // 本地存储或者网络存储的具体实现类


    public MyDebtPresenter(IMyDebtPageView view) {
        mView = view;
        mRepository = new MyDebtPageRepositoryImpl();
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


    //查询我的债权列表
    public void queryMyDebt(String userId,String page,String type) {

        // 调用仓库具体实现类的方法
        mRepository.queryDebtList(userId,page,type,new MyDebtListCallBackInListener() {

            @Override
            public void onLoadSucess(ArrayList<MyCreditorRights> result) {
                mView.callBackRightList( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackRightList( null );; // 返回给UI层
            }

        });
    }
    /**
     * Unlike queryMyDebt this query takes no type argument, and its results arrive on
     * callBackSuccessRightList as MySuccessRights items.
     */
    public void queryMySuccessDebt(String userId,String page) {

        // 调用仓库具体实现类的方法
        mRepository.querySuccessDebtList(userId,page,new MySuccessDebtListCallBackInListener() {

            @Override
            public void onLoadSucess(ArrayList<MySuccessRights> result) {
                mView.callBackSuccessRightList( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackSuccessRightList( null );; // 返回给UI层
            }

        });
    }
    //取消债权转让
    public void cancelTransDebt(String userId,String debtId) {

        // 调用仓库具体实现类的方法
        mRepository.cancelTransDebtList(userId,debtId,new CancelMyDebtTransCallBackInListener() {

            @Override
            public void onLoadSucess(String[] result) {
                mView.cancelTransDebtRightList( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.cancelTransDebtRightList( null );; // 返回给UI层
            }

        });
    }

    /**
     * All nine values, including the deal password, are passed as strings straight to
     * addTransDebtList with no validation or formatting in this class.
     */
    public void addTransDebt(String userId,String borrowId,String collectionPI,
                             String investId,String dealPsw,String transPrice,
                             String transDes,String transDays,String remainBorrowLimit){
        mRepository.addTransDebtList(userId,borrowId,collectionPI,investId,dealPsw,
                transPrice,transDes,transDays,remainBorrowLimit,new CancelMyDebtTransCallBackInListener() {

                    @Override
                    public void onLoadSucess(String[] result) {
                        mView.addTransDebtRightList( result ); // 返回给UI层
                    }

                    @Override
                    public void onLoadFiler() {
                        mView.addTransDebtRightList( null );; // 返回给UI层
                    }

                });
    }
}
