/*
 * Serializable holder pairing a city id with its name, both strings.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.io.Serializable;

public class AreaCity  implements Serializable {

    public String cityId;
    public String cityName;
}
