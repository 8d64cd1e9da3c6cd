/*
 * Lists MyBorrow records for one of five borrow types (0 to 4), chosen when the adapter is
 * constructed. The type decides which holder and layout onCreateViewHolder inflates.
 * onBindViewHolder finds the matching branch by the holder's class, hands that holder the item at
 * the position and tags the row with it. setBorrowData replaces the list and redraws. No click
 * listener is set, so rows only display data.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyBorrow;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.view.viewHolder.MyBorrowBackupListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyBorrowInviteListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyBorrowListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyBorrowRecoveryListItemHolder;

import java.util.ArrayList;

public class MyBorrowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;

	private Context mContext;
	private ArrayList<MyBorrow> mBorrowList = new ArrayList<>();
	/**
	 * Fixed for the adapter's lifetime: 0 gives the plain layout, 1 the invite layout, 2 and 3 the
	 * recovery layout, and 4 the backup layout.
	 */
	private int mBorrowType = 0;

	public MyBorrowListAdapter(int borrowType)
	{
		this.mBorrowType = borrowType;
	}

	public void setBorrowData(ArrayList<MyBorrow> borrowList)
	{
		// Stores the reference as given, so a null list would make getItemCount fail.
		mBorrowList = borrowList;
		this.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		mContext = parent.getContext();
		int width = DrawUtil.sWidthPixels;
		int height = mContext.getResources().getDimensionPixelSize(R.dimen.second_finance_list_item_height);
		// Rows span DrawUtil.sWidthPixels and take the height their layout content needs.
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
			if (mBorrowType == 0)
			{
				viewHolder = new MyBorrowListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_borrow_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mBorrowType == 1)
			{
				viewHolder = new MyBorrowInviteListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_borrow_invite_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mBorrowType == 2 || mBorrowType == 3)
			{
				viewHolder = new MyBorrowRecoveryListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_borrow_recovery_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mBorrowType == 4)
			{
				viewHolder = new MyBorrowBackupListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_borrow_back_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// onCreateViewHolder chose the holder class from mBorrowType, so every row of one adapter
		// takes the same branch here.
		if (holder instanceof MyBorrowListItemHolder)
		{
			// Binding is skipped for an empty list. Otherwise position is below getItemCount,
			// which counts this same list.
			if (mBorrowList.size() > 0)
			{
				MyBorrow borrowBean = mBorrowList.get(position);
				((MyBorrowListItemHolder)holder).setData(borrowBean);

				holder.itemView.setTag(borrowBean);
			}
		}
		else if (holder instanceof MyBorrowInviteListItemHolder)
		{
			if (mBorrowList.size() > 0)
			{
				MyBorrow borrowBean = mBorrowList.get(position);
				((MyBorrowInviteListItemHolder)holder).setData(borrowBean);

				holder.itemView.setTag(borrowBean);
			}
		}
		else if (holder instanceof MyBorrowRecoveryListItemHolder)
		{
			if (mBorrowList.size() > 0)
			{
				MyBorrow borrowBean = mBorrowList.get(position);
				((MyBorrowRecoveryListItemHolder)holder).setData(borrowBean);

				holder.itemView.setTag(borrowBean);
			}
		}
		else if (holder instanceof MyBorrowBackupListItemHolder)
		{
			if (mBorrowList.size() > 0)
			{
				MyBorrow borrowBean = mBorrowList.get(position);
				((MyBorrowBackupListItemHolder)holder).setData(borrowBean);

				holder.itemView.setTag(borrowBean);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return mBorrowList.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}
}
