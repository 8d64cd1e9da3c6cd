package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.AddWithdrawCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.WithdrawCallBackInListener;

public interface WithdrawPageRepository {
    public void queryWithDrawList(String phone, String userName, WithdrawCallBackInListener callBackInListener);
    public void addWithDraw(String timestamp, String bankName, String phone,String card_no, String amount, String token,AddWithdrawCallBackInListener listener);
}
