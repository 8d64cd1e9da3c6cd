/*
 * Serves the debt tab: it fetches a page of debts and submits a debt transfer through WsRequest,
 * each under a fixed action name. The list call treats null and empty alike as failure. The
 * transfer call fails only on a null reply, so any returned array, whatever it holds, reaches
 * onLoadSucess.
 */
package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.model.repository.ThirdPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class ThirdPageRepositoryImpl implements ThirdPageRepository {
    @Override
    public void getDebtList(String pageNum, String way, final OnLoadDebtFinishListener listener) {
        ArrayList<MyDebt> debtList = WsRequest.queryDebtList("debtList", pageNum);
        if(debtList != null && debtList.size() > 0){
            listener.onLoadSucess(debtList);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void transDebtList(String userId, String debtId, String pwd, final OnTransDebtFinishListener listener) {
        String[] result = WsRequest.auctingDebtTrans("auctingDebt", userId, debtId,pwd);
        if(result != null){
            listener.onLoadSucess(result);
        }else {
            listener.onLoadFiler();
        }
    }
}
