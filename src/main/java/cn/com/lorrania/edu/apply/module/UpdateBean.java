/*
 * Describes an app update by exposing a server parameter record under update-oriented accessor
 * names. getName reads paramName, getVersion reads memo, getChangelog reads paramValueJson and
 * getUpdate_url reads documentUrl. getMd5 reads pk and getAdFileSize reads documentSize. The
 * sample in the class comment shows the key set of that record.
 */
package cn.com.lorrania.edu.apply.module;

/**
 * 更新APP
 */

public class UpdateBean {

    /**
     * {"createTimeStart":"","seq":"","createTimeEnd":"","paramName":"更新地址",
     * "updateTimeStart":"","documentUrl":"http://203.0.113.10/app-release.apk",
     * "operatorId":"","isConfigurable":0,"paramKey":"apk","documentSize":0.0,
     * "paramGroup":"","paramId":"","memo":"","pk":"apk","isDeleted":0,"updateTimeEnd":"",
     * "paramValue":"","operatorType":"","paramValueType":"","paramValue2":"","paramValueJson":"",
     * "paramValueMode":"","paramType":"泛型update"}
     */

    private String paramName;   //升级应用名称
    private String memo;    //版本名
    private String paramValueJson;   //更新说明

    private String documentUrl; //更新地址
    /**
     * Not among the sample's keys; as an int it reads 0 until setBuild is called.
     */
    private int build;    //版本号
    /**
     * A double, matching the 0.0 in the sample; its unit is not stated here.
     */
    private double documentSize; //版本大小
    private String pk;  //md5


    public String getName(){
        return paramName;
    }

    public void setName(String aName){
        paramName = aName;
    }

    public String getVersion(){
        return memo;
    }

    public void setVersion(String aVersion){
        memo = aVersion;
    }

    public String getChangelog(){
        return paramValueJson;
    }

    public void setChangelog(String aChangelog){
        paramValueJson = aChangelog;
    }

    public String getUpdate_url(){
        return documentUrl;
    }

    public void setUpdate_url(String aUpdate_url){
        documentUrl = aUpdate_url;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public double getAdFileSize() {
        return documentSize;
    }

    public void setAdFileSize(double adFileSize) {
        this.documentSize = adFileSize;
    }

    /**
     * Returns pk, which the field comment marks as the package digest.
     */
    public String getMd5() {
        return pk;
    }

    public void setMd5(String md5) {
        this.pk = md5;
    }

    /**
     * The remaining keys of the sample record, each kept as its own field; no accessor in this
     * class reads them.
     */
    private String createTimeStart;
    private String createTimeEnd;
    private String updateTimeStart;
    private String updateTimeEnd;
    private String operatorId;
    private String operatorType;

    private String paramId;
    private String paramType;
    private String paramGroup;
    private String paramKey;
    private String paramValue;
    private String paramValue2;

    private String paramValueType;
    private String paramValueMode;
    /**
     * Like isDeleted, it defaults to 0, which matches the sample's 0 values.
     */
    private int isConfigurable;
    private String seq;
    private int isDeleted;  //是否删除


}
