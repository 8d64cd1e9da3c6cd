/*
 * Plain holder for one logo entry of the home page, filled through setters and read back through
 * getters; it is not a ksoap2 request and does no serialization of its own.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * One logo entry of the home page (appMessageList): its title, HTML content and image.
 */
public class AppLogoInfo {

    /**
     * Has a setter but no getter, so it can be written but not read back from outside.
     */
    private String id;
    private String title;
    private String content;
    private String imgPath;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
