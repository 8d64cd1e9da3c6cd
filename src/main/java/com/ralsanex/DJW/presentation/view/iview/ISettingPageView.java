/*
 * Callback that delivers the about information to a settings screen.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;

/*
    关于信息回调
 */
public interface ISettingPageView {
    void callBackAboutInfo(AboutInfo aboutInfo);
}
