/*
 * Reports cancelling or adding a debt transfer: onLoadSucess gets the returned string array.
 */
package com.ralsanex.DJW.model.model.Setting;

public interface CancelMyDebtTransCallBackInListener {
    void onLoadSucess(String[] result);
    void onLoadFiler();
}
