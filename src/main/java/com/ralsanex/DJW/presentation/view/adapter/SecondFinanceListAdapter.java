/*
 * Shows a list of MyFinance entries in a RecyclerView and opens DetailActivity for the row that is
 * tapped. setFinanceData swaps in the list and redraws it. onCreateViewHolder records the parent's
 * Context, and the shared click listener later uses it to start the activity. Every position
 * reports TYPE_NORMAL, so only SecondFinanceListItemHolder rows are ever built.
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
import com.ralsanex.DJW.presentation.view.viewHolder.SecondFinanceListItemHolder;

import java.util.ArrayList;

public class SecondFinanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    public static final String FINANCE_ITEM_ID = "finance_item_id";
    public static final String FINANCE_IS_NEW = "finance_is_new";

    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private ArrayList<MyFinance> mFinanceList = new ArrayList<>();

    /**
     * Stays null until the first holder is created, and is then reused by the click listener.
     */
    private Context mContext;

    public void setFinanceData(ArrayList<MyFinance> financeList){

        // The caller's list is kept by reference, not copied, and must not be null because
        // getItemCount calls size() on it.
        mFinanceList = financeList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();

        // Each row gets the width in DrawUtil.sWidthPixels and a fixed height from a dimension
        // resource.
        int width = DrawUtil.sWidthPixels;
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.second_finance_list_item_height);
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);

        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER){

            // headers have no view holder

        }else if(viewType == TYPE_FOOTER){

            // footers have no view holder

        }else {
            // Inflating with a null parent drops the root's layout attributes, so the params built
            // above are set right after.
            holder = new SecondFinanceListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.second_finance_list_item, null));
            holder.itemView.setLayoutParams(params);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof SecondFinanceListItemHolder){

            if (mFinanceList.size() > 0){

                final MyFinance mf = mFinanceList.get(position);
                ((SecondFinanceListItemHolder)holder).setData(mf);
                // The tag carries the MyFinance to the shared listener, which reads it back with
                // getTag.
                holder.itemView.setTag(mf);
                holder.itemView.setOnClickListener(mClickListener);
            }
        }
    }

    private View.OnClickListener mClickListener = new DelayClickListener() {
        @Override
        public void onDelayClick(View v) {

            MyFinance mf = (MyFinance)v.getTag();

            Intent intent = new Intent(mContext, DetailActivity.class);
            intent.putExtra(FINANCE_ITEM_ID, mf.financeId);
            // This list always passes 0 for FINANCE_IS_NEW.
            intent.putExtra(FINANCE_IS_NEW, 0);
            // NEW_TASK lets the stored Context start the activity even when it is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mContext.startActivity(intent);
        }
    };



    @Override
    public int getItemCount() {
        return mFinanceList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The header and footer branches in onCreateViewHolder are never reached, because every
        // row is reported as normal.
        return TYPE_NORMAL;
    }
}
