package com.ralsanex.DJW.presentation.view.views;

/**
 * One banner or notice: the image url, the HTML content and, for notices, the title (kept in type).
 */
public class ADInfo {

    private String id;
    private String url;
    private String content;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
