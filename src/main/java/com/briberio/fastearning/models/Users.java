/*
 * Holds a user's full record as twenty-two string fields plus a map of string keys to string
 * values named youtubeTasks, each with a getter and a setter. Unlike AppUsers it has no
 * todayTotalEarning field, but it adds the map. The object is built empty and filled through
 * setters, or populated at once by the twenty-three-argument constructor, whose last argument
 * supplies the map. The string fields carry no checks, so formats and null handling fall to
 * callers.
 */
package com.briberio.fastearning.models;

import java.util.HashMap;

public class Users {
    /**
     * Initialised here so every new instance begins with an empty, non-null map before any
     * constructor body runs.
     */
    HashMap<String, String> youtubeTasks = new HashMap<>();
    /**
     * All twenty-two string fields are package-private and start null until a setter or the full
     * constructor assigns them.
     */
    String FE_todayAds, FE_totalAds, userName, email, password, isBan, lastOnline, uid, taskCompleted,youtubeTaskEarning, upiId, mobileNo, withdrawMoney, deviceId, referCode, myReferCode, firePoint, ip, todayAdsEarning, todaySiteTaskEarning, todayVideoTaskEarning, referEarning;

    /**
     * Creates a fresh empty map again, replacing the one from the field initialiser; the string
     * fields stay null.
     */
    public Users() {
        this.youtubeTasks = new HashMap<>();
    }

    /**
     * Parameters follow field declaration order, with the map last. The map argument is stored as
     * given: passing null leaves getYoutubeTasks returning null, and the caller's map is shared
     * with this object rather than copied.
     */
    public Users(String FE_todayAds, String FE_totalAds, String userName, String email, String password, String isBan, String lastOnline, String uid, String taskCompleted, String youtubeTaskEarning, String upiId, String mobileNo, String withdrawMoney, String deviceId, String referCode, String myReferCode, String firePoint, String ip, String todayAdsEarning, String todaySiteTaskEarning, String todayVideoTaskEarning, String referEarning, HashMap<String, String> youtubeTasks) {
        this.FE_todayAds = FE_todayAds;
        this.FE_totalAds = FE_totalAds;
        this.userName = userName;
        this.email = email;
        this.password = password;
        this.isBan = isBan;
        this.lastOnline = lastOnline;
        this.uid = uid;
        this.taskCompleted = taskCompleted;
        this.youtubeTaskEarning = youtubeTaskEarning;
        this.upiId = upiId;
        this.mobileNo = mobileNo;
        this.withdrawMoney = withdrawMoney;
        this.deviceId = deviceId;
        this.referCode = referCode;
        this.myReferCode = myReferCode;
        this.firePoint = firePoint;
        this.ip = ip;
        this.todayAdsEarning = todayAdsEarning;
        this.todaySiteTaskEarning = todaySiteTaskEarning;
        this.todayVideoTaskEarning = todayVideoTaskEarning;
        this.referEarning = referEarning;
        this.youtubeTasks = youtubeTasks;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this object's map
     * directly.
     */
    public HashMap<String, String> getYoutubeTasks() {
        return youtubeTasks;
    }

    /**
     * Replaces the whole map with the given reference, including null. Later changes the caller
     * makes to that map show up here.
     */
    public void setYoutubeTasks(HashMap<String, String> youtubeTasks) {
        this.youtubeTasks = youtubeTasks;
    }

    /**
     * Returns youtubeTaskEarning as stored text; its setter appears further down.
     */
    public String getYoutubeTaskEarning() {
        return youtubeTaskEarning;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getTodayAdsEarning() {
        return todayAdsEarning;
    }

    public void setTodayAdsEarning(String todayAdsEarning) {
        this.todayAdsEarning = todayAdsEarning;
    }

    public String getTodaySiteTaskEarning() {
        return todaySiteTaskEarning;
    }

    public void setTodaySiteTaskEarning(String todaySiteTaskEarning) {
        this.todaySiteTaskEarning = todaySiteTaskEarning;
    }

    public String getTodayVideoTaskEarning() {
        return todayVideoTaskEarning;
    }

    public void setTodayVideoTaskEarning(String todayVideoTaskEarning) {
        this.todayVideoTaskEarning = todayVideoTaskEarning;
    }

    public String getReferEarning() {
        return referEarning;
    }

    public void setReferEarning(String referEarning) {
        this.referEarning = referEarning;
    }

    public void setYoutubeTaskEarning(String youtubeTaskEarning) {
        this.youtubeTaskEarning = youtubeTaskEarning;
    }

    public String getFirePoint() {
        return firePoint;
    }

    public void setFirePoint(String firePoint) {
        this.firePoint = firePoint;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getMyReferCode() {
        return myReferCode;
    }

    public void setMyReferCode(String myReferCode) {
        this.myReferCode = myReferCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getTaskCompleted() {
        return taskCompleted;
    }

    public void setTaskCompleted(String taskCompleted) {
        this.taskCompleted = taskCompleted;
    }

    /**
     * The accessors for FE_todayAds and FE_totalAds keep the prefix in their names, while the
     * setter parameters drop it.
     */
    public String getFE_todayAds() {
        return FE_todayAds;
    }

    public void setFE_todayAds(String todayAds) {
        this.FE_todayAds = todayAds;
    }

    public String getFE_totalAds() {
        return FE_totalAds;
    }

    public void setFE_totalAds(String totalAds) {
        this.FE_totalAds = totalAds;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the password string exactly as set; the class does not transform it.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * isBan is text, not a boolean, so checks against it are string comparisons.
     */
    public String getIsBan() {
        return isBan;
    }

    public void setIsBan(String isBan) {
        this.isBan = isBan;
    }

    public String getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
