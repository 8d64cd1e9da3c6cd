/*
 * Forwards three detail-page requests to WsRequest, each tagged with a fixed action name, and
 * passes the outcome to a callback. Every method works the same way. It calls WsRequest directly,
 * then calls onLoadSucess with the returned object when it is non-null and onLoadFiler otherwise,
 * all before the method returns. The class keeps no state between calls.
 */
package com.ralsanex.DJW.model.model.detail;

import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;
import com.ralsanex.DJW.model.repository.DetailPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class DetailPageRepositoryImpl implements DetailPageRepository {

    @Override
    public void queryFinanceDetailInfo(long financeId, long userId,long isNewFinance, final FinanceDetailListener listener) {
        FinanceDetail financeDetail = WsRequest.queryFinanceDetailInfo("borrowDetail", financeId,userId,isNewFinance);
        if(financeDetail != null) {
            listener.onLoadSucess(financeDetail);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void payFinanceInvest(long userId, long financeId, String investSum, long uovId, String isUseRate, final FinanceInvestListener listener) {
        FinanceInvest financeInvest = WsRequest.payOrderMoney("financeInvest", userId , financeId , investSum , uovId , isUseRate);
        if(financeInvest != null) {
            listener.onLoadSucess(financeInvest);
        }else {
            listener.onLoadFiler();
        }
    }

    @Override
    public void queryCashList(String userId, String pageNum, final CashListCallBackInListener listener) {
        ArrayList<CashInfo> cashInfoList = WsRequest.queryPersonalCash("voucherListAction", userId, pageNum);
        // An empty voucher list still counts as success here; only a null result reaches
        // onLoadFiler.
        if(cashInfoList != null) {
            listener.onLoadSucess(cashInfoList);
        }else {
            listener.onLoadFiler();
        }
    }
}
