package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.ArrayList;

/**
 * 申请借款详情(理财产品详情)
 */
public class FinanceDetail {
	/**
	 * Every field, including amounts, rates and status codes, is a String. Callers must parse
	 * these values before doing arithmetic or comparisons.
	 */
	public String financeId;//	ID
	public String borrowTitle;//标题
	public String borrowAmount;//借款总额
	public String annualRate;//年利率
	public String monthRate;
	public String deadline;//借款期限
	public String paymentMode;//还款方式	1:等额本息 2：等额本金 3：分期还脚息 4：一次性还本付息 5：按月付息 6：其它
	public String borrowType;//借款类型	1：个人 2：企业
	public String borrowWay;//借款方式	1：信用借款 2：净值借款 3：抵押借款 4：担保借款
	public String publisherWay;
	public String schedules;//项目进度
	public String borrowStatus;// 投标状态	0：草稿 1：待审核  2：开放流标 3：封闭流标  4：发起中  5：待还款(进行中)   6：已还款  7：提前还款  8：审核不通过
	public String publishTimeStart;//发布日期，后台审核时间(借款发起时间)
	public String publishTimeEnd;//借款结束时间
	public String investAmount;//已投金额
	public String minTenderedSum; //最小可投金额
	public String maxTenderedSum;//最大可投金额
	public String usableSum;//可用余额

	public String imgPath;//图像
	public String sex;//性别
	public String age;//年龄
	public String rating;//a.信用等级
	public String excitationSum;//激励金
	public String purpose;//借款目的
	public String detail;//借款详情

	public String totalSum;//资产总额
	public String tradeType;//工作类型
	public String ratingOfM;//我的星级
	/**
	 * The four lists have no initializer and are null until filled, so check them before
	 * iterating.
	 */
	public ArrayList<RepaymentRecordRS> mRePaymentList;
	public ArrayList<InvestRecordRS> mInvestList;
	public ArrayList<AuditRecordRS> mAuditList;
	public ArrayList<VoucherRS> mVoucherList;

	//融资方资料(企业借款模块)
	public String companyName;//企业名称
	public String companyLegalPerson;// 法人
	public String registeredTime;//注册时间
	public String registeredCapital;//注册资金
	public String companyAddress;//注册地址
	public String auditTime;//审核时间

}
