package com.ralsanex.DJW.model.model.login;

/**
 * Callback for a password reset: it gets the raw string-array reply, or a failure call.
 */
public interface OnForgetPswInListener {
    void onLoadSucess(String[] forgetPswInfo);
    void onLoadFiler();
}
