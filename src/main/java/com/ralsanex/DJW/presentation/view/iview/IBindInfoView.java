/*
 * Callback that delivers a binding result as a string array.
 */
package com.ralsanex.DJW.presentation.view.iview;

/**
 * 绑定信息
 */
public interface IBindInfoView {
    void callBackBindInfoInfo(String[] info);
}
