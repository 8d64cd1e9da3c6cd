package com.ralsanex.DJW.model.model.login;

/**
 * Callback for registration: it gets the raw string-array reply, or a failure call.
 */
public interface OnRegisterListener {
    void onLoadSucess(String[] registerInfo);
    void onLoadFiler();
}
