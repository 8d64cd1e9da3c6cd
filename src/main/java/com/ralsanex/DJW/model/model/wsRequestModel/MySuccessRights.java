package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * One successfully bought creditor right. The prices, sums and debtLimit count are all held as
 * strings.
 */
public class MySuccessRights implements Serializable {

    public String username;//	String	用户名
    public String borrowTitle;//	String	借款标题
    public String borrowerName;//	String	借款人姓名
    public String debtSum;//	double	债权金额
    public String debtLimit;//	Int	债权期限
    public String auctionHighPrice;//	double	最高拍卖价格
    public String auctionBasePrice;//	double	起拍价格
    public String auctionEndTime;//	String	最后拍卖时间
    public String deadline;//	String	过期时间
    public String annualRate;//	double	年利率
} //成功购买的债权
