/*
 * Shows CashInfo records as screen-wide rows that wrap their content height. setCashData replaces
 * the list and redraws, and onBindViewHolder hands each record to its PersonalCashListItemHolder
 * and tags the row with it. Every position reports TYPE_NORMAL, so only the row branch of
 * onCreateViewHolder builds a holder. Rows get no click listener.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.view.viewHolder.PersonalCashListItemHolder;

import java.util.ArrayList;

public class PersonalCashListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;

	private Context mContext;
	private ArrayList<CashInfo> mCashList = new ArrayList<>();

	/**
	 * Keeps the list as given rather than copying it. It must not be null, since getItemCount
	 * reads its size.
	 */
	public void setCashData(ArrayList<CashInfo> cashList)
	{
		mCashList = cashList;
		this.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		mContext = parent.getContext();
		int width = DrawUtil.sWidthPixels;
		int height = mContext.getResources().getDimensionPixelSize(R.dimen.list_item_height);
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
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
			viewHolder = new PersonalCashListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.cash_item, null));
			viewHolder.itemView.setLayoutParams(params);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof PersonalCashListItemHolder)
		{
			// Binding is skipped when the list is empty. Otherwise position is in range, because
			// getItemCount counts this list.
			if (mCashList.size() > 0)
			{
				CashInfo cashBean = mCashList.get(position);
				((PersonalCashListItemHolder)holder).setData(cashBean);

				holder.itemView.setTag(cashBean);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return mCashList.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}
}
