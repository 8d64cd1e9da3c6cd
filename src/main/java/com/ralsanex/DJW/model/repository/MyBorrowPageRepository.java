/*
 * Declares one paged borrow-list query filtered by a state string; results arrive through the
 * listener.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.MyBorrowListCallBackInListener;

public interface MyBorrowPageRepository {
    public void queryBorrowList(String userId, String state, String pageNum, MyBorrowListCallBackInListener borrowListCallBackInListener);
}
