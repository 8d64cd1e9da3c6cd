/*
 * Holds the logged-in user's profile and account figures, all as strings. Because it implements
 * Serializable, it can be passed whole through Java serialization.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    public String userId; //用户id
    public String userName; //用户名
    public String realName;
    public String idCard;
    public String cellPhone;
    public String personalHead;
    public String loginStatus; //登陆状态
    public String accountSum; //账户总额
    public String usableSum;  //可用余额
    public String freezeSum;   //冻结余额
    public String validateStatus;  //激活状态
    public String isForeigner;
    /**
     * Kept as a string, although it holds a double value.
     */
    public String creditLimit; //额度(我的信用额度)  double
    public String rating;
    public String message;

}
