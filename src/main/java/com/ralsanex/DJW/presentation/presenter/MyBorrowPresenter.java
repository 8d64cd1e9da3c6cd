/*
 * Fetches one page of the user's borrow list for a user id, status and page from
 * MyBorrowPageRepositoryImpl and hands it to the view. The single query method passes an anonymous
 * listener that forwards either the list or, on failure, null to callBackBorrowList.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.MyBorrowListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MyBorrowPageRepositoryImpl;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.model.repository.MyBorrowPageRepository;
import com.ralsanex.DJW.presentation.view.iview.IMyBorrowPageView;

import java.util.ArrayList;

/**
 * 我的理财
 */
public class MyBorrowPresenter implements Presenter {
    private IMyBorrowPageView mView; // UI实现类
    private MyBorrowPageRepository mRepository; // 本地存储或者网络存储的具体实现类


    public MyBorrowPresenter(IMyBorrowPageView view) {
        mView = view;
        mRepository = new MyBorrowPageRepositoryImpl();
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

    //查询我的理财目录信息
    public void queryMyBorrow(String userId,String status,String page) {
        // The three strings go to queryBorrowList unchanged, and this class does not check or
        // convert them.
        mRepository.queryBorrowList(userId,status,page,new MyBorrowListCallBackInListener() {

            @Override
            public void onLoadSucess(ArrayList<MyBorrow> result) {
                mView.callBackBorrowList( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                // Here null marks failure, so the view must not read it as an empty page.
                mView.callBackBorrowList( null );; // 返回给UI层
            }

        });
    }
}
