package com.ralsanex.DJW.model.volleyNetwork;

/**
 * ErrorCode
 * <p/>
 * Error code sent along with response messages from the server.
 */
public class ErrorCode {
    ////主要CODE项代表正常请求，以下CODE代表异常处理
    public static final int ERROR_CODE_SERVER_ERROR = 1000;
    public static final int ERROR_CODE_USER_TOKEN_INVALID = 1001;
    public static final int ERROR_CODE_USER_INVALID = 1002;
    public static final int ERROR_CODE_PARA_MISS = 1006;
    public static final int ERROR_CODE_PARA_INVALID = 1007;
    public static final int ERROR_CODE_REQUEST_INVALID = 1010;
    public static final int ERROR_CODE_DATA_EXIT = 1011;

    public static final int ERROR_CODE_SERVER_TIMEOUT = 1030;
}
