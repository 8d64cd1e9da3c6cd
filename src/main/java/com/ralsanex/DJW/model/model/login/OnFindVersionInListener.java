package com.ralsanex.DJW.model.model.login;

import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;

/**
 * Callback for the app version check: it gets the version info, or a failure call.
 */
public interface OnFindVersionInListener {
    void onLoadSucess(AppInfoVersion info);
    void onLoadFiler();
}
