package com.ralsanex.DJW.model.volleyNetwork;

import com.google.gson.Gson;

/**
 * JSON result wrapper.
 */
public class ResultBean {
    public int status;
    public int code;
    public String msg;
    public Long server_time;

    /**
     * 返回的msg
     * @return msg
     */
    @Override
    public String toString() {
        return msg;
    }
    /**
     * 根据json字符串创建一个ResultBean
     * 请传入获取的正确json字符串
     * @param jsonString json字符串
     * @return 返回创建好的ResultBean
     */
    public static ResultBean buildFromJson(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ResultBean.class);
    }
}
