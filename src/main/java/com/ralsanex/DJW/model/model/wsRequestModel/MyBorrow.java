package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * Field names mix leading capitals and lower case, so any name-based mapping must match each name
 * exactly.
 */
public class MyBorrow implements Serializable {
    public String financeId;//	借款标Id
    public String BorrowTitle;//	借款标题
    public String latestDate;//	最后还款时间
    public String AnnualRate;//	年利率
    /**
     * Deadline, PaymentMode and Borroway hold numeric codes. The display text goes in deadlineStr,
     * paymentModeStr and borrowayStr.
     */
    public String Deadline;//	借款期限(传数值，在更具需求在前面拼接相应的：0个月或者0天)
    public String PaymentMode;//	还款方式(传数值，在更具需求在前面拼接相应的展示字样：如等额本息，该字段要为数字，经处理后再显示)
    public String Borroway;//	借款方式(传数值，在更具需求在前面拼接相应的展示字样，如：信用借款，该字段要为数字，经处理后在显示)
    public String Schedules;//	总项目进度
    public String totalSum;//	借款总额 double
    public String PublishTime;//	借款开始时间
    public String RealAmount;//	实际筹款完成总额 double
    public String Times;//	剩余还款期数
    public String Creditrating;//	信用等级
    public String InvestAmount;//	已投金额 double
    public String ForHasSum;//	待还本金总额 double
    public String ForTotalSum;//	待还总额 double
    public String deadlineStr;
    public String borrowayStr;
    public String paymentModeStr;
    public String Borrower;//借款人




}
