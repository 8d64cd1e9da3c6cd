/*
 * Callback a screen implements to receive a list of borrow records.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;

import java.util.ArrayList;

public interface IMyBorrowPageView {

    void callBackBorrowList(ArrayList<MyBorrow> borrowList);
}
