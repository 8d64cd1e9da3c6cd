/*
 * Reports the about-information request: onLoadSucess gets the AboutInfo, and onLoadFiler gets no
 * details.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;

public interface AboutCallBackInListener {
    void onLoadSucess(AboutInfo result);
    void onLoadFiler();
}
