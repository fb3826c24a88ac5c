/*
 * Carries a narrower set of eight user fields than the full user records: email, deviceId, uid,
 * both refer codes, ip, withdrawMoney and referEarning. Every field has a getter and a setter, so
 * the object can be filled through the eight-argument constructor or after the no-argument one.
 */
package com.briberio.fastearning.models;

public class UserOnlyEmail {
    /**
     * Fields are package-private Strings that remain null until set.
     */
    String email,deviceId,uid, myReferCode, ip, referCode, withdrawMoney, referEarning;

    public UserOnlyEmail() {
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getReferEarning() {
        return referEarning;
    }

    public void setReferEarning(String referEarning) {
        this.referEarning = referEarning;
    }

    /**
     * myReferCode and referCode are separate fields, passed fourth and sixth. Because both are
     * Strings, passing them in the wrong order compiles and swaps them without any error.
     */
    public UserOnlyEmail(String email, String deviceId, String uid, String myReferCode, String ip, String referCode, String withdrawMoney, String referEarning) {
        this.email = email;
        this.deviceId = deviceId;
        this.uid = uid;
        this.myReferCode = myReferCode;
        this.ip = ip;
        this.referCode = referCode;
        this.withdrawMoney = withdrawMoney;
        this.referEarning = referEarning;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMyReferCode() {
        return myReferCode;
    }

    public void setMyReferCode(String myReferCode) {
        this.myReferCode = myReferCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
