/*
 * Lists withdrawal records page by page and submits new withdrawals through WsRequest. The
 * listener is called on the calling thread: onLoadSucess for a non-null result, onLoadFiler for
 * null.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;
import com.ralsanex.DJW.model.repository.WithdrawPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

public class WithdrawPageRepositoryImpl implements WithdrawPageRepository{

    @Override
    public void queryWithDrawList(String userId, String pageNum, WithdrawCallBackInListener callback) {
        WithdrawCallback result = WsRequest.queryPersonalWithdraw("withdrawList", userId, pageNum);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void addWithDraw(String userId, String bankId, String dealpwd, String requestAmount,
                            String orderType,
                            String cellphoneCode, AddWithdrawCallBackInListener callback) {
        // Both dealpwd and cellphoneCode are forwarded unchecked, so an empty value still reaches
        // WsRequest.addWithDraw.
        String[] result = WsRequest.addWithDraw("addWithdraw", userId, bankId, dealpwd, requestAmount, orderType, cellphoneCode);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }
}
