/*
 * Callbacks that deliver the login result and the user's info, both as LoginInfo.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;

public interface ILoginPageView {
    void callBackLoginInfo(LoginInfo loginResult);
    void callBackUserInfoInfo(LoginInfo userInfo);
}
