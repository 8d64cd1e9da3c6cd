/*
 * Shows RatingInfo records as rows of screen width and the fixed list_item_height dimension, one
 * PersonalRatingListItemHolder each. setRatingData replaces the list and redraws, and
 * onBindViewHolder hands each record to its holder and tags the row with it. getItemViewType
 * returns TYPE_NORMAL for all positions, so onCreateViewHolder always takes the row branch. No row
 * gets a click listener.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfo;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.view.viewHolder.PersonalRatingListItemHolder;

import java.util.ArrayList;

public class PersonalRatingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final String FINANCE_ITEM_ID = "finance_item_id";
	public static final String FINANCE_IS_NEW = "finance_is_new";
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;

	private Context mContext;
	private ArrayList<RatingInfo> mRatingList = new ArrayList<>();

	/**
	 * Stores the caller's list reference, so a null list would make getItemCount fail.
	 */
	public void setRatingData(ArrayList<RatingInfo> ratingList)
	{
		mRatingList = ratingList;
		this.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		mContext = parent.getContext();
		int width = DrawUtil.sWidthPixels;
		int height = mContext.getResources().getDimensionPixelSize(R.dimen.list_item_height);
		// Unlike the cash list, rows here have a fixed height, so content taller than the
		// dimension gets no extra room.
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
		if (viewType == TYPE_HEADER)
		{
			return viewHolder;
		}
		else if (viewType == TYPE_FOOTER)
		{
			return viewHolder;
		}
		else //普通列表条目的布局填充
		{
			viewHolder = new PersonalRatingListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.rating_item, null));
			viewHolder.itemView.setLayoutParams(params);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof PersonalRatingListItemHolder)
		{
			// An empty list skips binding. Otherwise getItemCount, which counts this same list,
			// keeps position in range.
			if (mRatingList.size() > 0)
			{
				RatingInfo ratingBean = mRatingList.get(position);
				((PersonalRatingListItemHolder)holder).setData(ratingBean);

				holder.itemView.setTag(ratingBean);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return mRatingList.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}
}
