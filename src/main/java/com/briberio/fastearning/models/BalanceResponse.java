/*
 * Exposes two read-only strings, status and request; no shown code assigns either.
 */
package com.briberio.fastearning.models;

public class BalanceResponse {

    private String status;
    private String request;

    public String getStatus() {
        return status;
    }
    public String getRequest() {
        return request;
    }

}
