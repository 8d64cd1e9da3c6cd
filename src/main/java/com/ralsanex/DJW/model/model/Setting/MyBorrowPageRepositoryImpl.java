/*
 * Fetches one page of the user's borrow records for a given state through WsRequest, then reports
 * the result to the listener on the calling thread before returning.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.model.repository.MyBorrowPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class MyBorrowPageRepositoryImpl implements MyBorrowPageRepository{

    @Override
    public void queryBorrowList(String userId, String state, String pageNum,
                                MyBorrowListCallBackInListener callback) {
        ArrayList<MyBorrow> list = WsRequest.queryMyBorrow("myborrow", userId, state, pageNum);
        // Only null means failure; an empty list still goes to onLoadSucess.
        if(list != null){
            callback.onLoadSucess(list);
        }else{
            callback.onLoadFiler();
        }
    }
}
