/*
 * Shows WithDraw records in a RecyclerView. Each row takes the width in DrawUtil.sWidthPixels and
 * wraps its content in height. setWithDrawData replaces the list and redraws it.
 * onCreateViewHolder stores the parent's Context and passes it to every
 * WithdrawRecordListItemHolder. Rows are tagged with their record but get no click handling here.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.WithDraw;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.view.viewHolder.WithdrawRecordListItemHolder;

import java.util.ArrayList;

public class WithdrawRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Starts empty so the list shows no rows before data is set; it is replaced by reference in
     * setWithDrawData.
     */
    private ArrayList<WithDraw> mWithDrawList = new ArrayList<>();

    private Context mContext;

    public void setWithDrawData(ArrayList<WithDraw> withDrawList){

        mWithDrawList = withDrawList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Taken from the parent on each holder creation and handed to the holder.
        mContext = parent.getContext();

        int width = DrawUtil.sWidthPixels;
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.second_finance_list_item_height);

        // Overwrites the dimension height, so rows grow to fit their content instead of using a
        // fixed height.
        height = ViewGroup.LayoutParams.WRAP_CONTENT;

        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);

        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER){

            // headers have no view holder

        }else if(viewType == TYPE_FOOTER){

            // footers have no view holder

        }else {
            // Inflated without a parent; the params set next give the row its size.
            holder = new WithdrawRecordListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.withdraw_record_item, null), mContext);
            holder.itemView.setLayoutParams(params);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof WithdrawRecordListItemHolder){

            if (mWithDrawList.size() > 0){

                final WithDraw wd = mWithDrawList.get(position);
                ((WithdrawRecordListItemHolder)holder).setData(wd);
                // The tag holds the bound record; no listener is attached in this adapter.
                holder.itemView.setTag(wd);
            }
        }
    }



    @Override
    public int getItemCount() {
        return mWithDrawList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row is normal, so only item holders are created.
        return TYPE_NORMAL;
    }
}
