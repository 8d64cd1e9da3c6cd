/*
 * Reports a rating-list page as one RatingInfoCallBack object through onLoadSucess, or calls
 * onLoadFiler with no data.
 */
package com.ralsanex.DJW.model.model.Setting;

import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;

public interface RatingListCallBackInListener {
    void onLoadSucess(RatingInfoCallBack result);
    void onLoadFiler();
}
