/*
 * Serializable wrapper whose data field Gson fills with the looked-up payment order.
 */
package cn.com.lorrania.edu.apply.module;

import java.io.Serializable;

/**
 * 服务器返回的缴费订单
 */

public class OpenPaymentBean implements Serializable {

    private OnlinePaymentBean data;    //订单

    public OnlinePaymentBean getData() {
        return data;
    }
}
