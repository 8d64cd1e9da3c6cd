package com.ralsanex.DJW.model.model.tabPage;

/**
 * Callback for a debt transfer: it gets the raw string-array reply, or a failure call.
 */
public interface OnTransDebtFinishListener {
    void onLoadSucess(String[] result);
    void onLoadFiler();
}
