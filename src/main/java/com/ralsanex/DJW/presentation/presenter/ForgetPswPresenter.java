/*
 * Backs the forgotten-password screen. Looking up a user by phone number and sending an SMS code
 * are synchronous calls that return the WsRequest result as a string array. The password reset
 * instead goes through the repository and reports back to the view through a callback. findPsw
 * takes the user id and SMS code as plain arguments, and this class keeps neither between calls.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.login.ForgetPswPageRepositoryImpl;
import com.ralsanex.DJW.model.model.login.OnForgetPswInListener;
import com.ralsanex.DJW.model.repository.ForgetPswPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.iview.IForgetPswPageView;

/**
 * 忘记密码的具体实现类
 */
public class ForgetPswPresenter implements Presenter {

    private IForgetPswPageView mView; // UI实现类
    private ForgetPswPageRepository mRepository; // 本地存储或者网络存储的具体实现类


    public ForgetPswPresenter(IForgetPswPageView view) {
        mView = view;
        mRepository = new ForgetPswPageRepositoryImpl();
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
     * 发送找回密码验证码
     * @param cellPhone 手机号
     */
    public String[] sendCode(String cellPhone) {
        // The first argument is the web service method name, and the returned array comes straight
        // from WsRequest without checks.
        return WsRequest.sendCode("sendCode", cellPhone);
    }

    /**
     * 根据手机号验证用户是否存在
     */
    public String[] findUserByPhone(String cellPhone) {
        return WsRequest.findUserId("findUserByNameOrPhone", cellPhone);
    }

    /**
     * 找回密码
     * @param userId 用户id
     * @param password 登录密码
     * @param confirmPassword 确认密码
     * @param updateType 修改类型
     * @param smsCode 短信验证码
     */
    public void findPsw(String userId,String password,String confirmPassword,String updateType,String smsCode){
        // 调用仓库具体实现类的方法
        mRepository.findPsw(userId,password,confirmPassword,updateType,smsCode, new OnForgetPswInListener() {

            @Override
            public void onLoadSucess(String[] result) {
                // A successful reset passes the raw string array on, and failure passes null to
                // the same view method.
                mView.callBackUpdateInfo( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackUpdateInfo( null );; // 返回给UI层
            }

        });
    }
}
