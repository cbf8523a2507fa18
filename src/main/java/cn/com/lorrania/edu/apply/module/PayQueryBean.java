/*
 * Result of a payment-status query. It holds the trade state and its description, the requested
 * order number alongside the payment platform's own order number, the third-party transaction
 * serial, the completion time and the payment type. Unlike OnlinePaymentBean, it is not
 * Serializable.
 */
package cn.com.lorrania.edu.apply.module;

/**
 * 查询支付实体类
 */

public class PayQueryBean {

    /**
     * A raw state code string; tradeStateDesc carries the readable explanation of it.
     */
    private String tradeState;  //具体支付状态
    private String tradeStateDesc;  //支付情况说明
    private String outTradeNo;  //支付平台订单号
    /**
     * orderNo echoes the number sent in the request, so a reply can be matched to it. outTradeNo
     * and transactionId identify the same payment in the other systems.
     */
    private String orderNo;     //请求的订单号
    private String sysId;   //系统标识
    private String transactionId;   //第三方支付流水号
    /**
     * Kept as text and never parsed here.
     */
    private String timeEnd; //支付完成时间
    private String tradeType;   //支付类型

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeStateDesc(String tradeStateDesc) {
        this.tradeStateDesc = tradeStateDesc;
    }

    public String getTradeStateDesc() {
        return tradeStateDesc;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getSysId() {
        return sysId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }
}
