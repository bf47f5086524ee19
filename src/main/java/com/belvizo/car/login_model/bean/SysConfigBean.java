/*
 * Stores fourteen configuration strings, each behind a getter and setter pair that only reads or
 * writes its field; nothing here parses, checks or defaults a value, so whatever text was set, an
 * empty string included, comes back unchanged. The fields are independent: setting one never
 * touches another.
 */
package com.belvizo.car.login_model.bean;

/**
 * Plain holder of string fields. Every value is kept as text, and unset fields stay null.
 */
public class SysConfigBean
{
    private String msg ;
    private String wellAddress ;

    /**
     * score is text, so callers must parse it before doing arithmetic.
     */
    private String score;
    private String ad;
    private String activity;
    private String esc;
    /**
     * android and versionAndroid are two separate fields; updating one leaves the other as it was.
     */
    private String android;
    /**
     * Versions are compared as text, not as numbers: "10".compareTo("9") is negative.
     */
    private String versionAndroid;
    /**
     * ios and versionIos are split the same way as the android pair.
     */
    private String ios;
    private String versionIos;
    private String activityClean ;
    /**
     * awardList is a single String, so any list it carries must be split or parsed by the reader.
     */
    private String awardList;
    private String bankUrlDetail;
    private String bankUrlMS;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWellAddress() {
        return wellAddress;
    }

    public void setWellAddress(String wellAddress) {
        this.wellAddress = wellAddress;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getEsc() {
        return esc;
    }

    public void setEsc(String esc) {
        this.esc = esc;
    }

    /**
     * Accessors are not in field order: the versionAndroid pair comes before the activityClean and
     * android pairs, so look members up by name.
     */
    public String getVersionAndroid() {
        return versionAndroid;
    }

    public void setVersionAndroid(String versionAndroid) {
        this.versionAndroid = versionAndroid;
    }

    public String getActivityClean() {
        return activityClean;
    }

    public void setActivityClean(String activityClean) {
        this.activityClean = activityClean;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getVersionIos() {
        return versionIos;
    }

    public void setVersionIos(String versionIos) {
        this.versionIos = versionIos;
    }

    public String getAwardList() {
        return awardList;
    }

    public void setAwardList(String awardList) {
        this.awardList = awardList;
    }

    public String getBankUrlDetail() {
        return bankUrlDetail;
    }

    public void setBankUrlDetail(String bankUrlDetail) {
        this.bankUrlDetail = bankUrlDetail;
    }

    public String getBankUrlMS() {
        return bankUrlMS;
    }

    public void setBankUrlMS(String bankUrlMS) {
        this.bankUrlMS = bankUrlMS;
    }
}
