/*
 * Holds one rating entry: its score, remark and points type.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

public class RatingInfo {
	public String changerecore;//分值
	public String remark;//评论
	public String intergraltype;//积分类型
}
