/*
 * Carries one transaction record as seven Strings with getters and setters, built empty for
 * reflective reading or filled at once by the seven-argument constructor.
 */
package com.briberio.fastearning.models;

public class TransactionDetails {

    /**
     * Amounts and times are text here: read through BeanMapper.convert, a value stored as a number
     * under any of these keys throws IllegalStateException rather than being converted.
     */
    String upiId, uid, amount, progress, id, time, withdrawMethod;

    /**
     * BeanMapper.toBean needs this no-argument constructor to make the object before it calls the
     * setters.
     */
    public TransactionDetails() {}

    /**
     * All seven parameters are Strings, so passing two of them in swapped order still compiles and
     * silently stores each value under the other's key.
     */
    public TransactionDetails(String upiId, String uid, String amount, String progress, String id, String time, String withdrawMethod) {
        this.upiId = upiId;
        this.uid = uid;
        this.amount = amount;
        this.progress = progress;
        this.id = id;
        this.time = time;
        this.withdrawMethod = withdrawMethod;
    }

    /**
     * Written back through BeanMapper, this getter gives the key upiId: propertyName lowers only
     * the leading capital of "UpiId".
     */
    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWithdrawMethod() {
        return withdrawMethod;
    }

    public void setWithdrawMethod(String withdrawMethod) {
        this.withdrawMethod = withdrawMethod;
    }
}
