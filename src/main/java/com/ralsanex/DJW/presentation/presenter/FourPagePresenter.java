/*
 * Serves the fourth tab, which reuses the login view interface and login repository for logging in
 * and for refreshing the user's details, both reported back through view callbacks. Its real-name
 * check also writes the returned status into BaseApplication.sLoginInfo and saves that object with
 * FileUtils, keeping the shared in-memory login and the stored copy in step.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.login.LoginPageRepositoryImpl;
import com.ralsanex.DJW.model.model.login.OnLoginInListener;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.repository.LoginPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.view.iview.ILoginPageView;

/**
 * 第四页面的管理者
 */
public class FourPagePresenter implements Presenter {

    private ILoginPageView mView; // UI实现类
    private LoginPageRepository mRepository; // 本地存储或者网络存储的具体实现类


    /**
     * Creates a LoginPageRepositoryImpl of its own, the same repository type LoginPresenter uses.
     */
    public FourPagePresenter(ILoginPageView view) {
        mView = view;
        mRepository = new LoginPageRepositoryImpl();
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
     * 登录操作
     * @param userName 登录名称
     * @param psw 密码
     */
    public void loginIn(String userName, String psw){
        // 调用仓库具体实现类的方法
        mRepository.loginIn(userName, psw, new OnLoginInListener() {

            @Override
            public void onLoadSucess( LoginInfo result ) {
                mView.callBackLoginInfo( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackLoginInfo( null );; // 返回给UI层
            }

        });
    }

    /**
     * 验证用户是否实名
     */
    public String validateUser(String userId){
        // Besides returning the status, this version of validateUser stores it in the shared login
        // info and on disk.
        String result =  WsRequest.validateUser("realNameValidate",userId);
        // If sLoginInfo is null, the status is only returned; nothing is stored in memory or
        // written to the file.
        if(BaseApplication.sLoginInfo != null){
            BaseApplication.sLoginInfo.validateStatus = result;
            // The file write comes after the field update so that the saved copy includes the new
            // validateStatus.
            FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
        }
        return result;
    }

    /**
     * 查询用户的信息
     */
    public void findUserInfo(String userId){
        mRepository.findUserInfo(userId, new OnLoginInListener() {

            @Override
            public void onLoadSucess( LoginInfo result ) {
                mView.callBackUserInfoInfo(result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                // As with loginIn, a failed lookup reaches the view as null, so
                // callBackUserInfoInfo must treat null as failure.
                mView.callBackUserInfoInfo( null );; // 返回给UI层
            }

        });
    }

}
