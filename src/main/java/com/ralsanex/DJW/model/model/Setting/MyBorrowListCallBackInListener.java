/*
 * Reports one page of the user's borrow list: onLoadSucess gets the MyBorrow entries, and
 * onLoadFiler gets nothing.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;

import java.util.ArrayList;

public interface MyBorrowListCallBackInListener {
    void onLoadSucess(ArrayList<MyBorrow> mList);
    void onLoadFiler();
}
