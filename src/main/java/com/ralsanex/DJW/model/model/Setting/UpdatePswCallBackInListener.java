/*
 * Reports settings updates: onLoadSucess gets the raw string array, and onLoadFiler gets nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

public interface UpdatePswCallBackInListener {
    void onLoadSucess(String[] result);
    void onLoadFiler();
}
