/*
 * Shows MyFinance items as fixed-height, screen-wide rows and opens DetailActivity for a tapped
 * row. setFinanceData swaps in a new list and redraws. onBindViewHolder stores each item as its
 * row's tag, and the shared click listener reads the tag back to put the item's financeId into the
 * Intent. getItemViewType returns TYPE_NORMAL for every position, so only the row branch of
 * onCreateViewHolder runs.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.view.activity.DetailActivity;
import com.ralsanex.DJW.presentation.view.viewHolder.FinanceListItemHolder;

import java.util.ArrayList;

public class FinanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final String FINANCE_ITEM_ID = "finance_item_id";
	public static final String FINANCE_IS_NEW = "finance_is_new";
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;

	private Context mContext;
	private ArrayList<MyFinance> mFinanceList = new ArrayList<>();

	/**
	 * All rows share one listener. DelayClickListener drops a repeat tap on the same row within
	 * 1000 ms, so a double tap opens one screen.
	 */
	private View.OnClickListener mClickListener = new DelayClickListener()
	{
		@Override
		public void onDelayClick(View v)
		{
			MyFinance financeBean = (MyFinance) v.getTag();

			Intent intent = new Intent(mContext, DetailActivity.class);
			intent.putExtra(FINANCE_ITEM_ID, financeBean.financeId);
			intent.putExtra(FINANCE_IS_NEW, 0);
			// mContext comes from parent.getContext(), which may not be an Activity, and starting
			// an activity from a non-Activity context needs a new task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		}
	};

	public void setFinanceData(ArrayList<MyFinance> financeList)
	{
		// Keeps the caller's list as given, so later changes to it show after the next notify. The
		// list must not be null, because getItemCount reads its size.
		mFinanceList = financeList;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		mContext = parent.getContext();
		int width = DrawUtil.sWidthPixels;
		int height = mContext.getResources().getDimensionPixelSize(R.dimen.finance_list_item_height);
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
			viewHolder = new FinanceListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.first_finance_list_item, null));
			viewHolder.itemView.setLayoutParams(params);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof FinanceListItemHolder)
		{
			if (mFinanceList.size() > 0)
			{
				MyFinance financeBean = mFinanceList.get(position);
				((FinanceListItemHolder)holder).setData(financeBean);

				holder.itemView.setTag(financeBean);
				holder.itemView.setOnClickListener(mClickListener);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return mFinanceList.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}
}
