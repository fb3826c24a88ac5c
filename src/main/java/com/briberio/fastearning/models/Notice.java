/*
 * Describes one notice with an image, title, description, detail link, button colour and button
 * text. All six fields are private and read-only and are set only through the six-argument
 * constructor; the no-argument constructor leaves every field null.
 */
package com.briberio.fastearning.models;

public class Notice {

    private String image;
    private String title;
    private String description;
    private String detailUrl;
    private String btnColor;
    private String btnText;

    public Notice() {
    }

    /**
     * The detailsLink argument is stored in detailUrl.
     */
    public Notice(String image, String title, String description, String detailsLink, String btnColor, String btnText) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.detailUrl = detailsLink;
        this.btnColor = btnColor;
        this.btnText = btnText;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getImage() {
        return image;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
