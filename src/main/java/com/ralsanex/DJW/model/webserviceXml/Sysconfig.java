/*
 * Holds the service settings and the names of the remote SOAP operations. Every operation is
 * declared as a pair of constants, such as LOGIN "login" with LOGINRQ "LoginRQ".
 * WebserviceHandle's methods take the first as the SOAP method name, which becomes the body
 * element name, and the second as the name of the single request property, so each value is sent
 * exactly as written and must match the server's names. ADD_WITHDRAW and ADDWITHDRAW hold the same
 * strings, as do their RQ partners, so both pairs name the same operation.
 */
package com.ralsanex.DJW.model.webserviceXml;

/**
 * _url and _nameSpace are not final and can be reassigned. However, WebserviceHandle.url,
 * WebserviceHandle.nameSpace and MyWebService.NAMESPACE copy them once, when those classes
 * initialise, and the shared MyWebService keeps the transport built from the first URL it
 * received. A change made after that point does not reach those requests.
 */
public class Sysconfig {
	public final static String SYSMD5_STR="";

	//webservice 请求的url
	public  static String _url="https://www.p2p-service.example/ws/WebService?wsdl";
	//webservice nameSpace
	public  static String _nameSpace="http://service.webservice.p2p-vendor.example/";
	/**
	 * recharge_url points at a page on the same host as _url rather than at the SOAP endpoint.
	 * Like _url, it is a plain static field that can be reassigned.
	 */
	public  static String recharge_url="https://www.p2p-service.example/payecoPayInit.do";

	//webservice 请求方法名

	/**
	 * 轮转公告列表
	 */
	public final static String APPLOGOLIST = "appMessageList";

	/**
	 * 轮转公告列表
	 */
	public final static String APPLOGOLISTRQ = "APPMessageListRQ";

	/** APP登录 */
	public final static String LOGIN = "login";
	/** APP登录 */
	public final static String LOGINRQ = "LoginRQ";

	/** APP注册 */
	public final static String REGISTER = "register";

	/** APP注册 */
	public final static String REGISTERRQ = "RegisterRQ";
	/** 充值APP中生成订单，返回URL */
	public final static String RECHARGE_ORDER = "appRecharge";

	/** 充值APP中生成订单，返回URL */
	public final static String RECHARGE_ORDER_RQ = "AppRechargeRQ";


	/** 地区列表 */
	public final static String AREALIST = "areaList";

	/** 地区列表 */
	public final static String AREARQ = "AreaRQ";

	/** 充值 */
	public final static String RECHARGE = "recharge";

	/** 充值 */
	public final static String RECHARGE_RQ = "RechargeRQ";

	/** 发送验证码 */
	public final static String SEND_CODE = "sendCode";

	/** 发送验证码 */
	public final static String SEND_CODE_RQ = "SendCodeRQ";

	/** 通过手机号或用户名查询用户 */
	public final static String FIND_USERID = "findUserByNameOrPhone";

	/** 通过手机号或用户名查询用户 */
	public final static String FIND_USERID_RQ = "FindUserByNameOrPhoneRQ";

	/** 忘记密码 */
	public final static String FIND_PSW = "forgotPassword";

	/** 忘记密码 */
	public final static String FIND_PSW_RQ = "ForgotPasswordRQ";

	/** 我的借款 */
	public final static String QUERY_MYBORROW = "myborrow";

	/** 我的借款 */
	public final static String QUERY_MYBORROW_RQ = "MyBorrowRQ";

	/** 用户认证 */
	public final static String VALIDATE = "realNameValidate";

	/** 用户认证 */
	public final static String VALIDATE_RQ = "RealNameValidateRQ";

	/** 用户绑定银行卡 */
	public final static String BIND_CARD = "yhBound";

	/** 用户绑定银行卡 */
	public final static String BIND_CARD_RQ = "YHboundRQ";



	/** 完善用户信息 */
	public final static String BIND_USER_INFO = "fillInformation";

	/** 完善用户信息 */
	public final static String BIND_USER_INFO_RQ = "FillInformationRQ";

	/** 变更银行卡 */
	public final static String BIND_CARD_CHANGE = "bankCardChange";

	/** 变更银行卡 */
	public final static String BIND_CARD_CHANGE_RQ = "BankCardChangeRQ";

	/** 修改手机号 */
	public final static String UPDATE_PHONE = "phoneChange";

	/** 修改手机号 */
	public final static String UPDATE_PHONE_RQ = "PhoneChangeRQ";

	/** 用户个人信息 */
	public final static String FIND_USER = "userInformationDetail";

	/** 用户个人信息 */
	public final static String FIND_USER_RQ = "UserInformationDetailRQ";

	/** 修改密码 */
	public final static String UPDATE_PSW = "updateloginpass";

	/** 修改密码 */
	public final static String UPDATE_PSW_RQ = "UpdateLoginPassRS";

	/** 新版金融列表 */
	public final static String QUERYNEWFINANCE = "myFinanceList";

	/** 新版金融列表 */
	public final static String QUERYNEWFINANCERQ = "MyFinanceRQ";

	/** 关于我们 */
	public final static String QUERY_ABOUT_US = "companyInformation";

	/** 关于我们 */
	public final static String QUERY_ABOUT_US_RQ = "CompanyInformationRQ";

	/** 理财券管理 */
	public final static String QUERY_CASH = "voucherListAction";

	/** 理财券管理 */
	public final static String QUERY_CASH_RQ = "VoucherListRQ";

	/** 用户绑定的银行卡列表 */
	public final static String QUERY_BANK = "userBankCardList";

	/** 用户绑定的银行卡列表 */
	public final static String QUERY_BANK_RQ = "UserBankCardRQ";

	/** 我的债权转让列表 */
	public final static String QUERY_MYDEBT = "queryAssignment";

	/** 我的债权转让列表 */
	public final static String QUERY_MYDEBT_RQ = "QueryAssignmentRQ";

	/** 我的竞拍成功的债权转让列表 */
	public final static String QUERY_MYSUCCESS_DEBT = "querySucessBuyedDebtList";

	/** 我的竞拍成功的债权转让列表 */
	public final static String QUERY_MYSUCCESS_DEBT_RQ = "QuerySucessBuyedDebtRQ";

	/** 提现记录 */
	public final static String QUERY_WITHDRAW = "withdrawList";

	/** 提现记录 */
	public final static String QUERY_WITHDRAW_RQ = "WithdrawRQ";

	/** 竞拍债权 */
	public final static String AUCTING_DEBT = "auctingDebt";

	/** 竞拍债权 */
	public final static String AUCTING_DEBT_RQ = "AuctingDebtRQ";

	/** 信用评级 */
	public final static String QUERY_RATING = "ratingList";

	/** 信用评级 */
	public final static String QUERY_RATING_RQ = "RatingRQ";

	/** 最新展示文章 */
	public final static String QUERYARTICLE = "latestAfficheList";

	/** 最新展示文章 */
	public final static String QUERYARTICLERQ = "LatestAfficheListRQ";

	/** 理财债权列表 */
	public final static String QUERYDEBTLIST = "debtList";

	/** 理财债权列表 */
	public final static String QUERYDEBTLISTRQ = "DebtListRQ";

	/**金融频道的轮转广告 */
	public final static String BANNERLIST = "bannerList";

	/** 金融频道的轮转广告 */
	public final static String BANNERLISTRQ = "bannerListRQ";

	/** 查询充值的订单号 */
	public final static String QUERYPAYORDER = "queryPayecoOrder";

	/** 查询充值的订单号 */
	public final static String QUERYPAYORDERRQ = "PayecoOrderRQ";

	/** 标的详情 */
	public final static String QUERY_NEWFINANCE_DETAIL = "borrowDetail";
	/**
	 * This is the partner of QUERY_NEWFINANCE_DETAIL. The two go together as the method name and
	 * the request property name, like the other pairs.
	 */
	public final static String QUERY_NEWFINANCE_DETAIL_RQ = "BorrowDetailRQ";



	/** 请求提现 */
	public final static String ADD_WITHDRAW = "addWithdraw";

	/** 请求提现 */
	public final static String ADD_WITHDRAW_RQ = "AddWithdrawRQ";

	/** 发布债权转让 */
	public final static String ADD_TRANS_MYDEBT = "addMangerdebt";

	/** 发布债权转让 */
	public final static String ADD_TRANS_MYDEBT_RQ = "AddAssignmentDebtRQ";

	/** 取消债权转让 */
	public final static String CANCEL_TRANS_MYDEBT = "cancelApplyDebt";

	/** 取消债权转让 */
	public final static String CANCEL_TRANS_MYDEBT_RQ = "CancelApplyDebtRQ";

	/** 取消提现 */
	public final static String CANCEL_WITHDRAW = "cancelWidthdraw";

	/** 取消提现 */
	public final static String CANCEL_WITHDRAW_RQ = "CancelWidthdrawRQ";

	/** 请求提现 */
	public final static String ADDWITHDRAW = "addWithdraw";

	/** 请求提现 */
	public final static String ADDWITHDRAWRQ = "AddWithdrawRQ";

	/** 理财投资 */
	public final static String PAY_FINANCE_INVEST = "financeInvest";

	/** 理财投资 */
	public final static String PAY_FINANCE_INVEST_RQ = "FinanceInvestRQ";

	/** 获取APP版本信息 */
	public final static String QUERY_VERSION = "appInformation";

	/** 获取APP版本信息 */
	public final static String QUERY_VERSION_RQ = "AppInformationRQ";

}
