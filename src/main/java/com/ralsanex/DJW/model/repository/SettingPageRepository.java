package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.AboutCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.AreaListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.BankListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RatingListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.UpdatePswCallBackInListener;

public interface SettingPageRepository {
    public void queryAboutUs(AboutCallBackInListener callBackInListener);
    public void updatePhone(String timestamp, String newPhone, String oldPhone, String oldToken, String newToken, UpdatePswCallBackInListener callBackInListener);
    public void updatePsw(String phone, String token, String password, String timestamp, String oldPsw, UpdatePswCallBackInListener callBackInListener);
    public void queryAreaList(AreaListCallBackInListener listener);
    public void queryBankList(String timestamp, BankListCallBackInListener listener);
    public void bandBankCard(String timestamp, String bank_code, String bank_name, String card_no, String open_bank,
                             String province, String city, String phone, String token, UpdatePswCallBackInListener callBackInListener);
    public void queryCashList(String timestamp, String phone, CashListCallBackInListener callBackInListener);
    public void bindUserInfo(String userId, String nickName, String userName, String userCard, String appCode, String timestamp, UpdatePswCallBackInListener callBackInListener);
    public void queryRatingList(String appCode, String creditRate, RatingListCallBackInListener callBackInListener);
    public void updateBankCard(String bankId,String openBank,String cardNo,String bankCode,String bankName,String  timestamp,String appCode, UpdatePswCallBackInListener callBackInListener);
}
