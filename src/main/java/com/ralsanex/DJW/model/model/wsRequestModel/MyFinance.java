package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * One row of the finance list. Every value, including the amounts, is a String.
 */
public class MyFinance {
    public String financeId;//理财id
    public String imgPath;//图片路径
    public String borrowTitle;//	理财标题
    public String annualRate;//	年利率
    public String borrowWay;//	借款方式
    public String schedules;//	借款进度
    public String borrowAmount;//	借款总额
    public String deadline;//	借款期限
    public String borrowStatus;//	借款标状态
    public String investNum;//	投资总额
}
