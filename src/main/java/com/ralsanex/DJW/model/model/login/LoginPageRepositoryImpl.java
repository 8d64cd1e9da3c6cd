/*
 * Groups the login-page calls to WsRequest: logging in, fetching user details, registering and
 * checking the app version. Each method passes its arguments with a fixed action name. It then
 * calls the listener's onLoadSucess with a non-null result, or onLoadFiler otherwise, before
 * returning. Nothing is stored between calls.
 */
package com.ralsanex.DJW.model.model.login;

import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.repository.LoginPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

public class LoginPageRepositoryImpl implements LoginPageRepository {

    @Override
    public void loginIn(String userName, String userPsw, final OnLoginInListener listener) {
        LoginInfo userLoginInfo = WsRequest.loginUser("login", userName, userPsw);
        if(userLoginInfo != null) {
            listener.onLoadSucess(userLoginInfo);
        }else {
            listener.onLoadFiler();
        }
    }

    /**
     * Reuses OnLoginInListener, so callers receive the user-detail lookup through the same
     * LoginInfo success path as a login.
     */
    @Override
    public void findUserInfo(String userID, final OnLoginInListener listener) {
        LoginInfo userLoginInfo = WsRequest.findUserDetailInfo("userInformationDetail", userID);
        if(userLoginInfo != null) {
            listener.onLoadSucess(userLoginInfo);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void registerInfo(String phoneNum, String password, String recommendCode, String securityCode, final OnRegisterListener listener) {
        String[] registerInfo = WsRequest.registerInfo("register",phoneNum, password , recommendCode , securityCode);
        // A non-null array counts as success whatever its contents; judging what the server
        // reported is left to the listener.
        if(registerInfo != null) {
            listener.onLoadSucess(registerInfo);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void findAppVersion(final OnFindVersionInListener listener) {
        AppInfoVersion version = WsRequest.queryAppVersionInfo("appInformation");
        if(version != null) {
            listener.onLoadSucess(version);
        }else {
            listener.onLoadFiler();
        }
    }
}
