/*
 * Wraps a business failure as a Volley error; when built from a ResultBean it reports that bean's
 * toString() as its message, otherwise getMessage falls back to the usual Volley message.
 */
package com.ralsanex.DJW.model.exception;

import com.android.volley.VolleyError;
import com.ralsanex.DJW.model.volleyNetwork.ResultBean;

public class CardBusinessErrorException extends VolleyError {

    private ResultBean mBean;

    public CardBusinessErrorException(ResultBean bean) {
        mBean = bean;
    }

    public CardBusinessErrorException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public CardBusinessErrorException(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
    }

    public CardBusinessErrorException(Throwable cause) {
        super(cause);
    }

    ResultBean getResultBean() {
        return mBean;
    }

    public String getMessage() {
        return mBean != null ? mBean.toString() : super.getMessage();
    }

    public int getErrorCode() {
        // Call only on instances built from a ResultBean, because the other constructors leave
        // mBean null.
        return mBean.code;
    }
}
