package com.ralsanex.DJW.model.model.login;

import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;

/**
 * Callback for login and user-detail lookups: it gets the user info, or a failure call.
 */
public interface OnLoginInListener {
    void onLoadSucess(LoginInfo loginInfo);
    void onLoadFiler();
}
