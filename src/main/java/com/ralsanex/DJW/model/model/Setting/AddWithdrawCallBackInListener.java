/*
 * Reports a withdrawal submission: onLoadSucess gets the returned string array, and onLoadFiler
 * gets no details.
 */
package com.ralsanex.DJW.model.model.Setting;

public interface AddWithdrawCallBackInListener {
    void onLoadSucess(String[] result);
    void onLoadFiler();
}
