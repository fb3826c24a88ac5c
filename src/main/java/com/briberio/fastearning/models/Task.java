/*
 * Holds one task entry as six strings (link, task, price, tutorialLink, code and firePoint), each
 * readable and writable through its own getter and setter.
 */
package com.briberio.fastearning.models;

public class Task {

    /**
     * Price and firePoint are text, so any arithmetic on them needs parsing by the caller. All
     * fields start null after the no-argument constructor.
     */
    String link, task, price, tutorialLink, code, firePoint;

    public Task() {}

    public String getCode() {
        return code;
    }

    public String getFirePoint() {
        return firePoint;
    }

    public void setFirePoint(String firePoint) {
        this.firePoint = firePoint;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Arguments are stored in field declaration order; since all are Strings, a swapped pair still
     * compiles.
     */
    public Task(String link, String task, String price, String tutorialLink, String code, String firePoint) {
        this.link = link;
        this.task = task;
        this.price = price;
        this.tutorialLink = tutorialLink;
        this.code = code;
        this.firePoint = firePoint;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTutorialLink() {
        return tutorialLink;
    }

    public void setTutorialLink(String tutorialLink) {
        this.tutorialLink = tutorialLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
