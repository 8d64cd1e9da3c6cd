package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.Setting.CancelMyDebtTransCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MyDebtListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.MySuccessDebtListCallBackInListener;

public interface MyDebtPageRepository {
    public void queryDebtList(String timestamp, String token, String phone, MyDebtListCallBackInListener callBackInListener);
    public void querySuccessDebtList(String timestamp, String phone, MySuccessDebtListCallBackInListener successDebtCallBackInListener);
    public void addTransDebtList(String timestamp, String token, String debtId, String phone, String current_interest,
                                 String debtRate, String month, String invest_date, String end_date,
                                 CancelMyDebtTransCallBackInListener callBackInListener);
    public void cancelTransDebtList(String timestamp, String debtId, CancelMyDebtTransCallBackInListener callBackInListener);
}
