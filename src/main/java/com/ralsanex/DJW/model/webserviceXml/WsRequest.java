/*
 * Static calls that turn app-side arguments into SOAP requests and turn the replies into model
 * objects. Each method fills a request object's numbered slots and hands it, with a fixed request
 * name and the caller's method_code, to WebserviceHandle. It then walks the returned SoapObject
 * tree, by index or by property name, into a list, a model object, a String, or a two-entry String
 * array. The class keeps no state beyond a log tag. Each method catches Exception, so a bad id
 * string, a null reply or a malformed tree gives an empty or partly filled result instead of a
 * throw.
 */
package com.ralsanex.DJW.model.webserviceXml;

import android.util.Log;

import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.AboutRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.AddMyTransDebtRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.AddWithdrawInfoRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.AppInfoVersion;
import com.ralsanex.DJW.model.model.wsRequestModel.AppLogoInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaCity;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.AuctingDebtRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.AuditRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.BindBankRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.BindUserInfoRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.CancelMyTransDebtRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.CancelWithDrawRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.DebtListRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetailRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvest;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceInvestRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.FindUserIdRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.ForgetPswRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.InvestRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.model.model.wsRequestModel.NewLableRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.PayecoOrderRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.QueryBankRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.QueryMyBorrowRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.QueryMyDebtRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.QueryMySuccessDebtRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.RechargeOrderResult;
import com.ralsanex.DJW.model.model.wsRequestModel.RechargeRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.RegisterRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.RepaymentRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.SendCodeRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.SendNewCodeRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.UpatePhoneRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.UpatePswRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.UpdateBankRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBank;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserDetailInfoRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.UserRechargeResult;
import com.ralsanex.DJW.model.model.wsRequestModel.ValidateRQ;
import com.ralsanex.DJW.model.model.wsRequestModel.VoucherRS;
import com.ralsanex.DJW.model.model.wsRequestModel.WithDraw;
import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawCallback;
import com.ralsanex.DJW.model.model.wsRequestModel.WithdrawInfoRQ;
import com.ralsanex.DJW.presentation.view.views.ADInfo;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Description:提交接口WS 所需请求参数
 */
public class WsRequest {

    /**
     * Log tag. Only queryPayOrderInfo writes with it, through Log.d, on both its success and
     * failure paths.
     */
    private static final String Tag = "WsRequest";

    // 获取首页广告列表
    public static ArrayList queryBannerList(String method_code) {
        // The list is created before the try, so the method returns it in every case. It is empty
        // when the call fails or the reply is null, and partly filled when a record breaks. The
        // declared return type is raw, so the element type is known only from this body.
        ArrayList<ADInfo> bannerList = new ArrayList<ADInfo>();
        try {
            // No request object is sent, only the method code and the request name. Property 0 of
            // the reply is expected to hold one child per banner.
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "bannerListRQ", null);
            if (soapObject != null) {
                // Index 0 of the reply is used as the container. If it is not a SoapObject, the
                // cast throws ClassCastException and the outer catch returns the still-empty list.
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            ADInfo adInfo = new ADInfo();
                            // Both fields are read by name from the same child. A child that lacks
                            // companyImg or content throws in ksoap2's name lookup, and a null
                            // value throws in toString. Either happens before add runs, so no
                            // half-built ADInfo is stored.
                            String url = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("companyImg").toString();
                            adInfo.setUrl(url);

                            String content = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("content").toString();
                            adInfo.setContent(content);
                            bannerList.add(adInfo);
                        } catch (Exception e) {
                            // Example: with five children where the third lacks content, the first
                            // two ADInfo objects come back and the fourth and fifth are never
                            // read. queryNewFinance behaves differently: it skips a bad record and
                            // keeps going.
                            e.printStackTrace();
                            // 解析出错时返回已解析的部分
                            return bannerList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reached when the call itself throws, or when the container cast or count fails. The
            // list is then still empty.
            e.printStackTrace();
        }
        return bannerList;
    }

    // 获取首页消息内容列表
    public static ArrayList queryAppLogoList(String method_code) {
        // Same shape as queryBannerList, but it sends the request name APPMessageListRQ and reads
        // four named fields per child into AppLogoInfo.
        ArrayList<AppLogoInfo> bannerList = new ArrayList<AppLogoInfo>();
        try {
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "APPMessageListRQ", null);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            AppLogoInfo appInfo = new AppLogoInfo();
                            // All four lookups must succeed for a child to be added. A child that
                            // lacks imgPath is dropped only after id, title and content were read
                            // into an object that is then discarded.
                            String id = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("id").toString();
                            appInfo.setId(id);
                            String title = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("title").toString();
                            appInfo.setTitle(title);
                            String content = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("content").toString();
                            appInfo.setContent(content);
                            String imgPath = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty("imgPath").toString();
                            appInfo.setImgPath(imgPath);
                            bannerList.add(appInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // As in queryBannerList, the first bad child ends the walk. The
                            // children parsed before it are returned and later children are not
                            // tried.
                            return bannerList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerList;
    }

    /**
     * Reads a reply nested one level deeper than the other list calls. Property 0 of property 0
     * holds the records, and each record's fields are taken by position, not by name.
     */
    public static ArrayList queryArticleMsgList(String method_code) {
        ArrayList<ADInfo> bannerList = new ArrayList<ADInfo>();
        try {
            // Request name LatestAfficheListRQ, with no request body.
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "LatestAfficheListRQ", null);
            if (soapObject != null) {
                // Both casts must succeed. If either level is a primitive and not a SoapObject,
                // the ClassCastException reaches the outer catch and the empty list is returned.
                SoapObject soapChilds = (SoapObject) ((SoapObject) soapObject.getProperty(0))
                        .getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            ADInfo adInfo = new ADInfo();
                            // Positions 0, 1 and 2 map to id, type and content. The reads depend
                            // on the server keeping that field order: a reordered reply is read
                            // without any error, but into the wrong fields.
                            String id = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(0).toString();
                            adInfo.setId(id);
                            String title = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(1).toString();
                            // The value held in the local named title is stored through setType,
                            // not through a title setter.
                            adInfo.setType(title);
                            String content = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(2).toString();
                            adInfo.setContent(content);
                            bannerList.add(adInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Stops at the first malformed record and returns what was built so
                            // far. Records after it are not read.
                            return bannerList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerList;
    }

    // 获取省市
    public static ArrayList queryAreaList(String method_code) {
        // Builds one AreaList per province, each with its own list of cities. Like the banner
        // calls, it stops at the first broken province and returns the provinces already added.
        ArrayList<AreaList> areaList = new ArrayList<AreaList>();
        try {
            // Request name AreaRQ, with no request body.
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "AreaRQ", null);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            // Each province child holds scalar and nested properties in one
                            // sequence. Its property count therefore covers the two province
                            // fields and every city.
                            SoapObject areaObject = (SoapObject) soapChilds.getProperty(i);
                            int areaNumber = areaObject.getPropertyCount();
                            AreaList areaChild = new AreaList();
                            // provinceId and provinceName are fetched by name, but the city loop
                            // below starts at index 2. That loop relies on these two being the
                            // first properties of the child.
                            String provinceId = areaObject.getProperty("provinceId").toString();
                            areaChild.provinceId = provinceId;
                            String provinceName = areaObject.getProperty("provinceName").toString();
                            areaChild.provinceName = provinceName;
                            // 前两个属性为省份信息，其后为城市
                            if (areaNumber > 2) {
                                ArrayList<AreaCity> cities = new ArrayList<AreaCity>();
                                for (int j = 2; j < areaNumber; j++) {
                                    // A city entry that is not a SoapObject, or that lacks cityId
                                    // or cityName, throws out of this loop. The catch below then
                                    // returns the list without this province or any province after
                                    // it.
                                    SoapObject cityObject = (SoapObject) areaObject.getProperty(j);
                                    AreaCity city = new AreaCity();
                                    String cityId = cityObject.getProperty("cityId").toString();
                                    city.cityId = cityId;
                                    String cityName = cityObject.getProperty("cityName").toString();
                                    city.cityName = cityName;
                                    cities.add(city);
                                }
                                // The city list is attached only after every city parsed, so no
                                // province is stored here with a partial city list.
                                areaChild.cities = cities;
                            }
                            areaList.add(areaChild);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return areaList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaList;
    }

    /**
     * Sends the page number, borrowWay and a fixed "1" in slots 0 to 2 under request name
     * MyFinanceRQ. It then maps ten positional fields per record into MyFinance objects.
     */
    public static ArrayList queryNewFinance(String method_code, String pageNumber,
                                            String borrowWay) {
        ArrayList<MyFinance> myFinanceList = new ArrayList<MyFinance>();
        try {
            NewLableRQ request = new NewLableRQ();
            // pageNumber must be a decimal long: "2" becomes 2L. "" or "two" throws
            // NumberFormatException into the outer catch, and the method returns an empty list
            // without calling the service.
            request.setProperty(0, Long.parseLong(pageNumber));
            request.setProperty(1, borrowWay);
            request.setProperty(2, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "MyFinanceRQ", request);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            MyFinance myFinance = new MyFinance();
                            // Positions 0 through 9 are all required. A record with fewer than ten
                            // properties throws at its first absent index and is not added.
                            String id = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(0).toString();
                            myFinance.financeId = id;
                            String title = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(1).toString();
                            myFinance.borrowTitle = title;
                            String status = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(2).toString();
                            myFinance.borrowStatus = status;
                            String way = ((SoapObject) soapChilds.getProperty(i)).getProperty(
                                    3).toString();
                            myFinance.borrowWay = way;
                            String imgPath = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(4).toString();
                            myFinance.imgPath = imgPath;
                            String borrowAmount = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(5).toString();
                            myFinance.borrowAmount = borrowAmount;
                            String investNum = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(6).toString();
                            myFinance.investNum = investNum;
                            String schedules = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(7).toString();
                            myFinance.schedules = schedules;
                            String annualRate = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(8).toString();
                            myFinance.annualRate = annualRate;
                            String deadline = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(9).toString();
                            myFinance.deadline = deadline;
                            myFinanceList.add(myFinance);
                        } catch (Exception e) {
                            // Unlike the banner and area calls, a bad record is only logged and
                            // the loop continues. With five records where the third is short, four
                            // MyFinance objects come back.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myFinanceList;
    }

    /**
     * <p>
     * 查询债权转让列表
     * </p>
     */
    public static ArrayList queryDebtList(String method_code, String pageNumber) {
        // Mirrors queryNewFinance: one page, ten positional fields per record into MyDebt. A
        // malformed record is skipped while later ones are still read.
        ArrayList<MyDebt> myDebtList = new ArrayList<MyDebt>();
        try {
            DebtListRQ request = new DebtListRQ();
            // Only the page number goes into the DebtListRQ request. A non-numeric pageNumber
            // stops the method before the network call and leaves the list empty.
            request.setProperty(0, Long.parseLong(pageNumber));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "DebtListRQ", request);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            MyDebt myDebt = new MyDebt();
                            // Positions 0 to 9 hold id, alienatorName, title, isLate,
                            // investAmount, debtSum, auctionBasePrice, remainDays, debtStatus and
                            // borrowId. Each field is kept as the string form of whatever the
                            // reply carries.
                            String id = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(0).toString();
                            myDebt.id = id;

                            String alienatorName = ((SoapObject) soapChilds
                                    .getProperty(i)).getProperty(1).toString();
                            myDebt.alienatorName = alienatorName;

                            String title = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(2).toString();
                            myDebt.borrowTitle = title;

                            String isLate = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(3).toString();
                            myDebt.isLate = isLate;

                            String investAmount = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(4).toString();
                            myDebt.investAmount = investAmount;

                            String debtSum = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(5).toString();
                            myDebt.debtSum = debtSum;

                            String auctionBasePrice = ((SoapObject) soapChilds
                                    .getProperty(i)).getProperty(6).toString();
                            myDebt.auctionBasePrice = auctionBasePrice;

                            String remainDays = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(7).toString();
                            myDebt.remainDays = remainDays;

                            String debtStatus = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(8).toString();
                            myDebt.debtStatus = debtStatus;

                            String borrowId = ((SoapObject) soapChilds.getProperty(i))
                                    .getProperty(9).toString();
                            myDebt.borrowId = borrowId;

                            // Reached only when all ten reads succeeded, so every stored MyDebt
                            // has all ten fields set from the reply.
                            myDebtList.add(myDebt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myDebtList;
    }

    /**
     * <p>
     * 用户登录
     * </p>
     */
    public static LoginInfo loginUser(String method_code, String username, String password) {
        // On any failure the returned LoginInfo has none of loginStatus, message or userId set by
        // this method. Nothing is thrown to the caller.
        LoginInfo info = new LoginInfo();
        try {
            // Username, password and a fixed "1" are placed as strings, and nothing is parsed
            // here.
            LoginRQ request = new LoginRQ();
            request.setProperty(0, username);
            request.setProperty(1, password);
            request.setProperty(2, "1");
            // Uses getWebserviceLoginXml, not getWebserviceXml, and takes property 0 of the reply
            // directly. A null reply ends in the outer catch, which returns the empty LoginInfo.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceLoginXml(
                            method_code, "LoginRQ", request)
                    .getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null) {
                try {
                    // Status, message and user id are read from positions 0, 1 and 2 and assigned
                    // one by one. If the reply has only two properties, loginStatus and message
                    // are kept and userId stays unset.
                    String loginStatus = soapChilds.getProperty(0).toString();
                    info.loginStatus = loginStatus;
                    String message = soapChilds.getProperty(1).toString();
                    info.message = message;
                    String userId = soapChilds.getProperty(2).toString();
                    info.userId = userId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * <p>
     * 根据用户Id获取相应详细信息
     * </p>
     */
    public static LoginInfo findUserDetailInfo(String method_code, String userId) {
        // Fetches an account snapshot by numeric id with the same login-style call as loginUser,
        // under request name UserInformationDetailRQ. It fills a LoginInfo by property name, so
        // the reply's field order does not matter here.
        LoginInfo info = new LoginInfo();
        try {
            UserDetailInfoRQ request = new UserDetailInfoRQ();
            // userId must parse as a long. If it does not, no request is sent and an empty
            // LoginInfo is returned.
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceLoginXml(method_code,
                    "UserInformationDetailRQ", request);
            SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null) {
                try {
                    // The top-level fields are read in one try block, in this order. The first
                    // missing name stops the block: fields before it stay set, and fields after
                    // it, including the nested userInformation ones, are not read. Example: a
                    // reply without rating keeps status, message, userId, realName and
                    // personalHead.
                    String loginStatus = soapChilds.getProperty("status").toString();
                    info.loginStatus = loginStatus;
                    String message = soapChilds.getProperty("message").toString();
                    info.message = message;
                    String userid = soapChilds.getProperty("userId").toString();
                    info.userId = userid;
                    String realName = soapChilds.getProperty("realName").toString();
                    info.realName = realName;
                    String personalHead = soapChilds.getProperty("personalHead")
                            .toString();
                    info.personalHead = personalHead;
                    String rating = soapChilds.getProperty("rating").toString();
                    info.rating = rating;
                    String accountSum = soapChilds.getProperty("accountSum").toString();
                    info.accountSum = accountSum;
                    String creditLimit = soapChilds.getProperty("creditLimit")
                            .toString();
                    info.creditLimit = creditLimit;
                    String usableSum = soapChilds.getProperty("usableSum").toString();
                    info.usableSum = usableSum;
                    String freezeSum = soapChilds.getProperty("freezeSum").toString();
                    info.freezeSum = freezeSum;
                    String validateStatus = soapChilds.getProperty("validateStatus")
                            .toString();
                    info.validateStatus = validateStatus;

                    // userInformation must be a nested SoapObject. A primitive value here throws
                    // ClassCastException, and none of the nested fields are read.
                    SoapObject infoMore = (SoapObject) soapChilds
                            .getProperty("userInformation");
                    int num = infoMore.getPropertyCount();
                    // The nested fields are gated by the property count, not by name. With 3
                    // properties idCard is read, with 4 cellPhone is added, and with 5 isForeigner
                    // is added. userName (shown on the account tab) is read whenever there is one.
                    if (num > 0) {
                        info.userName = infoMore.getProperty("userName").toString();
                        // Each gated read is still a name lookup. Example: with a count of 4 and
                        // no idCard property, this line throws, so cellPhone is skipped even
                        // though the count allowed it.
                        if (num >= 3) {
                            info.idCard = infoMore.getProperty("idCard").toString();
                        }
                        if (num >= 4) {
                            info.cellPhone = infoMore.getProperty("cellPhone").toString();
                        }
                        if (num >= 5) {
                            info.isForeigner = infoMore.getProperty("isForeigner")
                                    .toString();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * <p>
     * 用户注册
     * </p>
     */
    public static String[] registerInfo(String method_code, String username, String password,
                                        String referees, String smsCode) {
        // result[0] holds the status and result[1] the message. Both stay null when the call
        // fails, the reply is null, or property 0 has no children.
        String[] result = new String[2];
        try {
            // Slots 0 to 4 carry username, password, referees, smsCode and a fixed "1", all as
            // strings, under request name RegisterRQ.
            RegisterRQ request = new RegisterRQ();
            request.setProperty(0, username);
            request.setProperty(1, password);
            request.setProperty(2, referees);
            request.setProperty(3, smsCode);
            request.setProperty(4, "1");
            // Property 0 is read straight off the call's result, so a null reply lands in the
            // catch and both result entries stay null.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(
                    method_code, "RegisterRQ", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                // If the first child has only one property, result[0] is set, index 1 then throws,
                // and result[1] stays null.
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * <p>
     * 修改登录密码或者交易密码
     * </p>
     */
    public static String[] updateUserPsw(String method_code, String userId, String type,
                                         String newPsw, String oldPsw, String confirmPsw) {
        // type is sent unchanged in slot 1. This method does not compare newPsw and confirmPsw; all
        // three passwords are sent as given.
        String[] result = new String[2];
        try {
            UpatePswRQ request = new UpatePswRQ();
            // userId is parsed to a long for slot 0. The other five slots are strings, with a
            // fixed "1" last, and the request name sent is UpdateLoginPassRS.
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, type);
            request.setProperty(2, newPsw);
            request.setProperty(3, oldPsw);
            request.setProperty(4, confirmPsw);
            request.setProperty(5, "1");
            // The reply is handled as in registerInfo: status then message from the first child,
            // and nulls on any failure.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(
                    method_code, "UpdateLoginPassRS", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * <p>
     * 修改用户手机号
     * </p>
     */
    public static String[] updateUserPhone(String method_code, String userId,
                                           String oldPhone, String newPhone, String confirmCode, String newCode) {
        // Returns {status, message} like the other update calls. Both entries are null on failure;
        // if the first child has one property, only result[0] is filled.
        String[] result = new String[2];
        try {
            UpatePhoneRQ request = new UpatePhoneRQ();
            // Slots 0 to 4 take the id as a long, then both phone numbers and both codes in
            // parameter order. Slot 5 is sent as an empty string and slot 6 as a fixed "1".
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, oldPhone);
            request.setProperty(2, newPhone);
            request.setProperty(3, confirmCode);
            request.setProperty(4, newCode);
            request.setProperty(5, "");
            request.setProperty(6, "1");
            // Request name PhoneChangeRQ. As with registerInfo, a null reply ends in the catch and
            // leaves the array empty.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(
                    method_code, "PhoneChangeRQ", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取派益付订单信息(支付中间参数)
     */
    public static String queryPayOrderInfo(String method_code, String payId) {
        // Starts as the empty string, so a failed call returns "" and not null.
        String resultString = "";
        PayecoOrderRQ request;
        try {
            // Only payId is sent, and the reply is not parsed field by field.
            request = new PayecoOrderRQ();
            request.setProperty(0, payId);
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(
                    method_code, "PayecoOrderRQ", request);
            // The whole reply tree is flattened with SoapObject.toString and handed back for the
            // caller to interpret. A null reply throws NullPointerException here, and the method
            // returns "".
            resultString = soapObject.toString();
            Log.d(Tag, resultString);
        } catch (Exception e) {
            // Logs whatever resultString holds, which is normally "" because the throw came before
            // the assignment, together with the exception.
            Log.d(Tag, resultString, e);
            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * Fills one FinanceDetail from named reply fields, wrapping every read in its own try, so a
     * missing field leaves only that field unset. borrowType then decides which extra fields and
     * nested lists are read.
     */
    public static FinanceDetail queryFinanceDetailInfo(String method_code, long financeId,
                                                       long userId, long isNewFinance) {
        FinanceDetail info = new FinanceDetail();
        try {
            FinanceDetailRQ request = new FinanceDetailRQ();
            // All three ids arrive as longs, so no parsing can fail before the request.
            // isNewFinance also goes out as a long.
            request.setProperty(0, financeId);
            request.setProperty(1, userId);
            request.setProperty(2, isNewFinance);

            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "BorrowDetailRQ", request);
            // Property 0 of the reply holds the detail. A null reply lands in the outer catch, and
            // an empty FinanceDetail is returned.
            SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null) {
                try {
                    // From here to borrowType every field is read on its own. Example: a reply
                    // that lacks monthRate logs one stack trace and still fills borrowTitle,
                    // annualRate and the rest.
                    String borrowTitle = soapChilds.getProperty("borrowTitle").toString();
                    info.borrowTitle = borrowTitle;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String imgPath = soapChilds.getProperty("imgPath").toString();
                    info.imgPath = imgPath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String borrowWay = soapChilds.getProperty("borrowWay").toString();
                    info.borrowWay = borrowWay;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String deadLine = soapChilds.getProperty("deadLine").toString();
                    info.deadline = deadLine;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String paymentMode = soapChilds.getProperty("paymentMode")
                            .toString();
                    info.paymentMode = paymentMode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String borrowAmount = soapChilds.getProperty("borrowAmount")
                            .toString();
                    info.borrowAmount = borrowAmount;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String investAmount = soapChilds.getProperty("investAmount")
                            .toString();
                    info.investAmount = investAmount;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String annualRate = soapChilds.getProperty("annualRate").toString();
                    info.annualRate = annualRate;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String monthRate = soapChilds.getProperty("monthRate").toString();
                    info.monthRate = monthRate;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String minTenderedSum = soapChilds.getProperty("minTenderedSum")
                            .toString();
                    info.minTenderedSum = minTenderedSum;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String maxTenderedSum = soapChilds.getProperty("maxTenderedSum")
                            .toString();
                    info.maxTenderedSum = maxTenderedSum;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String detail = soapChilds.getProperty("detail").toString();
                    info.detail = detail;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String tradeType = soapChilds.getProperty("tradeType").toString();
                    info.tradeType = tradeType;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String borrowStatus = soapChilds.getProperty("borrowStatus")
                            .toString();
                    info.borrowStatus = borrowStatus;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String excitationSum = soapChilds.getProperty("excitationSum")
                            .toString();
                    info.excitationSum = excitationSum;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String purpose = soapChilds.getProperty("purpose").toString();
                    info.purpose = purpose;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String publishTimeStart = soapChilds.getProperty("publishTimeStart")
                            .toString();
                    info.publishTimeStart = publishTimeStart;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String publishTimeEnd = soapChilds.getProperty("publishTimeEnd")
                            .toString();
                    info.publishTimeEnd = publishTimeEnd;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // borrowType is read last among the common fields because the branch below
                    // tests it. If it is missing, info.borrowType keeps whatever FinanceDetail
                    // starts with.
                    String borrowType = soapChilds.getProperty("borrowType").toString();
                    info.borrowType = borrowType;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // 不同借款类型返回的字段不同
                    if ("1".equals(info.borrowType)) {
                        try {
                            String publisherWay = soapChilds.getProperty("publisherWay")
                                    .toString();
                            info.publisherWay = publisherWay;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String schedules = soapChilds.getProperty("schedules")
                                    .toString();
                            info.schedules = schedules;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String auditTime = soapChilds.getProperty("auditTime")
                                    .toString();
                            info.auditTime = auditTime;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String companyName = soapChilds.getProperty("companyName")
                                    .toString();
                            info.companyName = companyName;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String companyAddress = soapChilds.getProperty(
                                    "companyAddress").toString();
                            info.companyAddress = companyAddress;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // investRecordList must be a nested SoapObject. If it is absent,
                            // mInvestList is not assigned at all, not even to an empty list.
                            SoapObject investRecordObject = (SoapObject) soapChilds
                                    .getProperty("investRecordList");
                            int investNumber = investRecordObject.getPropertyCount();
                            ArrayList<InvestRecordRS> investRecordList = new ArrayList<InvestRecordRS>();
                            if (investNumber > 0) {
                                // Each record gets its own try, and each of its three fields
                                // another. An invest record missing investTime is still added with
                                // username and amount set; the outer per-record try only guards
                                // the constructor and the add.
                                for (int i = 0; i < investNumber; i++) {
                                    try {
                                        InvestRecordRS investRS = new InvestRecordRS();
                                        try {
                                            String username = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("username")
                                                    .toString();
                                            investRS.username = username;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String investTime = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("investTime")
                                                    .toString();
                                            investRS.investTime = investTime;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String investItemAmount = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("investAmount")
                                                    .toString();
                                            investRS.investAmount = investItemAmount;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        investRecordList.add(investRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Assigned after the loop, so the list holds every record reached,
                            // including partly filled ones.
                            info.mInvestList = investRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Audit records follow the same nested-try pattern. A missing
                            // auditRecordList leaves mAuditList unassigned, while a record missing
                            // one of name, auditStatus or passtime is still added.
                            SoapObject auditRecordObject = (SoapObject) soapChilds
                                    .getProperty("auditRecordList");
                            int auditRecordNumber = auditRecordObject.getPropertyCount();
                            ArrayList<AuditRecordRS> auditRecordList = new ArrayList<AuditRecordRS>();
                            if (auditRecordNumber > 0) {
                                for (int i = 0; i < auditRecordNumber; i++) {
                                    try {
                                        AuditRecordRS auditRS = new AuditRecordRS();
                                        try {
                                            String name = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("name")
                                                    .toString();
                                            auditRS.name = name;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String auditStatus = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("auditStatus")
                                                    .toString();
                                            auditRS.auditStatus = auditStatus;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String passtime = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("passtime")
                                                    .toString();
                                            auditRS.passtime = passtime;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        auditRecordList.add(auditRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mAuditList = auditRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Repayment records carry seven named fields, each read in its own
                            // try. Example: a record with no lateFI still appears with the other
                            // six fields set.
                            SoapObject repaymentRecordObject = (SoapObject) soapChilds
                                    .getProperty("repaymentRecordList");
                            int repaymentRecordNumber = repaymentRecordObject
                                    .getPropertyCount();
                            ArrayList<RepaymentRecordRS> repaymentRecordList = new ArrayList<RepaymentRecordRS>();
                            if (repaymentRecordNumber > 0) {
                                for (int i = 0; i < repaymentRecordNumber; i++) {
                                    try {
                                        RepaymentRecordRS repaymentRS = new RepaymentRecordRS();
                                        try {
                                            String repayPeriod = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayPeriod")
                                                    .toString();
                                            repaymentRS.repayPeriod = repayPeriod;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String repayDate = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayDate")
                                                    .toString();
                                            repaymentRS.repayDate = repayDate;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String hasPI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("hasPI")
                                                    .toString();
                                            repaymentRS.hasPI = hasPI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String stillPI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("stillPI")
                                                    .toString();
                                            repaymentRS.stillPI = stillPI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String hasFI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("hasFI")
                                                    .toString();
                                            repaymentRS.hasFI = hasFI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String lateFI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("lateFI")
                                                    .toString();
                                            repaymentRS.lateFI = lateFI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String repayStatus = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayStatus")
                                                    .toString();
                                            repaymentRS.repayStatus = repayStatus;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        repaymentRecordList.add(repaymentRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mRePaymentList = repaymentRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The account sums and personal fields are read at the top level of
                            // the reply, not inside a record list.
                            String totalSum = soapChilds.getProperty("totalSum")
                                    .toString();
                            info.totalSum = totalSum;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String usableSum = soapChilds.getProperty("usableSum")
                                    .toString();
                            info.usableSum = usableSum;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // sex and age are read only in this branch. Branch 2 reads
                            // companyLegalPerson, registeredTime and registeredCapital instead.
                            String sex = soapChilds.getProperty("sex").toString();
                            info.sex = sex;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String age = soapChilds.getProperty("age").toString();
                            info.age = age;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String finance_id = soapChilds.getProperty("financeId")
                                    .toString();
                            info.financeId = finance_id;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Here vouchers are looked up by name, and voucherId and voucherName
                            // each have their own try. A failed voucher list is only logged, and
                            // the rating fields below are still read, which branch 2 does not do.
                            SoapObject voucherObject = (SoapObject) soapChilds
                                    .getProperty("voucherList");
                            int voucherNumber = voucherObject.getPropertyCount();
                            ArrayList<VoucherRS> voucherList = new ArrayList<VoucherRS>();
                            if (voucherNumber > 0) {
                                for (int i = 0; i < voucherNumber; i++) {
                                    try {
                                        VoucherRS voucherRS = new VoucherRS();
                                        try {
                                            // The raw property is cast to Long. A value that is
                                            // not a Long throws, which leaves voucherId unset
                                            // while voucherName is still read.
                                            long voucherId = (Long) ((SoapObject) voucherObject
                                                    .getProperty(i)).getProperty("voucherId");
                                            voucherRS.voucherId = voucherId;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String voucherName = ((SoapObject) voucherObject
                                                    .getProperty(i)).getProperty("voucherName")
                                                    .toString();
                                            voucherRS.voucherName = voucherName;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        voucherList.add(voucherRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mVoucherList = voucherList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // rating and ratingOfM come last in this branch and are reached
                            // whatever happened to the voucher list.
                            String rating = soapChilds.getProperty("rating").toString();
                            info.rating = rating;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String ratingOfM = soapChilds.getProperty("ratingOfM")
                                    .toString();
                            info.ratingOfM = ratingOfM;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if ("2".equals(info.borrowType)) {
                        try {
                            // The first five reads repeat branch 1. The company fields that follow
                            // are read only in this branch.
                            String publisherWay = soapChilds.getProperty("publisherWay")
                                    .toString();
                            info.publisherWay = publisherWay;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String schedules = soapChilds.getProperty("schedules")
                                    .toString();
                            info.schedules = schedules;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String auditTime = soapChilds.getProperty("auditTime")
                                    .toString();
                            info.auditTime = auditTime;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String companyName = soapChilds.getProperty("companyName")
                                    .toString();
                            info.companyName = companyName;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String companyAddress = soapChilds.getProperty(
                                    "companyAddress").toString();
                            info.companyAddress = companyAddress;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // companyLegalPerson, registeredTime and registeredCapital are read
                            // only when borrowType is "2".
                            String companyLegalPerson = soapChilds.getProperty(
                                    "companyLegalPerson").toString();
                            info.companyLegalPerson = companyLegalPerson;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String registeredTime = soapChilds.getProperty(
                                    "registeredTime").toString();
                            info.registeredTime = registeredTime;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String registeredCapital = soapChilds.getProperty(
                                    "registeredCapital").toString();
                            info.registeredCapital = registeredCapital;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The invest, audit and repayment lists are parsed as in branch 1.
                            // Each is left unassigned if its container is absent.
                            SoapObject investRecordObject = (SoapObject) soapChilds
                                    .getProperty("investRecordList");
                            int investNumber = investRecordObject.getPropertyCount();
                            ArrayList<InvestRecordRS> investRecordList = new ArrayList<InvestRecordRS>();
                            if (investNumber > 0) {
                                for (int i = 0; i < investNumber; i++) {
                                    try {
                                        InvestRecordRS investRS = new InvestRecordRS();
                                        try {
                                            String username = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("username")
                                                    .toString();
                                            investRS.username = username;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String investTime = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("investTime")
                                                    .toString();
                                            investRS.investTime = investTime;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String investItemAmount = ((SoapObject) investRecordObject
                                                    .getProperty(i)).getProperty("investAmount")
                                                    .toString();
                                            investRS.investAmount = investItemAmount;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        investRecordList.add(investRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mInvestList = investRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            SoapObject auditRecordObject = (SoapObject) soapChilds
                                    .getProperty("auditRecordList");
                            int auditRecordNumber = auditRecordObject.getPropertyCount();
                            ArrayList<AuditRecordRS> auditRecordList = new ArrayList<AuditRecordRS>();
                            if (auditRecordNumber > 0) {
                                for (int i = 0; i < auditRecordNumber; i++) {
                                    try {
                                        AuditRecordRS auditRS = new AuditRecordRS();
                                        try {
                                            String name = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("name")
                                                    .toString();
                                            auditRS.name = name;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String auditStatus = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("auditStatus")
                                                    .toString();
                                            auditRS.auditStatus = auditStatus;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String passtime = ((SoapObject) auditRecordObject
                                                    .getProperty(i)).getProperty("passtime")
                                                    .toString();
                                            auditRS.passtime = passtime;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        auditRecordList.add(auditRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mAuditList = auditRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            SoapObject repaymentRecordObject = (SoapObject) soapChilds
                                    .getProperty("repaymentRecordList");
                            int repaymentRecordNumber = repaymentRecordObject
                                    .getPropertyCount();
                            ArrayList<RepaymentRecordRS> repaymentRecordList = new ArrayList<RepaymentRecordRS>();
                            if (repaymentRecordNumber > 0) {
                                for (int i = 0; i < repaymentRecordNumber; i++) {
                                    try {
                                        RepaymentRecordRS repaymentRS = new RepaymentRecordRS();
                                        try {
                                            String repayPeriod = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayPeriod")
                                                    .toString();
                                            repaymentRS.repayPeriod = repayPeriod;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String repayDate = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayDate")
                                                    .toString();
                                            repaymentRS.repayDate = repayDate;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String hasPI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("hasPI")
                                                    .toString();
                                            repaymentRS.hasPI = hasPI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String stillPI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("stillPI")
                                                    .toString();
                                            repaymentRS.stillPI = stillPI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String hasFI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("hasFI")
                                                    .toString();
                                            repaymentRS.hasFI = hasFI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String lateFI = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("lateFI")
                                                    .toString();
                                            repaymentRS.lateFI = lateFI;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            String repayStatus = ((SoapObject) repaymentRecordObject
                                                    .getProperty(i)).getProperty("repayStatus")
                                                    .toString();
                                            repaymentRS.repayStatus = repayStatus;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        repaymentRecordList.add(repaymentRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mRePaymentList = repaymentRecordList;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String totalSum = soapChilds.getProperty("totalSum")
                                    .toString();
                            info.totalSum = totalSum;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String usableSum = soapChilds.getProperty("usableSum")
                                    .toString();
                            info.usableSum = usableSum;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // financeId is read here too, but this branch has no sex or age
                            // lookups.
                            String finance_id = soapChilds.getProperty("financeId")
                                    .toString();
                            info.financeId = finance_id;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            SoapObject voucherObject = (SoapObject) soapChilds
                                    .getProperty("voucherList");
                            int voucherNumber = voucherObject.getPropertyCount();
                            ArrayList<VoucherRS> voucherList = new ArrayList<VoucherRS>();
                            if (voucherNumber > 0) {
                                for (int i = 0; i < voucherNumber; i++) {
                                    // In this branch a voucher's id and name come from positions 0
                                    // and 1 inside one try. A cast failure on the id drops the
                                    // whole voucher, where branch 1 keeps its name.
                                    try {
                                        VoucherRS voucherRS = new VoucherRS();
                                        long voucherId = (Long) ((SoapObject) voucherObject
                                                .getProperty(i)).getProperty(0);
                                        voucherRS.voucherId = voucherId;
                                        String voucherName = ((SoapObject) voucherObject
                                                .getProperty(i)).getProperty(1).toString();
                                        voucherRS.voucherName = voucherName;
                                        voucherList.add(voucherRS);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            info.mVoucherList = voucherList;
                        } catch (Exception e) {
                            // Example: with no voucherList, the method returns here. info.rating
                            // and info.ratingOfM stay unset, and every field read earlier is kept.
                            e.printStackTrace();
                            // 缺少代金券列表时不再解析后续字段
                            return info;
                        }
                        try {
                            String rating = soapChilds.getProperty("rating").toString();
                            info.rating = rating;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            String ratingOfM = soapChilds.getProperty("ratingOfM")
                                    .toString();
                            info.ratingOfM = ratingOfM;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                    // Catches anything not already caught in the branch code. The fields assigned
                    // so far are kept.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    //获取购买信息
    public static FinanceInvest payOrderMoney(String method_code, long userId,
                                              long financeId, String investSum, long uovId, String isUseRate) {
        // A FinanceInvest is returned even when the call fails; investStatus and the sums are then
        // left unset.
        FinanceInvest data = new FinanceInvest();
        try {
            FinanceInvestRQ request = new FinanceInvestRQ();
            // Slot order: user id and finance id as longs, the amount as a string, uovId as a
            // long, a fixed "1", then isUseRate as a string. The request name is FinanceInvestRQ.
            request.setProperty(0, userId);
            request.setProperty(1, financeId);
            request.setProperty(2, investSum);
            request.setProperty(3, uovId);
            request.setProperty(4, "1");
            request.setProperty(5, isUseRate);

            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "FinanceInvestRQ", request);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    // Status, message, user id and three sums come from positions 0 to 5 of the
                    // first child.
                    String status = soapChilds.getProperty(0).toString();
                    data.investStatus = status;
                    String message = soapChilds.getProperty(1).toString();
                    data.message = message;
                    String useid = soapChilds.getProperty(2).toString();
                    // The returned user id is the only parsed field. A non-numeric value throws
                    // here, after investStatus and message were set but before usableSum,
                    // acountSum and freezeSum, which stay unset.
                    data.userId = Long.parseLong(useid);
                    String usableSum = soapChilds.getProperty(3).toString();
                    data.usableSum = usableSum;
                    String acountSum = soapChilds.getProperty(4).toString();
                    data.acountSum = acountSum;
                    String freezeSum = soapChilds.getProperty(5).toString();
                    data.freezeSum = freezeSum;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 获取关于我们的内容
    public static AboutInfo queryAboutInfo(String method_code) {
        // The reply's first child yields HTML text at index 0, then status and message at indices
        // 1 and 2.
        AboutInfo data = new AboutInfo();
        try {
            AboutRQ request = new AboutRQ();
            // The request carries one fixed long; Long.parseLong("4") always yields 4L, so this
            // parse cannot fail.
            request.setProperty(0, Long.parseLong("4"));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "CompanyInformationRQ", request);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    // Here status and message follow the HTML, where registerInfo puts status at
                    // index 0. A first child with one property fills htmlText, then throws,
                    // leaving status and message unset.
                    String htmlStr = soapChilds.getProperty(0).toString();
                    data.htmlText = htmlStr;
                    String status = soapChilds.getProperty(1).toString();
                    data.status = status;
                    String message = soapChilds.getProperty(2).toString();
                    data.message = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 获取应用版本信息
    public static AppInfoVersion queryAppVersionInfo(String method_code) {
        // Sends the fixed long 0 and reads the version, a download URL and a second version string
        // from positions 0, 1 and 2.
        AppInfoVersion data = new AppInfoVersion();
        try {
            AppInfoRQ request = new AppInfoRQ();
            request.setProperty(0, Long.parseLong("0"));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "AppInformationRQ", request);
            if (soapObject != null) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                int number = soapChilds.getPropertyCount();
                if (number > 0) {
                    // An empty first child skips all three reads, so the returned AppInfoVersion
                    // looks the same as one from a failed call.
                    String version = soapChilds.getProperty(0).toString();
                    data.version = version;
                    String url = soapChilds.getProperty(1).toString();
                    data.downloadUrl = url;
                    String verisonStr = soapChilds.getProperty(2).toString();
                    data.verisonStr = verisonStr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 绑定新的银行卡
    public static String[] bindBank(String method_code, String userId,
                                    String cellPhone, String cardUserName, String password, String bankCard,
                                    String bankProvince, String bankCity, String bankName, String subBankName) {
        // result holds {status, message} from the first child of the reply, or two nulls on
        // failure.
        String[] result = new String[2];
        try {
            BindBankRQ request = new BindBankRQ();
            request.setProperty(0, Long.parseLong(userId));

            // A null cellPhone is replaced with "" before sending. The other string arguments are
            // sent as given.
            if (cellPhone != null) {
                request.setProperty(1, cellPhone);
            } else {
                request.setProperty(1, "");
            }
            request.setProperty(2, cardUserName);
            request.setProperty(3, password);
            request.setProperty(4, bankCard);
            // bankProvince and bankCity must be numeric ids. Text that is not a whole number
            // throws NumberFormatException, and the bind is never sent.
            request.setProperty(5, Long.parseLong(bankProvince));
            request.setProperty(6, Long.parseLong(bankCity));
            request.setProperty(7, bankName);
            request.setProperty(8, subBankName);
            // Ten slots in all, ending with the fixed "1". The request name is YHboundRQ.
            request.setProperty(9, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "YHboundRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                // Property 0 must itself be a SoapObject with children. Status and message then
                // come from its indices 0 and 1.
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 修改银行卡信息
    public static String[] updateBankCard(String method_code, String bankId,
                                          String bankName, String subBankName, String bankCard, String dealpwd,
                                          String bankProvince, String bankCity) {
        // bankId, bankProvince and bankCity must parse as longs. Unlike bindBank, this call has no
        // trailing "1" slot and no null substitution.
        String[] result = new String[2];
        try {
            UpdateBankRQ request = new UpdateBankRQ();
            // Slot 0 is bankId, where bindBank sends the user id. Slots 1 to 4 carry the names,
            // the card number and dealpwd as strings.
            request.setProperty(0, Long.parseLong(bankId));
            request.setProperty(1, bankName);
            request.setProperty(2, subBankName);
            request.setProperty(3, bankCard);
            request.setProperty(4, dealpwd);
            request.setProperty(5, Long.parseLong(bankProvince));
            request.setProperty(6, Long.parseLong(bankCity));
            // Request name BankCardChangeRQ. The reply is read as in bindBank.
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "BankCardChangeRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 查询银行卡备案审核信息
    public static UserBankList queryBankList(String method_code, String userId) {
        // The reply's first child holds both header and records: indices 0 and 1 hold message and
        // status, and records start at index 2.
        UserBankList data = new UserBankList();
        try {
            QueryBankRQ request = new QueryBankRQ();
            request.setProperty(0, Long.parseLong(userId));
            // Sends the user id as a long plus a fixed "1", under request name UserBankCardRQ.
            request.setProperty(1, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "UserBankCardRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    // Index 2 is read twice: first as a probe whose property count decides whether
                    // any records are read, then as the first record of the loop. If index 2 has
                    // no properties, bankList is never assigned.
                    SoapObject bankRecordObject = (SoapObject) soapChilds
                            .getProperty(2);
                    int bankFieldCount = bankRecordObject.getPropertyCount();
                    ArrayList<UserBank> bankList = new ArrayList<UserBank>();
                    if (bankFieldCount > 0) {
                        // Example: a first child with 5 properties yields records at indices 2, 3
                        // and 4, three UserBank objects, each read from positions 0 to 6.
                        for (int i = 2; i < soapChilds.getPropertyCount(); i++) {
                            try {
                                bankRecordObject = (SoapObject) soapChilds.getProperty(i);
                                UserBank bank = new UserBank();
                                String id = bankRecordObject.getProperty(0).toString();
                                bank.id = id;
                                String cardUserName = bankRecordObject.getProperty(1)
                                        .toString();
                                bank.cardUserName = cardUserName;
                                String cardNo = bankRecordObject.getProperty(2).toString();
                                bank.cardNo = cardNo;
                                String modifiedCardStatus = bankRecordObject.getProperty(3)
                                        .toString();
                                bank.modifiedCardStatus = modifiedCardStatus;
                                String bankName = bankRecordObject.getProperty(4).toString();
                                bank.bankName = bankName;
                                String cardStatus = bankRecordObject.getProperty(5)
                                        .toString();
                                bank.cardStatus = cardStatus;
                                String branchBankName = bankRecordObject.getProperty(6)
                                        .toString();
                                bank.branchBankName = branchBankName;
                                bankList.add(bank);
                            } catch (Exception e) {
                                // A bad record is skipped, and the loop moves on to the next
                                // index.
                                e.printStackTrace();
                            }
                            // bankList is assigned on every pass, so after the loop data.bankList
                            // is the single list holding every record that parsed.
                            data.bankList = bankList;
                        }
                    }
                    // Status and message are read only after the records, so they are set only if
                    // the reads at index 2 succeeded.
                    String status = soapChilds.getProperty(1).toString();
                    data.status = status;
                    String message = soapChilds.getProperty(0).toString();
                    data.message = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 我的借款
    public static ArrayList<MyBorrow> queryMyBorrow(String method_code, String userId, String state,
                                                    String pageNum) {
        // Returns one MyBorrow per record on the requested page. The list is empty on failure.
        ArrayList<MyBorrow> data = new ArrayList<MyBorrow>();
        try {
            QueryMyBorrowRQ request = new QueryMyBorrowRQ();
            // userId, state and pageNum are all parsed as longs. A blank state, for example, stops
            // the method before the request is sent.
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(state));
            request.setProperty(2, Long.parseLong(pageNum));
            request.setProperty(3, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "MyBorrowRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            MyBorrow borrow = new MyBorrow();
                            // childNumber is taken once per record and decides which field layout
                            // below is used.
                            int childNumber = ((SoapObject) soapChilds.getProperty(i)).getPropertyCount();
                            String id = ((SoapObject) soapChilds.getProperty(i)).getProperty(0).toString();
                            borrow.financeId = id;
                            String borrowTitle = ((SoapObject) soapChilds.getProperty(i)).getProperty(1).toString();
                            borrow.BorrowTitle = borrowTitle;
                            String PublishTime = ((SoapObject) soapChilds.getProperty(i)).getProperty(2).toString();
                            borrow.PublishTime = PublishTime;
                            String AnnualRate = ((SoapObject) soapChilds.getProperty(i)).getProperty(3).toString();
                            borrow.AnnualRate = AnnualRate;
                            String PaymentMode = ((SoapObject) soapChilds.getProperty(i)).getProperty(4).toString();
                            borrow.PaymentMode = PaymentMode;
                            // 字段数达到20时多一个 paymentModeStr，其后字段下标后移一位
                            if (childNumber < 20) {
                                String InvestAmount = ((SoapObject) soapChilds.getProperty(i)).getProperty(5).toString();
                                borrow.InvestAmount = InvestAmount;
                                String Borrower = ((SoapObject) soapChilds.getProperty(i)).getProperty(6).toString();
                                borrow.Borrower = Borrower;
                                String Borroway = ((SoapObject) soapChilds.getProperty(i)).getProperty(7).toString();
                                borrow.Borroway = Borroway;
                                String borrowayStr = ((SoapObject) soapChilds.getProperty(i)).getProperty(8).toString();
                                borrow.borrowayStr = borrowayStr;
                                String Deadline = ((SoapObject) soapChilds.getProperty(i)).getProperty(9).toString();
                                borrow.Deadline = Deadline;
                                String deadlineStr = ((SoapObject) soapChilds.getProperty(i)).getProperty(10).toString();
                                borrow.deadlineStr = deadlineStr;
                                String RealAmount = ((SoapObject) soapChilds.getProperty(i)).getProperty(11).toString();
                                borrow.RealAmount = RealAmount;
                                String ForTotalSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(12).toString();
                                borrow.ForTotalSum = ForTotalSum;
                                String ForHasSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(13).toString();
                                borrow.ForHasSum = ForHasSum;
                                String Times = ((SoapObject) soapChilds.getProperty(i)).getProperty(14).toString();
                                borrow.Times = Times;
                                String Schedules = ((SoapObject) soapChilds.getProperty(i)).getProperty(15).toString();
                                borrow.Schedules = Schedules;
                                String Creditrating = ((SoapObject) soapChilds.getProperty(i)).getProperty(16).toString();
                                borrow.Creditrating = Creditrating;
                                String latestDate = ((SoapObject) soapChilds.getProperty(i)).getProperty(17).toString();
                                borrow.latestDate = latestDate;
                                String totalSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(18).toString();
                                borrow.totalSum = totalSum;
                            } else {
                                // paymentModeStr is filled only in this layout. Records read by
                                // the first layout leave it unset.
                                String paymentModeStr = ((SoapObject) soapChilds.getProperty(i)).getProperty(5).toString();
                                borrow.paymentModeStr = paymentModeStr;

                                String InvestAmount = ((SoapObject) soapChilds.getProperty(i)).getProperty(6).toString();
                                borrow.InvestAmount = InvestAmount;
                                String Borrower = ((SoapObject) soapChilds.getProperty(i)).getProperty(7).toString();
                                borrow.Borrower = Borrower;
                                String Borroway = ((SoapObject) soapChilds.getProperty(i)).getProperty(8).toString();
                                borrow.Borroway = Borroway;
                                String borrowayStr = ((SoapObject) soapChilds.getProperty(i)).getProperty(9).toString();
                                borrow.borrowayStr = borrowayStr;
                                String Deadline = ((SoapObject) soapChilds.getProperty(i)).getProperty(10).toString();
                                borrow.Deadline = Deadline;
                                String deadlineStr = ((SoapObject) soapChilds.getProperty(i)).getProperty(11).toString();
                                borrow.deadlineStr = deadlineStr;
                                String RealAmount = ((SoapObject) soapChilds.getProperty(i)).getProperty(12).toString();
                                borrow.RealAmount = RealAmount;
                                String ForTotalSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(13).toString();
                                borrow.ForTotalSum = ForTotalSum;
                                String ForHasSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(14).toString();
                                borrow.ForHasSum = ForHasSum;
                                String Times = ((SoapObject) soapChilds.getProperty(i)).getProperty(15).toString();
                                borrow.Times = Times;
                                String Schedules = ((SoapObject) soapChilds.getProperty(i)).getProperty(16).toString();
                                borrow.Schedules = Schedules;
                                String Creditrating = ((SoapObject) soapChilds.getProperty(i)).getProperty(17).toString();
                                borrow.Creditrating = Creditrating;
                                String latestDate = ((SoapObject) soapChilds.getProperty(i)).getProperty(18).toString();
                                borrow.latestDate = latestDate;
                                String totalSum = ((SoapObject) soapChilds.getProperty(i)).getProperty(19).toString();
                                borrow.totalSum = totalSum;
                            }
                            data.add(borrow);
                        } catch (Exception e) {
                            // A record that throws is logged and skipped, and later records are
                            // still read.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 我的债权
    public static ArrayList<MyCreditorRights> queryMyDebt(String method_code, String userId, String pageNum,
                                                          String type) {
        // Reads each record by name, one field per try, so a record that lacks some names is still
        // added with the rest filled.
        ArrayList<MyCreditorRights> data = new ArrayList<MyCreditorRights>();
        try {
            QueryMyDebtRQ request = new QueryMyDebtRQ();
            // type is parsed as a long, like the id and page number. The request name is
            // QueryAssignmentRQ.
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(pageNum));
            request.setProperty(2, Long.parseLong(type));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "QueryAssignmentRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            MyCreditorRights rights = new MyCreditorRights();
                            try {
                                // Example: a record without auctionName and auctionEndTime still
                                // yields a MyCreditorRights with the other sixteen fields set.
                                String borrowerName = ((SoapObject) soapChilds.getProperty(i)).getProperty("borrowerName").toString();
                                rights.borrowerName = borrowerName;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String borrowTitle = ((SoapObject) soapChilds.getProperty(i)).getProperty("borrowTitle").toString();
                                rights.borrowTitle = borrowTitle;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String deadline = ((SoapObject) soapChilds.getProperty(i)).getProperty("deadline").toString();
                                rights.deadline = deadline;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String publishTime = ((SoapObject) soapChilds.getProperty(i)).getProperty("publishTime").toString();
                                rights.publishTime = publishTime;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String annualRate = ((SoapObject) soapChilds.getProperty(i)).getProperty("annualRate").toString();
                                rights.annualRate = annualRate;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String remainBorrowLimit = ((SoapObject) soapChilds.getProperty(i)).getProperty("remainBorrowLimit").toString();
                                rights.remainBorrowLimit = remainBorrowLimit;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String recivedPrincipal = ((SoapObject) soapChilds.getProperty(i)).getProperty("recivedPrincipal").toString();
                                rights.recivedPrincipal = recivedPrincipal;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String hasPI = ((SoapObject) soapChilds.getProperty(i)).getProperty("hasPI").toString();
                                rights.hasPI = hasPI;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String collectionPI = ((SoapObject) soapChilds.getProperty(i)).getProperty("collectionPI").toString();
                                rights.collectionPI = collectionPI;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String debtSum = ((SoapObject) soapChilds.getProperty(i)).getProperty("debtSum").toString();
                                rights.debtSum = debtSum;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String borrowId = ((SoapObject) soapChilds.getProperty(i)).getProperty("borrowId").toString();
                                rights.borrowId = borrowId;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String investId = ((SoapObject) soapChilds.getProperty(i)).getProperty("investId").toString();
                                rights.investId = investId;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionBasePrice = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionBasePrice").toString();
                                rights.auctionBasePrice = auctionBasePrice;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionName = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionName").toString();
                                rights.auctionName = auctionName;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String remainDays = ((SoapObject) soapChilds.getProperty(i)).getProperty("remainDays").toString();
                                rights.remainDays = remainDays;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionEndTime = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionEndTime").toString();
                                rights.auctionEndTime = auctionEndTime;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String debtStatus = ((SoapObject) soapChilds.getProperty(i)).getProperty("debtStatus").toString();
                                rights.debtStatus = debtStatus;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String debtId = ((SoapObject) soapChilds.getProperty(i)).getProperty("debtId").toString();
                                rights.debtId = debtId;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Records are added even when every field lookup failed. An unreadable
                            // child gives an entry with all fields unset, not a gap in the list.
                            data.add(rights);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 我的已成功债权
    public static ArrayList<MySuccessRights> queryMySuccessDebt(String method_code, String userId, String pageNum) {
        // Same per-field pattern as queryMyDebt, over ten named fields. Only the user id and page
        // number are sent, under request name QuerySucessBuyedDebtRQ.
        ArrayList<MySuccessRights> data = new ArrayList<MySuccessRights>();
        try {
            QueryMySuccessDebtRQ request = new QueryMySuccessDebtRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(pageNum));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "QuerySucessBuyedDebtRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        try {
                            MySuccessRights rights = new MySuccessRights();
                            try {
                                String borrowerName = ((SoapObject) soapChilds.getProperty(i)).getProperty("borrowerName").toString();
                                rights.borrowerName = borrowerName;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String borrowTitle = ((SoapObject) soapChilds.getProperty(i)).getProperty("borrowTitle").toString();
                                rights.borrowTitle = borrowTitle;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String deadline = ((SoapObject) soapChilds.getProperty(i)).getProperty("deadline").toString();
                                rights.deadline = deadline;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String annualRate = ((SoapObject) soapChilds.getProperty(i)).getProperty("annualRate").toString();
                                rights.annualRate = annualRate;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String debtLimit = ((SoapObject) soapChilds.getProperty(i)).getProperty("debtLimit").toString();
                                rights.debtLimit = debtLimit;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String debtSum = ((SoapObject) soapChilds.getProperty(i)).getProperty("debtSum").toString();
                                rights.debtSum = debtSum;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionBasePrice = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionBasePrice").toString();
                                rights.auctionBasePrice = auctionBasePrice;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionHighPrice = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionHighPrice").toString();
                                rights.auctionHighPrice = auctionHighPrice;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String auctionEndTime = ((SoapObject) soapChilds.getProperty(i)).getProperty("auctionEndTime").toString();
                                rights.auctionEndTime = auctionEndTime;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                String username = ((SoapObject) soapChilds.getProperty(i)).getProperty("username").toString();
                                rights.username = username;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            data.add(rights);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 取消转让
    public static String[] cancelTransDebt(String method_code, String userId, String debtId) {
        // Both ids are parsed as longs and sent under CancelApplyDebtRQ. result is {status,
        // message}, or two nulls on failure.
        String[] result = new String[2];
        try {
            CancelMyTransDebtRQ request = new CancelMyTransDebtRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(debtId));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "CancelApplyDebtRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 债权转让
    public static String[] addTransDebt(String method_code, String userId, String borrowId, String collectionPI,
                                        String investId, String dealPsw, String transPrice, String transDes, String transDays,
                                        String remainBorrowLimit) {
        // Result is {status, message} from the reply. Both entries stay null on any failure,
        // including a bad number in any of the six parsed arguments.
        String[] result = new String[2];
        try {
            AddMyTransDebtRQ request = new AddMyTransDebtRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(borrowId));
            // collectionPI is parsed as a double and truncated toward zero: "1234.56" is sent as
            // 1234 and "-2.9" as -2. A value above Long.MAX_VALUE becomes Long.MAX_VALUE in the
            // double-to-long conversion.
            request.setProperty(2, new Double(Double.parseDouble(collectionPI)).longValue());
            request.setProperty(3, Long.parseLong(investId));
            request.setProperty(4, dealPsw);
            // transPrice and remainBorrowLimit must be whole numbers. "100" works, while "100.0"
            // throws NumberFormatException and nothing is sent.
            request.setProperty(5, Long.parseLong(transPrice));
            request.setProperty(6, transDes);
            // transDays goes out as the string given, with no parsing.
            request.setProperty(7, transDays);
            request.setProperty(8, Long.parseLong(remainBorrowLimit));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "AddAssignmentDebtRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 用户申请充值
    public static UserRechargeResult rechargeRequest(String method_code, String userId, String rechargeTime,
                                                     String bankName, String bankCard, String cellPhone, String idCard, String rechargeMoney,
                                                     String orderResult, String orderId, String rechargeType, String addIP) {
        // Returns a UserRechargeResult carrying message, status, user id and three sums from the
        // reply. All of them stay unset if the call fails.
        UserRechargeResult data = new UserRechargeResult();
        try {
            RechargeRQ request = new RechargeRQ();
            // Twelve slots: user id, time, bank name, card, phone, id card, amount as given, order
            // result as a long, order id, recharge type as a long, the IP, and a fixed "1".
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, rechargeTime);
            request.setProperty(2, bankName);
            request.setProperty(3, bankCard);
            request.setProperty(4, cellPhone);
            request.setProperty(5, idCard);
            request.setProperty(6, rechargeMoney);
            request.setProperty(7, Long.parseLong(orderResult));
            request.setProperty(8, orderId);
            request.setProperty(9, Long.parseLong(rechargeType));
            request.setProperty(10, addIP);
            request.setProperty(11, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "RechargeRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    // This reply puts message at index 0 and status at index 1, the reverse of
                    // rechargeOrderRequest. Swapping the two reads would show the status code as
                    // the user message.
                    String message = soapChilds.getProperty(0).toString();
                    data.message = message;
                    String status = soapChilds.getProperty(1).toString();
                    data.status = status;
                    String userid = soapChilds.getProperty(2).toString();
                    data.userId = userid;
                    String usableSum = soapChilds.getProperty(3).toString();
                    data.usableSum = usableSum;
                    String acountSum = soapChilds.getProperty(4).toString();
                    data.acountSum = acountSum;
                    String freezeSum = soapChilds.getProperty(5).toString();
                    data.freezeSum = freezeSum;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 充值生成订单
    public static RechargeOrderResult rechargeOrderRequest(String method_code, String userId, String rechargeMoney, int rechargeType) {
        // Asks the server for an order and returns status, message and order id by position. The
        // order id stays unset when the first child has fewer than three properties.
        RechargeOrderResult data = new RechargeOrderResult();
        try {
            RechargeOrderRQ request = new RechargeOrderRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, rechargeMoney);
            request.setProperty(2, "1");
            // rechargeType is sent as its decimal text, so 2 becomes "2". The amount is sent as
            // the caller's string.
            request.setProperty(3, rechargeType + "");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "AppRechargeRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    data.status = status;
                    String message = soapChilds.getProperty(1).toString();
                    data.message = message;
                    String orderId = soapChilds.getProperty(2).toString();
                    data.orderId = orderId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 实名认证
    public static String validateUser(String method_code, String userId) {
        // Returns only the second property of the first child. It returns "" when the call fails
        // or that child has fewer than two properties, and index 0 is never read.
        String status = "";
        try {
            ValidateRQ request = new ValidateRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "RealNameValidateRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 1) {
                    status = soapChilds.getProperty(1).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    // 取消提现
    public static String cancelWithDraw(String method_code, String withDrawId, String userId) {
        // Reply handling matches validateUser: only index 1 is returned, and "" otherwise. Both
        // ids must parse as longs.
        String status = "";
        try {
            CancelWithDrawRQ request = new CancelWithDrawRQ();
            request.setProperty(0, Long.parseLong(withDrawId));
            request.setProperty(1, Long.parseLong(userId));
            request.setProperty(2, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "CancelWidthdrawRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 1) {
                    status = soapChilds.getProperty(1).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    // 绑定身份证信息
    public static String[] bindUserInfo(String method_code, String userId,
                                        String realName, String cardType, String cardNo, String cellphone, String smsCode) {
        // Returns {status, message} like the other submit calls, with nulls on failure.
        String[] result = new String[2];
        try {
            BindUserInfoRQ request = new BindUserInfoRQ();
            request.setProperty(0, Long.parseLong(userId));
            // Slots 1 to 3 carry realName, cardNo and cellphone. Slot 4 is sent as an empty
            // string, slot 5 as the SMS code, slot 6 as a fixed "1" and slot 7 as the long 0.
            request.setProperty(1, realName);
            request.setProperty(2, cardNo);
            request.setProperty(3, cellphone);
            request.setProperty(4, "");
            request.setProperty(5, smsCode);
            request.setProperty(6, "1");
            request.setProperty(7, 0L);
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "FillInformationRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 发送注册验证码
    public static String[] sendCode(String method_code, String cellPhone) {
        // Sends the phone number alone and returns {status, message} from the reply's first child.
        String[] result = new String[2];
        try {
            SendCodeRQ request = new SendCodeRQ();
            request.setProperty(0, cellPhone);
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "SendCodeRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 向新手机号发送验证码
    public static String[] sendNewCode(String method_code, String newPhone) {
        // Differs from sendCode only in the request class it fills. The request name passed is the
        // same SendCodeRQ string.
        String[] result = new String[2];
        try {
            SendNewCodeRQ request = new SendNewCodeRQ();
            request.setProperty(0, newPhone);
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "SendCodeRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                if (soapChilds.getPropertyCount() > 0) {
                    String status = soapChilds.getProperty(0).toString();
                    result[0] = status;
                    String message = soapChilds.getProperty(1).toString();
                    result[1] = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 根据用户名或手机号查找用户Id
    public static String[] findUserId(String method_code, String cellPhone) {
        // The returned pair is not {status, message}. Whenever a reply is parsed, result[1] is the
        // status, and result[0] is the user id when the status is "1" and the server's message
        // otherwise.
        String[] result = new String[2];
        try {
            FindUserIdRQ request = new FindUserIdRQ();
            request.setProperty(0, cellPhone);
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "FindUserByNameOrPhoneRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    // 最后一个属性为状态
                    String status = soapChilds.getProperty(number - 1).toString();
                    // Only the exact string "1" counts as found. Any other status leaves result[0]
                    // holding index 0 as a message.
                    if ("1".equals(status)) {
                        String userId = soapChilds.getProperty(0).toString();
                        result[0] = userId;
                        result[1] = status;
                    } else {
                        String message = soapChilds.getProperty(0).toString();
                        result[0] = message;
                        result[1] = status;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 找回密码
    public static String[] findPsw(String method_code, String userId, String password, String confirmPassword,
                                   String updateType, String smsCode) {
        // userId is sent as a string, not parsed, so a non-numeric id cannot stop this call before
        // the request. The other five slots follow parameter order, with a fixed "1" last.
        String[] result = new String[2];
        try {
            ForgetPswRQ request = new ForgetPswRQ();
            request.setProperty(0, userId);
            request.setProperty(1, password);
            request.setProperty(2, confirmPassword);
            request.setProperty(3, updateType);
            request.setProperty(4, smsCode);
            request.setProperty(5, "1");
            // Request name ForgotPasswordRQ. A null reply ends in the catch and leaves both
            // entries null.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(method_code, "ForgotPasswordRQ", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the overall rating plus a page of rating-change records. Index 0 of the reply's
     * first child is the rating, and every later index is one record.
     */
    public static RatingInfoCallBack queryPersonalRating(String method_code, String userId, String pageNum) {
        RatingInfoCallBack data = new RatingInfoCallBack();
        try {
            RatingInfoRQ request = new RatingInfoRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(pageNum));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "RatingRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    // Example: a first child with four properties gives the rating from index 0
                    // and three RatingInfo records from indices 1, 2 and 3.
                    String rating = soapChilds.getProperty(0).toString();
                    data.rating = rating;
                    ArrayList<RatingInfo> ratingList = new ArrayList<RatingInfo>();
                    for (int i = 1; i < number; i++) {
                        // This cast sits outside the inner try. A record that is not a SoapObject
                        // throws ClassCastException, which ends the whole parse in the outer
                        // catch: rating stays set, but ratinglist is not assigned.
                        SoapObject soapChildsItem = ((SoapObject) soapChilds.getProperty(i));
                        if (soapChildsItem != null) {
                            try {
                                RatingInfo ratingInfo = new RatingInfo();
                                // The three fields are positional. A record with fewer than three
                                // properties is logged and left out of the list.
                                String type = soapChildsItem.getProperty(0).toString();
                                ratingInfo.intergraltype = type;
                                String remark = soapChildsItem.getProperty(1).toString();
                                ratingInfo.remark = remark;
                                String changerecore = soapChildsItem.getProperty(2).toString();
                                ratingInfo.changerecore = changerecore;
                                ratingList.add(ratingInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // ratinglist is assigned even when every record failed, giving an empty list.
                    // It stays unset only when the first child is empty or the walk stopped early.
                    data.ratinglist = ratingList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns one CashInfo per voucher on the page, reading four fields by name. A voucher missing
     * any of them is left out.
     */
    public static ArrayList<CashInfo> queryPersonalCash(String method_code, String userId, String pageNum) {
        ArrayList<CashInfo> data = new ArrayList<CashInfo>();
        try {
            // The request uses the same RatingInfoRQ type and slot layout as queryPersonalRating;
            // only the request name VoucherListRQ differs.
            RatingInfoRQ request = new RatingInfoRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(pageNum));
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "VoucherListRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                if (number > 0) {
                    for (int i = 0; i < number; i++) {
                        // As in queryPersonalRating, the cast sits outside the per-item try. A
                        // non-SoapObject entry ends the loop, and the vouchers added before it are
                        // returned.
                        SoapObject soapChildsItem = ((SoapObject) soapChilds.getProperty(i));
                        if (soapChildsItem != null) {
                            try {
                                CashInfo cashInfo = new CashInfo();
                                String voucherId = soapChildsItem.getProperty("voucherId").toString();
                                cashInfo.voucherId = voucherId;
                                String voucherName = soapChildsItem.getProperty("voucherName").toString();
                                cashInfo.voucherName = voucherName;
                                String andTime = soapChildsItem.getProperty("andTime").toString();
                                cashInfo.andTime = andTime;
                                String imgPath = soapChildsItem.getProperty("imgPath").toString();
                                cashInfo.imgPath = imgPath;
                                data.add(cashInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 拍卖
    public static String[] auctingDebtTrans(String method_code, String userId, String debtId, String transPsw) {
        // Sends the user id and debt id as longs plus the trade password string. Returns {status,
        // message}, or nulls on failure.
        String[] result = new String[2];
        try {
            AuctingDebtRQ request = new AuctingDebtRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(debtId));
            request.setProperty(2, transPsw);
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(method_code, "AuctingDebtRQ", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 提现列表
    public static WithdrawCallback queryPersonalWithdraw(String method_code, String userId, String pageNum) {
        // Combines an account summary, the bound card and a page of withdraw records from one
        // reply. Summary fields are read by name, and records by position from index 7.
        WithdrawCallback data = new WithdrawCallback();
        try {
            WithdrawInfoRQ request = new WithdrawInfoRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(pageNum));
            request.setProperty(2, "1");
            SoapObject soapObject = WebserviceHandle.getWebserviceXml(method_code,
                    "WithdrawRQ", request);
            int number = soapObject.getPropertyCount();
            if (soapObject != null && number > 0) {
                SoapObject soapChilds = (SoapObject) soapObject.getProperty(0);
                number = soapChilds.getPropertyCount();
                // The first child needs more than five properties before anything is read. A
                // shorter one returns the object untouched.
                if (number > 5) {
                    // The five summary fields share one try with the rest of this block. A missing
                    // name here stops the bank card and record parsing as well, and fields set
                    // before it are kept.
                    String realName = soapChilds.getProperty("realName").toString();
                    data.realName = realName;
                    String cellPhone = soapChilds.getProperty("cellPhone").toString();
                    data.cellPhone = cellPhone;
                    String handleSum = soapChilds.getProperty("handleSum").toString();
                    data.handleSum = handleSum;
                    String usableSum = soapChilds.getProperty("usableSum").toString();
                    data.usableSum = usableSum;
                    String freezeSum = soapChilds.getProperty("freezeSum").toString();
                    data.freezeSum = freezeSum;
                    ArrayList<UserBank> bankList = new ArrayList<UserBank>();
                    // successbindingBankCardList is read as a single object, not iterated, so
                    // bankList holds at most one card. The lookup sits outside the inner try: if
                    // it fails, the outer catch ends the method with the summary set and no
                    // bankList.
                    SoapObject bankObject = (SoapObject) soapChilds
                            .getProperty("successbindingBankCardList");
                    try {
                        UserBank bank = new UserBank();
                        String id = bankObject.getProperty("bankId").toString();
                        bank.id = id;
                        String bankName = bankObject.getProperty("bankName").toString();
                        bank.bankName = bankName;
                        String subBankName = bankObject.getProperty("subBankName").toString();
                        bank.branchBankName = subBankName;
                        String cardNo = bankObject.getProperty("subBankNo").toString();
                        bank.cardNo = cardNo;
                        bankList.add(bank);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // bankList is assigned even when the card read failed; it is then an empty
                    // list.
                    data.bankList = bankList;
                    ArrayList<WithDraw> withDrawList = new ArrayList<WithDraw>();
                    // 从第8个属性起为提现记录
                    if (number > 7) {
                        for (int i = 7; i < number; i++) {
                            try {
                                SoapObject withDrawObject = (SoapObject) soapChilds.getProperty(i);
                                WithDraw withDraw = new WithDraw();
                                // Eight named fields per record. A record missing one is logged
                                // and skipped, and the loop continues.
                                String widthdrawId = withDrawObject.getProperty("widthdrawId").toString();
                                withDraw.widthdrawId = widthdrawId;
                                String name = withDrawObject.getProperty("name").toString();
                                withDraw.name = name;
                                String applyTime = withDrawObject.getProperty("applyTime").toString();
                                withDraw.applyTime = applyTime;
                                String recordCellPhone = withDrawObject.getProperty("cellPhone").toString();
                                withDraw.cellPhone = recordCellPhone;
                                String acount = withDrawObject.getProperty("acount").toString();
                                withDraw.acount = acount;
                                String sum = withDrawObject.getProperty("sum").toString();
                                withDraw.sum = sum;
                                String poundage = withDrawObject.getProperty("poundage").toString();
                                withDraw.poundage = poundage;
                                String status = withDrawObject.getProperty("status").toString();
                                withDraw.status = status;
                                withDrawList.add(withDraw);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        data.withDrawList = withDrawList;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 提现
    public static String[] addWithDraw(String method_code, String userId, String bankId,
                                       String dealpwd, String money, String type, String smsCode) {
        // Returns {status, message}, or two nulls on failure.
        String[] result = new String[2];
        try {
            AddWithdrawInfoRQ request = new AddWithdrawInfoRQ();
            request.setProperty(0, Long.parseLong(userId));
            request.setProperty(1, Long.parseLong(bankId));
            request.setProperty(2, dealpwd);
            // money must be a whole-number string. "500" is sent as 500L, while "500.00" throws
            // and no withdraw is requested.
            request.setProperty(3, Long.parseLong(money));
            request.setProperty(4, type);
            request.setProperty(5, smsCode);
            request.setProperty(6, "1");
            // Request name AddWithdrawRQ. A null reply lands in the catch, leaving both entries
            // null.
            SoapObject soapChilds = (SoapObject) WebserviceHandle.getWebserviceXml(method_code, "AddWithdrawRQ", request).getProperty(0);
            int number = soapChilds.getPropertyCount();
            if (soapChilds != null && number > 0) {
                String status = soapChilds.getProperty(0).toString();
                result[0] = status;
                String message = soapChilds.getProperty(1).toString();
                result[1] = message;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
