/*
 * Data for requesting a QR-code payment, with every value held as a String behind plain accessors.
 * The first group of fields describes the order: number, system, title, amount and return address.
 * The second group holds the platform side: its order number, the description, the QR link, the
 * chosen method with its icon and description, and the display deadline.
 */
package cn.com.lorrania.edu.apply.module;

/**
 * 请求微信支付的实体类
 */

public class PayRequestBean {

    private String orderNo;   //入学登记系统订单号
    private String sysId;	//系统标识
    private String title;	//商品标题
    /**
     * The amount as sent for payment. totalFeeDisp is separate text for the screen, so each must
     * be set on its own.
     */
    private String totalFee;	//费用
    private String totalFeeDisp;	//费用显示
    private String callBackUrl;    //支付后页面跳转地址

    private String outTradeNo;  //支付平台订单
    private String body;    //商品描述信息
    /**
     * A link to be rendered as a QR code for scanning.
     */
    private String codeUrl; //微信支付二维码链接
    /**
     * Free text; nothing here limits it to the values named in the comment.
     */
    private String payMethod;   //支付方式: 微信、支付宝
    private String payMethodIcon;    //支付方式图标
    private String payMethodDesc;    //支付方式描述信息
    /**
     * Display text rather than a parsed time, so it must be parsed before any comparison.
     */
    private String dispEndTime; //支付截止时间


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFeeDisp(String totalFeeDisp) {
        this.totalFeeDisp = totalFeeDisp;
    }

    public String getTotalFeeDisp() {
        return totalFeeDisp;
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

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    /**
     * The platform's order number, distinct from orderNo; PayQueryBean carries the same pair of
     * numbers.
     */
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethodIcon(String payMethodIcon) {
        this.payMethodIcon = payMethodIcon;
    }

    public String getPayMethodIcon() {
        return payMethodIcon;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public void setDispEndTime(String dispEndTime) {
        this.dispEndTime = dispEndTime;
    }

    public String getDispEndTime() {
        return dispEndTime;
    }
}
