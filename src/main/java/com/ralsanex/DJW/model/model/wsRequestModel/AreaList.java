/*
 * Serializable province entry with an id, a name and its list of AreaCity entries.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省市地区 对象
 */
public class AreaList implements Serializable {

    public String provinceId;
    public String provinceName;
    public ArrayList<AreaCity> cities;
}
