/*
 * Callback that delivers the result of a password reset as strings.
 */
package com.ralsanex.DJW.presentation.view.iview;

/**
 * 忘记密码的成功回调
 */
public interface IForgetPswPageView {
    void callBackUpdateInfo(String[] info);
}
