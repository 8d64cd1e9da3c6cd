/*
 * Callback that delivers app version information to the implementing screen.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;

/**
 * 版本信息回调
 */
public interface IVersionBackView {
    void callBackVersionInfo(AppInfoVersion versionInfo);
}
