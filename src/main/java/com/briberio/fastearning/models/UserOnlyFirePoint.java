/*
 * Pairs a uid with a firePoint string, both with getters and setters. The no-argument constructor
 * leaves both null, and the two-argument one sets both.
 */
package com.briberio.fastearning.models;

public class UserOnlyFirePoint {
    String uid, firePoint;

    public String getUid() {
        return uid;
    }

    public UserOnlyFirePoint() {

    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFirePoint() {
        return firePoint;
    }

    public void setFirePoint(String firePoint) {
        this.firePoint = firePoint;
    }

    public UserOnlyFirePoint(String uid, String firePoint) {
        this.uid = uid;
        this.firePoint = firePoint;
    }
}
