package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * Plain serializable holder for an HTML body with a status string and a message string.
 */
public class AboutInfo implements Serializable {

    public String htmlText;
    public String status;
    public String message;
}
