/*
 * Declares settings-page calls for account data, security changes, bank cards and paged lists.
 * Every method returns void and answers through a listener, and several write operations share
 * UpdatePswCallBackInListener.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.AboutCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.AreaListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.BankListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RatingListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.UpdatePswCallBackInListener;

public interface SettingPageRepository {
    public void queryAboutUs(AboutCallBackInListener callBackInListener);
    /**
     * Takes both the current and the new phone number, each with its own SMS code.
     */
    public void updatePhone(String userId, String cellphone, String newCellphone, String smscode, String newsmscode, UpdatePswCallBackInListener callBackInListener);
    public void updatePsw(String userId, String type, String newPsw, String oldPsw, String confirmPsw, UpdatePswCallBackInListener callBackInListener);
    public void queryAreaList(AreaListCallBackInListener listener);
    public void queryBankList(String userId, BankListCallBackInListener listener);
    /**
     * Reports through UpdatePswCallBackInListener, as do updatePhone, updatePsw, bindUserInfo and
     * updateBankCard.
     */
    public void bindBankCard(String userId, String cellphone, String cardUserName, String password, String bankCard,
                             String bankProvince, String bankCity, String bankName, String subBankName, UpdatePswCallBackInListener callBackInListener);
    /**
     * Same signature as DetailPageRepository.queryCashList, so one implementing class could
     * satisfy both interfaces.
     */
    public void queryCashList(String userId, String pageNum, CashListCallBackInListener callBackInListener);
    public void bindUserInfo(String userId, String trueName, String certificateType, String certificateNo, String cellphoneNumber, String cellphoneCode, UpdatePswCallBackInListener callBackInListener);
    public void queryRatingList(String userId, String pageNum, RatingListCallBackInListener callBackInListener);
    /**
     * Identifies the card by userBankId rather than userId, and needs the dealpwd string alongside
     * the new bank details.
     */
    public void updateBankCard(String userBankId,String bankName,String subBankName,String bankAccount,String dealpwd,String  bankProvince,String bankCity, UpdatePswCallBackInListener callBackInListener);
}
