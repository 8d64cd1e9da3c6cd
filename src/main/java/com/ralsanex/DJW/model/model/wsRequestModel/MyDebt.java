package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * One debt transfer row. Numeric values such as debtSum and remainDays are held as strings.
 */
public class MyDebt {
    public String id;//	Long 	债权转让id
    public String borrowId;//	Long	借款id
    public String borrowTitle;//	String	String	借款标题
    public String alienatorName;//	String	债权转让人
    public String investAmount;//	double 	债权转让收益 double
    public String debtStatus;//	int	债权转让状态
    public String debtSum;//	double	债权金额 double
    public String auctionBasePrice;//	double	起拍价格
    public String remainDays;//	int	借款剩余期数
    public String isLate;//	String	是否逾期
}
