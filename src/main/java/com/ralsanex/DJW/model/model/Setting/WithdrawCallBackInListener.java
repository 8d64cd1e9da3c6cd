/*
 * Reports a withdrawal-list page as one WithdrawCallback object, or calls onLoadFiler with no
 * data.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;

public interface WithdrawCallBackInListener {
    void onLoadSucess(WithdrawCallback result);
    void onLoadFiler();
}
