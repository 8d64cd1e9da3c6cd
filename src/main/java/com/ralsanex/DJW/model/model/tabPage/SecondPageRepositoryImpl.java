/*
 * Loads one page of finance items through WsRequest, using the same action name and checks as the
 * home tab's loader. A non-null, non-empty list goes to onLoadSucess and anything else goes to
 * onLoadFiler.
 */
package com.ralsanex.DJW.model.model.tabPage;

import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.model.repository.SecondPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class SecondPageRepositoryImpl implements SecondPageRepository {
    @Override
    public void getNewFinance(String pageNum, String way, final OnLoadFinanceFinishListener listener) {
        ArrayList<MyFinance> financeList = WsRequest.queryNewFinance("myFinanceList", pageNum , way);
        if(financeList != null && financeList.size() > 0){
            listener.onLoadSucess(financeList);
        }else {
            listener.onLoadFiler();
        }
    }
}
