/*
 * Callback that delivers rating info wrapped in a RatingInfoCallBack.
 */
package com.ralsanex.DJW.presentation.view.iview;

import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;

public interface IRatingInfoView {
    void callBackRatingInfo(RatingInfoCallBack ratingInfoCallBack);
}
