/*
 * Serializable holder with two version strings and a download URL, all as public fields.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

/**
 * app APP 版本信息对象
 */
public class AppInfoVersion implements Serializable{

    public String verisonStr;
    public String version;
    public String downloadUrl;
}
