/*
 * Serves the account-settings screens with one WsRequest operation per method. The operations
 * cover about info, password and phone changes, bank-card binding and editing, identity details,
 * paged rating and cash lists, and the bank and area lists. Every method passes a fixed action
 * name and its arguments to WsRequest. It then synchronously calls onLoadSucess with a non-null
 * result or onLoadFiler on null. The five update-style operations share
 * UpdatePswCallBackInListener and hand back the raw string array unread.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.repository.SettingPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

import java.util.ArrayList;

public class SettingPageRepositoryImpl implements SettingPageRepository{
    @Override
    public void queryAboutUs(final AboutCallBackInListener callBack) {
        AboutInfo result = WsRequest.queryAboutInfo("companyInformation");
        if(result != null){
            callBack.onLoadSucess(result);
        }else{
            callBack.onLoadFiler();
        }
    }

    @Override
    public void updatePsw(String userId, String type, String newPsw, String oldPsw,
                          String confirmPsw, UpdatePswCallBackInListener callback) {
        // newPsw, oldPsw and confirmPsw are all forwarded as they are; nothing here compares the
        // new and confirm values.
        String[] result = WsRequest.updateUserPsw("updateloginpass", userId, type, newPsw, oldPsw, confirmPsw);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void updatePhone(String userId, String cellphone, String newCellphone,
                            String smscode, String newsmscode,
                            UpdatePswCallBackInListener callback) {
        // The old and new phone numbers each travel with their own SMS code, smscode and then
        // newsmscode.
        String[] result = WsRequest.updateUserPhone("phoneChange", userId, cellphone, newCellphone, smscode, newsmscode);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void bindBankCard(String userId, String cellphone, String cardUserName, String password,
                             String bankCard, String bankProvince, String bankCity,
                             String bankName, String subBankName,
                             UpdatePswCallBackInListener callback) {
        // Nine String arguments are passed by position, so the parameter order must stay aligned
        // with WsRequest.bindBank.
        String[] result = WsRequest.bindBank("yhBound", userId, cellphone, cardUserName, password, bankCard, bankProvince, bankCity, bankName, subBankName);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void updateBankCard(String userBankId, String  bankName, String subBankName,
                               String bankAccount, String dealpwd,
                               String bankProvince, String bankCity,
                               UpdatePswCallBackInListener callback) {
        // Keyed by userBankId rather than userId. Its argument order also differs from
        // bindBankCard's, with province and city placed last.
        String[] result = WsRequest.updateBankCard("bankCardChange", userBankId, bankName, subBankName, bankAccount, dealpwd, bankProvince, bankCity);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void bindUserInfo(String userId, String trueName, String certificateType,
                             String certificateNo, String cellphoneNumber, String cellphoneCode,
                             UpdatePswCallBackInListener callback) {
        // certificateType and certificateNo are sent as given, with no format check before the
        // request.
        String[] result = WsRequest.bindUserInfo("fillInformation", userId, trueName, certificateType, certificateNo, cellphoneNumber, cellphoneCode);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void queryBankList(String userId, BankListCallBackInListener callback) {
        // Duplicates RechargePageRepositoryImpl.queryBankList and uses the same userBankCardList
        // action.
        UserBankList result = WsRequest.queryBankList("userBankCardList", userId);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void queryRatingList(String userId, String pageNum, RatingListCallBackInListener callback) {
        // Unlike the cash list, the rating page arrives as one RatingInfoCallBack object rather
        // than a list.
        RatingInfoCallBack result = WsRequest.queryPersonalRating("ratingList", userId, pageNum);
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void queryCashList(String userId, String pageNum, CashListCallBackInListener callback) {
        ArrayList<CashInfo> result = WsRequest.queryPersonalCash("voucherListAction", userId, pageNum);
        // Null fails the request, while an empty page still reaches onLoadSucess, so paging code
        // sees zero entries as a success.
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }

    @Override
    public void queryAreaList(AreaListCallBackInListener callback) {
        // The request carries only the action name, with no user id or page number.
        ArrayList<AreaList> result = WsRequest.queryAreaList("areaList");
        if(result != null){
            callback.onLoadSucess(result);
        }else{
            callback.onLoadFiler();
        }
    }
}
