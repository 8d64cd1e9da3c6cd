/*
 * Callbacks for account updates: the results of a password, binding or phone change as string
 * arrays, plus the area list and the user's bank list.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;

import java.util.ArrayList;

/**
 * 密码修改的回调
 */
public interface IUpdatePswPageView {
    void callBackUpdateInfo(String[] info);
    void callBackAreaInfoInfo(ArrayList<AreaList> areaList);
    void callBackBankList(UserBankList bankListInfo);
    void callBackUpdateBindInfo(String[] backResult);
    void callBackUpdatePhone(String[] backResult);
}
