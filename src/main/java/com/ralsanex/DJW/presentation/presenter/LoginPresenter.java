/*
 * Drives three different screens from one class: login and user lookup report to an
 * ILoginPageView, registration to an IRegisterView, and the version check to an IVersionBackView.
 * Each constructor stores only the view it receives, so an instance can serve only the methods
 * whose callbacks target that view; calling the others would dereference a null field. All three
 * constructors create the same LoginPageRepositoryImpl type. Sending codes and finding a user by
 * phone skip the repository and return WsRequest results directly.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.login.LoginPageRepositoryImpl;
import com.ralsanex.DJW.model.model.login.OnFindVersionInListener;
import com.ralsanex.DJW.model.model.login.OnLoginInListener;
import com.ralsanex.DJW.model.model.login.OnRegisterListener;
import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.repository.LoginPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.view.iview.ILoginPageView;
import com.ralsanex.DJW.presentation.view.iview.IRegisterView;
import com.ralsanex.DJW.presentation.view.iview.IVersionBackView;

/**
 * 登录、注册及版本更新的管理者
 */
public class LoginPresenter implements Presenter {

    private ILoginPageView mView; // UI实现类
    private LoginPageRepository mRepository; // 本地存储或者网络存储的具体实现类
    /**
     * Only one of mView, mRegisterView and mVersionView is set in any instance, depending on which
     * constructor was used.
     */
    private IRegisterView mRegisterView; // UI实现类
    /**
     * Receives the result of queryVersionInfo, and stays null unless the IVersionBackView
     * constructor was used.
     */
    private IVersionBackView mVersionView;

    public LoginPresenter(ILoginPageView view) {
        mView = view;
        mRepository = new LoginPageRepositoryImpl();
    }
    /**
     * Java picks the constructor from the static type of the argument, so a view class
     * implementing more than one of these interfaces must be cast to choose which view gets
     * stored.
     */
    public LoginPresenter(IRegisterView registerView) {
        mRegisterView = registerView;
        mRepository = new LoginPageRepositoryImpl();
    }

    public LoginPresenter(IVersionBackView versionView) {
        mVersionView = versionView;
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

    //查询用户的信息
    public void findUserInfo(String userId){
        mRepository.findUserInfo(userId, new OnLoginInListener() {

            @Override
            public void onLoadSucess( LoginInfo result ) {
                mView.callBackUserInfoInfo(result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mView.callBackUserInfoInfo( null );; // 返回给UI层
            }

        });
    }

    /*******************************************注册******************************************/
    public void registerInfo(String username, String psd, String referees, String smsCode){
        // 调用仓库具体实现类的方法
        mRepository.registerInfo(username, psd,referees,smsCode,  new OnRegisterListener() {

            @Override
            public void onLoadSucess( String[] result ) {
                mRegisterView.callBackRegisterInfo( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mRegisterView.callBackRegisterInfo( null );; // 返回给UI层
            }

        });
    }
    /**
     * 发送注册验证码
     * @param cellPhone 手机号
     */
    public String[] sendCode(String cellPhone) {
        // The same call as ForgetPswPresenter.sendCode; it returns the WsRequest array to the
        // caller rather than through a view.
        return WsRequest.sendCode("sendCode", cellPhone);
    }

    /**
     * 根据手机号验证用户存在
     */
    public String[] findUserByPhone(String cellPhone) {
        return WsRequest.findUserId("findUserByNameOrPhone", cellPhone);
    }

    /*******************************************版本更新提示******************************************/

    public void queryVersionInfo(){

        // 调用仓库具体实现类的方法
        mRepository.findAppVersion( new OnFindVersionInListener() {

            @Override
            public void onLoadSucess( AppInfoVersion result ) {
                mVersionView.callBackVersionInfo( result ); // 返回给UI层
            }

            @Override
            public void onLoadFiler() {
                mVersionView.callBackVersionInfo( null ); // 返回给UI层
            }

        });
    }
}
