/*
 * Declares login-page calls for registration, sign-in, version lookup and user lookup. Each
 * returns void and reports through the listener argument.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.login.OnFindVersionInListener;
import com.ralsanex.DJW.model.model.login.OnLoginInListener;
import com.ralsanex.DJW.model.model.login.OnRegisterListener;

public interface LoginPageRepository {
    public void registerInfo(String phoneNum, String password, String recommendCode, String securityCode, OnRegisterListener onRegisterListener);
    public void loginIn(String phone, String password, OnLoginInListener loginInListener);
    public void findAppVersion(OnFindVersionInListener findVersionInListener);
    /**
     * Shares OnLoginInListener with loginIn, so a single listener can receive both sign-in and
     * user-lookup results.
     */
    public void findUserInfo(String userId, OnLoginInListener loginInListener);
}
