/*
 * Lists MyDebt entries in a RecyclerView and opens DetailDebtActivity for the tapped debt, passing
 * its borrowId, id and debtStatus. The presenter, Context and hosting fragment come in through the
 * constructor. The stored Context serves the click intent, the toasts and the dialog, while
 * holders are inflated with the parent's context. A click is refused with a login-expired toast
 * when BaseApplication.sLoginInfo or the presenter is null. showDialog asks for a trade password,
 * shows the fragment's loading state, and hands the purchase to the presenter on a short-task
 * thread.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyDebt;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.ThirdPagePresenter;
import com.ralsanex.DJW.presentation.view.activity.DetailDebtActivity;
import com.ralsanex.DJW.presentation.view.fragments.ThirdFragment;
import com.ralsanex.DJW.presentation.view.viewHolder.ThirdMyDebtListItemHolder;

import java.util.ArrayList;

public class ThirdFinanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    public static final String FINANCE_ITEM_ID = "finance_item_id";
    public static final String FINANCE_DEBT_ID = "finance_debt_id";
    public static final String FINANCE_IS_NEW = "finance_is_new";

    private ArrayList<MyDebt> mDebtList = new ArrayList<>();

    private Context mContext;

    /**
     * Used by the click check and by the purchase request started from showDialog.
     */
    private ThirdPagePresenter mPresenter;

    /**
     * Its showLoad is called just before a purchase is sent.
     */
    private ThirdFragment mFragment;

    public ThirdFinanceListAdapter(ThirdPagePresenter presenter, Context context, ThirdFragment fragment){

        mPresenter = presenter;
        mContext = context;
        mFragment = fragment;
    }

    public void setDebtData(ArrayList<MyDebt> debtList){

        // Kept by reference; a null list would make getItemCount throw.
        mDebtList = debtList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        int width = DrawUtil.sWidthPixels;
        // Reuses the second list's row-height dimension, so both lists have rows of the same
        // height.
        int height = context.getResources().getDimensionPixelSize(R.dimen.second_finance_list_item_height);
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);

        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER){

            // headers have no view holder

        }else if(viewType == TYPE_FOOTER){

            // footers have no view holder

        }else {
            // A null parent means the XML root's layout attributes are ignored, so the explicit
            // params below decide the row size.
            holder = new ThirdMyDebtListItemHolder(LayoutInflater.from(context).inflate(R.layout.third_finance_list_item, null));
            holder.itemView.setLayoutParams(params);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ThirdMyDebtListItemHolder){

            if (mDebtList.size() > 0){

                final MyDebt debt = mDebtList.get(position);
                ((ThirdMyDebtListItemHolder)holder).setData(debt);
                // The tagged MyDebt is what the click listener reads back.
                holder.itemView.setTag(debt);
                holder.itemView.setOnClickListener(mClickListener);
            }
        }
    }

    private View.OnClickListener mClickListener = new DelayClickListener() {
        @Override
        public void onDelayClick(View v) {

            final MyDebt debt = (MyDebt)v.getTag();

            // The check runs before any intent is built, so with no login info or no presenter the
            // user only sees the toast.
            if (BaseApplication.sLoginInfo == null || mPresenter == null){

                FileUtils.showToast(mContext, "登录状态失效");
                return;
            }

            Intent intent = new Intent(mContext, DetailDebtActivity.class);
            intent.putExtra(FINANCE_ITEM_ID, debt.borrowId);
            intent.putExtra(FINANCE_DEBT_ID, debt.id);
            // FINANCE_IS_NEW here carries the debt's own status, not a constant as in the finance
            // list.
            intent.putExtra(FINANCE_IS_NEW, debt.debtStatus);
            // Needed because mContext may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mContext.startActivity(intent);
        }
    };





    @Override
    public int getItemCount() {
        return mDebtList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_NORMAL;
    }

    /**
     * userId and debtId are passed unchanged to buyDebtTrans together with the password that was
     * typed.
     */
    private void showDialog(final String userId, final String debtId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("债权转让");
        builder.setIcon(android.R.drawable.btn_star);
        final EditText edit = new EditText(mContext);
        edit.setHint("请输入交易密码");
        builder.setView(edit);
        builder.setPositiveButton("确认购买",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any non-empty text is accepted, including text made only of spaces;
                        // empty text leads to a toast asking for the password.
                        if (edit.getText() != null && !"".equals(edit.getText().toString())) {

                            mFragment.showLoad();

                            // The request runs off the UI thread, and the password is read from
                            // the EditText again when the Runnable runs.
                            BaseApplication.postRunOnShortTaskThread(new Runnable() {
                                @Override
                                public void run() {

                                    mPresenter.buyDebtTrans(userId, debtId, edit.getText().toString());
                                }
                            });

                        } else {
                            FileUtils.showToast(mContext, "请输入交易密码");
                        }
                    }
                });
        // The cancel handler adds nothing; AlertDialog buttons close the dialog on their own.
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // Back and a touch outside both close the dialog without buying.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
