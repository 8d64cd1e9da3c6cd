package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

public class MyCreditorRights implements Serializable {
    /**
     * The ids and amounts are Strings here even where the notes give Long or double.
     */
    public String borrowId;//	Long	借款id
    public String borrowTitle;//	String	借款标题
    public String borrowerName;//	String	借款人姓名
    /**
     * The status is a string code from 0 to 8, so compare it as text.
     */
    public String debtStatus;//	int	债权转让状态0:待转让1：转让中 2：转让成功 3：转让审核不通过 4：转让中审核不通过 5:审核中 6:转让审核中 7:购买自己的债权不成功 8:购买失败
    public String debtSum;//	double	债权金额 double
    public String investId;//	Long	债权投资id
    public String debtId;//债权id
    public String deadline;//	String	期限
    public String publishTime;//	String	投资时间
    public String recivedPrincipal;//	double	已收本息 double
    public String remainDays;//	double	待收本息
    public String collectionPI;//	int	待收本息
    public String hasPI;//	int	已收本息
    public String annualRate;//	double	年利率
    public String auctionBasePrice;//	double	拍卖价格
    public String auctionEndTime;//	String	最后拍卖时间(任务到期时间)
    public String auctionName;//	String	拍卖人姓名
    public String remainBorrowLimit;//债权剩余期限
}
