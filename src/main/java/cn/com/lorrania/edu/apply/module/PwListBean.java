/*
 * Serializable record for one exam paper and its payment. It holds identity and order numbers,
 * school, registrant and student details, the payment item and amount, and delivery status and
 * time windows. PwListAdapter reads studentName, specialtyLevelGroup, specialty and payMoney to
 * draw a row, and OnlinePaymentBean holds a list of these records. Accessors are plain get and set
 * pairs with no validation or conversion, so values come back exactly as stored.
 */
package cn.com.lorrania.edu.apply.module;

import java.io.Serializable;

/**
 * 试卷Bean
 */

public class PwListBean implements Serializable {
    /**
     * id identifies this record, while pwIds holds several such ids joined by commas.
     */
    private String id;  //入学编号
    private String abNo;	//学校代码
    private String abName;  //学校名称
    private String orderNo; //订单号
    private String payItemNo;   //支付项目编号
    private String registerId;  //考生入学登记号

    /**
     * Each time has a Start and an End bound, kept as plain strings. Nothing here parses them or
     * checks that Start comes before End.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String updateTimeStart;
    private String updateTimeEnd;

    private String payType;
    /**
     * Text, not a number. The adapter appends 元 directly, so "3000" becomes "3000元" and "3000.50"
     * is shown exactly as given.
     */
    private String payMoney;
    private String paymentNo;
    private String sendTime;    //发送时间
    private String mobilePhone; //手机
    private String sendTimeStart;
    private String sendTimeEnd;
    private String resultTime;
    private String resultTimeStart;
    private String resultTimeEnd;
    /**
     * int fields default to 0, so a record whose status was never set reads as 0, the not-sent
     * state. Only 0 to 3 have a documented meaning, and nothing rejects other values.
     */
    private int status; //状态，0：未发送、1：已发送、2已下载、3：已完成
    /**
     * A flag stored as an int; it defaults to 0 when never set.
     */
    private int isDeleted;
    /**
     * Also defaults to 0 when unset, which cannot be told apart from an explicit term 0.
     */
    private int termNo; //学期号
    /**
     * Split on commas to get the ids; for example, "12,15" gives 12 and 15.
     */
    private String pwIds;   //入学编号，逗号相隔
    /**
     * Uses the same comma convention as pwIds, but for order numbers. Only the caller keeps it in
     * step with orderNo.
     */
    private String orderNos;    //订单号，逗号相隔
    private String payItemName; //支付项目名称
    private String type;    //类型
    private String pk; //序列号
    /**
     * Must equal 开放专科 or 开放本科 exactly for PwListAdapter to fill in the specialty line. Extra
     * spaces or other wording leave that line unset.
     */
    private String specialtyLevelGroup; //专业层次组名称
    private String specialty;   //专业名称
    /**
     * Used as the row title; a null name displays as "null".
     */
    private String studentName; //考生姓名
    private String credentialNo;    //证件号码
    private String orgLvl1Id;   //学院编号
    private String orgLvl2Id;   //校外学习中心编号
    /**
     * Four fixed slots rather than a list, so at most four work units can be recorded.
     */
    private String workUnit1;   //工作单位1
    private String workUnit2;   //工作单位2
    private String workUnit3;   //工作单位3
    private String workUnit4;   //工作单位4


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPayItemNo(String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public String getPayItemNo() {
        return payItemNo;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setSendTimeStart(String sendTimeStart) {
        this.sendTimeStart = sendTimeStart;
    }

    public String getSendTimeStart() {
        return sendTimeStart;
    }

    public void setSendTimeEnd(String sendTimeEnd) {
        this.sendTimeEnd = sendTimeEnd;
    }

    public String getSendTimeEnd() {
        return sendTimeEnd;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTimeStart(String resultTimeStart) {
        this.resultTimeStart = resultTimeStart;
    }

    public String getResultTimeStart() {
        return resultTimeStart;
    }

    public void setResultTimeEnd(String resultTimeEnd) {
        this.resultTimeEnd = resultTimeEnd;
    }

    public String getResultTimeEnd() {
        return resultTimeEnd;
    }

    /**
     * Accepts any int; the 0 to 3 meanings are only documented, not enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setTermNo(int termNo) {
        this.termNo = termNo;
    }

    public int getTermNo() {
        return termNo;
    }

    /**
     * Stores the joined string as given. A split on "," of "12, 15" yields " 15", so callers
     * should join without spaces.
     */
    public void setPwIds(String pwIds) {
        this.pwIds = pwIds;
    }

    public String getPwIds() {
        return pwIds;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }

    public String getOrderNos() {
        return orderNos;
    }

    public void setPayItemName(String payItemName) {
        this.payItemName = payItemName;
    }

    public String getPayItemName() {
        return payItemName;
    }

    /**
     * The adapter's exact string comparison relies on this value being stored unchanged.
     */
    public void setSpecialtyLevelGroup(String specialtyLevelGroup) {
        this.specialtyLevelGroup = specialtyLevelGroup;
    }

    public String getSpecialtyLevelGroup() {
        return specialtyLevelGroup;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public void setOrgLvl1Id(String orgLvl1Id) {
        this.orgLvl1Id = orgLvl1Id;
    }

    public String getOrgLvl1Id() {
        return orgLvl1Id;
    }

    public void setOrgLvl2Id(String orgLvl2Id) {
        this.orgLvl2Id = orgLvl2Id;
    }

    public String getOrgLvl2Id() {
        return orgLvl2Id;
    }

    /**
     * abNo pairs with abName, but the two are set separately and nothing keeps them consistent.
     */
    public String getAbNo() {
        return abNo;
    }

    public void setAbNo(String abNo) {
        this.abNo = abNo;
    }

    public String getAbName() {
        return abName;
    }

    public void setAbName(String abName) {
        this.abName = abName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * pk holds a serial number separate from id.
     */
    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getPk() {
        return pk;
    }

    /**
     * A single send time, kept alongside its own sendTimeStart and sendTimeEnd pair.
     */
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getWorkUnit1() {
        return workUnit1;
    }

    public void setWorkUnit1(String workUnit1) {
        this.workUnit1 = workUnit1;
    }

    public String getWorkUnit2() {
        return workUnit2;
    }

    public void setWorkUnit2(String workUnit2) {
        this.workUnit2 = workUnit2;
    }

    public String getWorkUnit3() {
        return workUnit3;
    }

    public void setWorkUnit3(String workUnit3) {
        this.workUnit3 = workUnit3;
    }

    public String getWorkUnit4() {
        return workUnit4;
    }

    public void setWorkUnit4(String workUnit4) {
        this.workUnit4 = workUnit4;
    }

    /**
     * Returned exactly as stored, with no formatting.
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
