/*
 * Serializable holder for an online payment order from the enrollment registration system. It
 * carries the order identity, school and registrant codes, status, fee strings, callback and
 * payment URLs, and the list of PwListBean rows the order covers. PwListBean is also Serializable,
 * so the order and its rows serialize together when the list implementation is serializable.
 */
package cn.com.lorrania.edu.apply.module;

import java.io.Serializable;
import java.util.List;

/**
 * 线上支付的实体类
 */

public class OnlinePaymentBean implements Serializable {

    /**
     * 入学登记系统数据
     */
    private String sysId;   //系统标识
    /**
     * The plain setters and getters below do no validation. Every field, fees included, is a
     * String that callers must parse before doing arithmetic.
     */
    private String orderNo; //订单号

    private String memberNo;    //缴费单位
    private String abNo;    //学校代码
    private String registerId;  //考生入学登记号
    private String title;   //订单标题
    private String status;  //订单状态
    /**
     * Held as text, such as "3000". sendFee is stored separately and is not added into it here.
     */
    private String totalFee;    //订单价格
    private String callBackUrl; //回调地址
    private String payUrl;  //支付地址
    private String sendFee; //邮寄费用

    /**
     * 试卷信息列表
     */
    private List<PwListBean> pwList;

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setAbNo(String abNo) {
        this.abNo = abNo;
    }

    public String getAbNo() {
        return abNo;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTotalFee() {
        return totalFee;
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

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setSendFee(String sendFee) {
        this.sendFee = sendFee;
    }

    public String getSendFee() {
        return sendFee;
    }

    /**
     * Stores the caller's list reference unchanged, so later edits to that list show through
     * getPwList.
     */
    public void setPwList(List<PwListBean> pwList) {
        this.pwList = pwList;
    }

    /**
     * Returns null if setPwList was never called.
     */
    public List<PwListBean> getPwList() {
        return pwList;
    }
}
