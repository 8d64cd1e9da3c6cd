/*
 * Lists a user's creditor rights for one of five debt types and lets the user start or cancel a
 * transfer from a row. onCreateViewHolder picks the holder and layout from the type, and
 * onBindViewHolder binds by holder class and tags each row with its record. The shared click
 * listener reads that tag to open one of two AlertDialogs. Confirmed dialogs hand their values to
 * MyDebtPresenter inside a Runnable passed to BaseApplication.postRunOnShortTaskThread.
 * getItemCount must count the same list that the type's bind branch reads.
 */
package com.ralsanex.DJW.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyCreditorRights;
import com.ralsanex.DJW.model.model.wsRequestModel.MySuccessRights;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.DrawUtil;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.MyDebtPresenter;
import com.ralsanex.DJW.presentation.view.viewHolder.MyDebtListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyDebtSuccessBuyListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyDebtTransFailListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyDebtTransSuccessListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.MyDebtTransingListItemHolder;

import java.util.ArrayList;

/**
 * Debt tabs. Types 0 to 3 show MyCreditorRights from mRightsList, and type 4 shows MySuccessRights
 * from mSuccessRightsList. Only rows of types 0 and 1 react to taps.
 */
public class MyDebtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_FOOTER = 2;

	private Context mContext;
	private ArrayList<MyCreditorRights> mRightsList = new ArrayList<MyCreditorRights>();
	private ArrayList<MySuccessRights> mSuccessRightsList = new ArrayList<MySuccessRights>();
	/**
	 * Set once in the constructor. onCreateViewHolder, getItemCount and the click listener all
	 * branch on it.
	 */
	private int mDebtType = 0;
	/**
	 * Used only to get a LayoutInflater for the add-transfer dialog. mContext, set in
	 * onCreateViewHolder, builds the dialogs and toasts.
	 */
	private Activity mActivity;

	/**
	 * Receives the cancel and add calls from the dialogs' confirm buttons.
	 */
	private MyDebtPresenter mPresenter;

	public MyDebtListAdapter(Activity activity, MyDebtPresenter presenter, int debtType)
	{
		mActivity = activity;
		mPresenter = presenter;
		this.mDebtType = debtType;
	}

	/**
	 * Used by types 0 to 3. getItemCount treats a null list as empty.
	 */
	public void setRightsData(ArrayList<MyCreditorRights> rightsList)
	{
		mRightsList = rightsList;
		this.notifyDataSetChanged();
	}

	/**
	 * Data for type 4 only. The other types read the list given to setRightsData.
	 */
	public void setSuccessRightsData(ArrayList<MySuccessRights> successRightsList)
	{
		mSuccessRightsList = successRightsList;
		this.notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder = null;
		mContext = parent.getContext();
		int width = DrawUtil.sWidthPixels;
		int height = mContext.getResources().getDimensionPixelSize(R.dimen.second_finance_list_item_height);
		// Rows span the screen width and wrap their content height.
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
			if (mDebtType == 0)
			{
				viewHolder = new MyDebtListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_debt_cantrans_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mDebtType == 1)
			{
				viewHolder = new MyDebtTransingListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_debt_transing_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mDebtType == 2)
			{
				viewHolder = new MyDebtTransSuccessListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_debt_successtrans_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mDebtType == 3)
			{
				viewHolder = new MyDebtTransFailListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_debt_failtrans_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
			else if (mDebtType == 4)
			{
				viewHolder = new MyDebtSuccessBuyListItemHolder(LayoutInflater.from(mContext).inflate(R.layout.my_debt_successbug_item, null));
				viewHolder.itemView.setLayoutParams(params);
			}
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof MyDebtListItemHolder)
		{
			if (mRightsList.size() > 0)
			{
				MyCreditorRights rightsBean = mRightsList.get(position);
				((MyDebtListItemHolder)holder).setData(rightsBean);

				holder.itemView.setTag(rightsBean);
				// The click handler casts the tag to MyCreditorRights, so it is attached only to
				// rows bound from mRightsList.
				holder.itemView.setOnClickListener(mClickListener);
			}
		}
		else if (holder instanceof MyDebtTransingListItemHolder)
		{
			if (mRightsList.size() > 0)
			{
				MyCreditorRights rightsBean = mRightsList.get(position);
				((MyDebtTransingListItemHolder)holder).setData(rightsBean);

				holder.itemView.setTag(rightsBean);
				holder.itemView.setOnClickListener(mClickListener);
			}
		}
		else if (holder instanceof MyDebtTransSuccessListItemHolder)
		{
			if (mRightsList.size() > 0)
			{
				MyCreditorRights rightsBean = mRightsList.get(position);
				((MyDebtTransSuccessListItemHolder)holder).setData(rightsBean);

				holder.itemView.setTag(rightsBean);
			}
		}
		else if (holder instanceof MyDebtTransFailListItemHolder)
		{
			if (mRightsList.size() > 0)
			{
				MyCreditorRights rightsBean = mRightsList.get(position);
				((MyDebtTransFailListItemHolder)holder).setData(rightsBean);

				holder.itemView.setTag(rightsBean);
			}
		}
		else if (holder instanceof MyDebtSuccessBuyListItemHolder)
		{
			// Type 4 reads mSuccessRightsList, the same list getItemCount counts for this type, so
			// the position stays in range.
			if (mSuccessRightsList.size() > 0)
			{
				MySuccessRights rightsBean = mSuccessRightsList.get(position);
				((MyDebtSuccessBuyListItemHolder)holder).setData(rightsBean);

				holder.itemView.setTag(rightsBean);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		int count = 0;

		// Type 4 counts mSuccessRightsList and every other type counts mRightsList, matching the
		// list each bind branch reads. A null list counts as 0.
		if (mDebtType == 4)
		{
			if (mSuccessRightsList != null)
			{
				count = mSuccessRightsList.size();
			}
		}
		else
		{
			if (mRightsList != null)
			{
				count = mRightsList.size();
			}
		}
		return count;
	}

	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}

	/**
	 * Although it is declared after the methods, this field initializer runs when the adapter is
	 * constructed, so the listener exists before any row binds it.
	 */
	private View.OnClickListener mClickListener = new DelayClickListener()
	{
		@Override
		public void onDelayClick(View v)
		{
			MyCreditorRights rightsBean = (MyCreditorRights) v.getTag();

			// Type 1 opens the cancel dialog for the row's debtId. Type 0 opens the add dialog
			// unless the row is already under review.
			if (mDebtType == 1)
			{
				showDialog(BaseApplication.sLoginInfo.userId, rightsBean.debtId);
			}
			else if (mDebtType == 0)
			{
				// A debtStatus of "1", or a missing tag, leads to the toast saying the transfer is
				// under review and cannot be repeated. Any other status, including null, opens the
				// form.
				if (rightsBean != null && !"1".equals(rightsBean.debtStatus))
				{
					showAddDialog(BaseApplication.sLoginInfo.userId, rightsBean.investId, rightsBean.borrowId, rightsBean.collectionPI, rightsBean.remainBorrowLimit);
				}
				else
				{
					FileUtils.showToast(mContext, "正在审核中，不可重复转让");
				}
			}
		}
	};

	/**
	 * Asks the user to confirm withdrawing a transfer. Confirm posts cancelTransDebt with the
	 * captured ids; cancel, back or a touch outside only closes the dialog.
	 */
	private void showDialog(final String userId, final String debtId)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		builder.setTitle("撤销债权转让");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				BaseApplication.postRunOnShortTaskThread(new Runnable()
				{
					@Override
					public void run()
					{
						mPresenter.cancelTransDebt(userId, debtId);
					}
				});
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		builder.setCancelable(true);

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Shows the add-transfer form with price, description, days and trade password fields. The
	 * tapped record's investId, borrowId, collectionPI and remainBorrowLimit are captured and sent
	 * unchanged.
	 */
	private void showAddDialog(final String userId, final String investId, final String borrowId, final String collectionPI, final String remainBorrowLimit)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		final View customDialog = mActivity.getLayoutInflater().inflate(R.layout.add_transdebt_page, null);

		final EditText priceEdit = (EditText) customDialog.findViewById(R.id.trans_price);
		final EditText descEdit = (EditText) customDialog.findViewById(R.id.login_pw_ev);
		final EditText daysEdit = (EditText) customDialog.findViewById(R.id.new_user_psw);
		final EditText dealPswEdit = (EditText) customDialog.findViewById(R.id.confirm_new_user_psw);
		builder.setView(customDialog);

		builder.setPositiveButton("确认", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				final String price = priceEdit.getText().toString();
				final String desc = descEdit.getText().toString();
				final String days = daysEdit.getText().toString();
				final String dealPsw = dealPswEdit.getText().toString();

				// Fields are checked in the order price, description, days, password, and the
				// first empty one shows a toast and nothing is sent. The builder's buttons close
				// the dialog on any click, so the user must tap the row again and refill a fresh
				// form. Text is not trimmed, so a lone space passes.
				if ("".equals(price))
				{
					FileUtils.showToast(mContext, "请输入转让价格");
				}
				else if ("".equals(desc))
				{
					FileUtils.showToast(mContext, "请输入转让描述");
				}
				else if ("".equals(days))
				{
					FileUtils.showToast(mContext, "请输入转让期限");
				}
				else if ("".equals(dealPsw))
				{
					FileUtils.showToast(mContext, "请输入交易密码");
				}
				else
				{
					BaseApplication.postRunOnShortTaskThread(new Runnable()
					{
						@Override
						public void run()
						{
							// Arguments follow the presenter's order: userId, borrowId,
							// collectionPI, investId, dealPsw, price, desc, days,
							// remainBorrowLimit. This differs from this method's parameter order.
							mPresenter.addTransDebt(userId, borrowId, collectionPI, investId, dealPsw, price, desc, days, remainBorrowLimit);
						}
					});
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});
		// As in showDialog, dismissing by back or an outside touch sends nothing.
		builder.setCancelable(true);

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
