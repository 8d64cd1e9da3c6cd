/*
 * Builds request URLs by joining a base address, chosen by the isTest flag, with fixed service
 * paths. Each build method calls getBaseUrl every time, so changing isTest affects every URL built
 * afterwards.
 */
package com.ralsanex.DJW.model.volleyNetwork;

/**
 * 网络请求常量相关
 */
public class NetConstant {
    public static boolean isTest = false;
    //测试地址
    public static final String BASE_URL_TEST = "http://203.0.113.10/";
    public static final String BASE_URL_TEST2 = "http://192.168.175.136:8080/";
    //正式地址
    public static final String BASE_URL = "https://app.example/";
    public static final String USER_CENTER_VERSION = "2.3";//针对userController接口
    public static final String USER_CENTER_URL = "userCenter/api/a/" + USER_CENTER_VERSION;
    public static final String BANANA_CARD_VERSION = "2.0";//针对bananaCard的bananaController接口
    public static final String BANANA_CARD_URL_SIT = "bananaCard/a/" + BANANA_CARD_VERSION;

    public static final String WEATHER_URL_SIT = "weather/api/weather/getweather.shtml";

    public static String getBaseUrl()
    {
        return isTest? BASE_URL_TEST:BASE_URL;
    }
    /**
     * The argument is appended directly after the version, so it needs its own leading slash. With
     * isTest false, "/x" gives the production base, then "userCenter/api/a/2.3", then "/x".
     */
    public static String buildUserCenterCompleteURL(String baseUrl) {
        return getBaseUrl() + USER_CENTER_URL + baseUrl;
    }
    public static String buildBananaCardCompleteURL(String baseUrl) {
        return getBaseUrl() + BANANA_CARD_URL_SIT + baseUrl;
    }
    public static String buildWeatherCompleteURL() {
        return getBaseUrl() + WEATHER_URL_SIT;
    }
}
