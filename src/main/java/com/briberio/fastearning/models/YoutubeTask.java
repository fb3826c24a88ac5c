/*
 * Holds one video task as five strings (link, name, price, task and firePoint), each with a getter
 * and a setter. The no-argument constructor leaves all five null, and the five-argument one sets
 * them in declaration order.
 */
package com.briberio.fastearning.models;

public class YoutubeTask {
    String link, name, price, task, firePoint;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public YoutubeTask() {
    }

    public String getFirePoint() {
        return firePoint;
    }

    public void setFirePoint(String firePoint) {
        this.firePoint = firePoint;
    }

    /**
     * All arguments are Strings, so swapping price and firePoint, for example, still compiles.
     */
    public YoutubeTask(String link, String name, String price, String task, String firePoint) {
        this.link = link;
        this.name = name;
        this.price = price;
        this.task = task;
        this.firePoint = firePoint;
    }
}
