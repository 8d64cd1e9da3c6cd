/*
 * Holds one successful voucher record: its name, id, image path and time.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

public class CashInfo {
    public String voucherName;//成功的凭证名称
    public String voucherId;//凭证Id
    public String imgPath;//成功的凭证图片地址
    public String andTime;//认证时间

}
