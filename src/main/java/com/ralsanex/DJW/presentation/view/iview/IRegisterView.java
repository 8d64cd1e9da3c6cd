/*
 * Callback that delivers a registration result as a string array.
 */
package com.ralsanex.DJW.presentation.view.iview;

/**
 * 注册成功的回调
 */
public interface IRegisterView {
    void callBackRegisterInfo(String[] info) ;
}
