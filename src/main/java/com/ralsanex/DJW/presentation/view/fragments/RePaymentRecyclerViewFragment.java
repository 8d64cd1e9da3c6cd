/*
 * Lists the repayment records of a FinanceDetail in a vertical RecyclerView as rows of period,
 * status and date, under three header labels set in code. The adapter is created in onCreate and
 * attached in onCreateView. initData replaces the list and asks the adapter to redraw. The adapter
 * reads mRepaymentList when rows are drawn.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;
import com.ralsanex.DJW.model.model.wsRequestModel.RepaymentRecordRS;

import java.util.ArrayList;

public class RePaymentRecyclerViewFragment extends Fragment {
    RecyclerView recyclerView;
    TextView mNoDataView;
    SampleAdapter mAdapter;

    /**
     * Empty until initData runs. A FinanceDetail with a null repayment list leaves this null,
     * which the adapter treats as zero rows.
     */
    protected ArrayList<RepaymentRecordRS> mRepaymentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view, so initData can notify it once onCreate has run, even when no
        // view exists yet.
        mAdapter = new SampleAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_audit_recycler_view, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        mNoDataView = (TextView) rootView.findViewById(R.id.no_data_view);

        // The layout's header row uses the same value1 to value3 ids as each list row. Here it
        // receives the column titles for loan number, repayment status and repayment date.
        TextView title1 = (TextView)rootView.findViewById(R.id.value1);
        TextView title2 = (TextView)rootView.findViewById(R.id.value2);
        TextView title3 = (TextView)rootView.findViewById(R.id.value3);

        title1.setText("借款序号");
        title2.setText("还款状态");
        title3.setText("还款日期");

        // Shows any list that initData stored before this view was built.
        mAdapter.notifyDataSetChanged();

        return rootView;
    }

    public void initData(FinanceDetail info) {
        if (info != null) {
            // Keeps the given list by reference. A null info is ignored and the old list stays.
            mRepaymentList = info.mRePaymentList;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }



    private class SampleHolder extends RecyclerView.ViewHolder {
        private View mRootView;
        private TextView mValue1;
        private TextView mValue2;
        private TextView mValue3;

        private RepaymentRecordRS mData;

        public SampleHolder(final View itemView) {
            super(itemView);

            mRootView = itemView;

            mValue1 = (TextView)mRootView.findViewById(R.id.value1);
            mValue2 = (TextView)mRootView.findViewById(R.id.value2);
            mValue3 = (TextView)mRootView.findViewById(R.id.value3);
        }

        public void bindData(RepaymentRecordRS data) {
            mData = data;

            mValue1.setText(mData.repayPeriod);
            // Status "2" shows the repaid label. Every other value, null included, shows the
            // unpaid label.
            if ("2".equals(mData.repayStatus)) {
                mValue2.setText("已偿还");
            } else {
                mValue2.setText("未偿还");
            }
            mValue3.setText(mData.repayDate);
        }
    }

    private class SampleAdapter extends RecyclerView.Adapter<SampleHolder> {
        @Override
        public SampleHolder onCreateViewHolder(final ViewGroup parent, int pos) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

            return new SampleHolder(view);
        }

        @Override
        public void onBindViewHolder(SampleHolder holder, final int pos) {
            // Binding a row also shows the list and hides the no-data text.
            if (mRepaymentList != null && mRepaymentList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);

                final RepaymentRecordRS data = mRepaymentList.get(pos);
                holder.bindData(data);
            } else {
                recyclerView.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Gives 0 for a null or empty list. With five records it gives 5, and positions 0 to 4
            // are bound.
            return (mRepaymentList != null && mRepaymentList.size() > 0) ?  mRepaymentList.size() : 0;
        }
    }
}
