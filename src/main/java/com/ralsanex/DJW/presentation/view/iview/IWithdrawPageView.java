/*
 * Callbacks for withdrawal: the withdraw info model and, as strings, the result of adding a
 * withdrawal.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;

public interface IWithdrawPageView {
    void callBackWithdrawInfo(WithdrawCallback withdrawCallback);

    void callBackAddWithdrawInfo(String[] result);
}
