/*
 * Pairs a star rating with its list of RatingInfo entries.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

import java.util.ArrayList;

public class RatingInfoCallBack {
	public String rating;//星级
	public ArrayList<RatingInfo> ratinglist;//评论列表
}
