/*
 * Holds eight string values (adsEcpm, dollar, maxAdsWatch, referBonus, minimumWithdrawal,
 * referMoneyPercent, version and updateNotice), each with a getter and a setter. An instance is
 * built either empty through the no-argument constructor and then filled by setters, or all at
 * once through the eight-argument constructor. Nothing here parses or checks a value, so
 * numeric-looking fields such as minimumWithdrawal arrive as text, and any caller doing arithmetic
 * must parse them and handle null or malformed input itself.
 */
package com.briberio.fastearning.models;

public class AppData {
    String adsEcpm, dollar, maxAdsWatch, referBonus, minimumWithdrawal, referMoneyPercent, version, updateNotice;

    public AppData() {}

    public String getReferBonus() {
        return referBonus;
    }

    public void setReferBonus(String referBonus) {
        this.referBonus = referBonus;
    }

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order. Call sites must follow the field declaration order exactly, or values land silently
     * in the wrong fields.
     */
    public AppData(String adsEcpm, String dollar, String maxAdsWatch, String referBonus, String minimumWithdrawal, String referMoneyPercent, String version, String updateNotice) {
        this.adsEcpm = adsEcpm;
        this.dollar = dollar;
        this.maxAdsWatch = maxAdsWatch;
        this.referBonus = referBonus;
        this.minimumWithdrawal = minimumWithdrawal;
        this.referMoneyPercent = referMoneyPercent;
        this.version = version;
        this.updateNotice = updateNotice;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateNotice() {
        return updateNotice;
    }

    public void setUpdateNotice(String updateNotice) {
        this.updateNotice = updateNotice;
    }

    public String getReferMoneyPercent() {
        return referMoneyPercent;
    }

    public void setReferMoneyPercent(String referMoneyPercent) {
        this.referMoneyPercent = referMoneyPercent;
    }

    public String getMinimumWithdrawal() {
        return minimumWithdrawal;
    }

    public void setMinimumWithdrawal(String minimumWithdrawal) {
        this.minimumWithdrawal = minimumWithdrawal;
    }

    public String getMaxAdsWatch() {
        return maxAdsWatch;
    }

    public void setMaxAdsWatch(String maxAdsWatch) {
        this.maxAdsWatch = maxAdsWatch;
    }

    public String getAdsEcpm() {
        return adsEcpm;
    }

    public void setAdsEcpm(String adsEcpm) {
        this.adsEcpm = adsEcpm;
    }

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }
}
