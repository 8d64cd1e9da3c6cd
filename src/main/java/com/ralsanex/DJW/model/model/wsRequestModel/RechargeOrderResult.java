/*
 * Holds the reply to a recharge order: its id, status flag and message.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

public class RechargeOrderResult implements Serializable{
    public String orderId;
    public String status;//1:订单创建成功, 0:订单创建失败
    public String message;

}
