/*
 * Backs the debt-transfer screens with two paged queries and two transfer operations. The queries
 * return the user's rights filtered by type and the rights that were successfully bought; the
 * operations cancel a transfer and add one. Each method calls one WsRequest operation by its
 * action name, then calls the listener on the calling thread before returning: onLoadSucess for a
 * non-null result, onLoadFiler for null.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.model.repository.MyDebtPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class MyDebtPageRepositoryImpl implements MyDebtPageRepository{

    @Override
    public void queryDebtList(String userId, String pageNum, String type,
                              MyDebtListCallBackInListener callback) {
        ArrayList<MyCreditorRights> list = WsRequest.queryMyDebt("queryAssignment", userId, pageNum, type);
        // Null is the only failure signal; an empty list is passed to onLoadSucess, so callers
        // must handle zero entries.
        if(list != null){
            callback.onLoadSucess(list);
        }else{
            callback.onLoadFiler();
        }
    }

    /**
     * Takes no type, unlike queryDebtList, so the request carries only the user id and page number.
     */
    @Override
    public void querySuccessDebtList(String userId, String pageNum,
                                     MySuccessDebtListCallBackInListener callback) {
        ArrayList<MySuccessRights> list = WsRequest.queryMySuccessDebt("querySucessBuyedDebtList", userId, pageNum);
        if(list != null){
            callback.onLoadSucess(list);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void cancelTransDebtList(String userId, String debtId,
                                    CancelMyDebtTransCallBackInListener callback) {
        String[] result = WsRequest.cancelTransDebt("cancelApplyDebt", userId, debtId);
        // The string array is handed over as it comes back; only the listener reads its fields.
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void addTransDebtList(String userId, String borrowId, String collectionPI,
                                 String investId, String dealPsw, String transPrice,
                                 String transDes, String transDays, String remainBorrowLimit,
                                 CancelMyDebtTransCallBackInListener callback) {
        // Every argument is a String forwarded by position, so a swapped pair still compiles and
        // sends the wrong fields.
        String[] result = WsRequest.addTransDebt("addMangerdebt", userId, borrowId, collectionPI, investId, dealPsw, transPrice, transDes, transDays, remainBorrowLimit);
        // This method uses the cancel listener as well, so add and cancel results arrive through
        // the same callback type.
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }
}
