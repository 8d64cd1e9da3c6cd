/*
 * Shows the investment records of a FinanceDetail in a vertical RecyclerView, one row per record
 * with its user name, amount and time. The adapter is made in onCreate and attached in
 * onCreateView. initData swaps in a new list and tells the adapter to redraw. The adapter reads
 * mInvestList directly, so rows show whatever list the field holds when they are drawn.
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
import com.ralsanex.DJW.model.model.wsRequestModel.InvestRecordRS;

import java.util.ArrayList;

public class InvestRecyclerViewFragment extends Fragment {
    RecyclerView recyclerView;
    TextView mNoDataView;
    SampleAdapter mInvestAdapter;

    /**
     * Starts as an empty list, so no rows show until initData supplies data. It becomes null if a
     * FinanceDetail carries a null list, and getItemCount then gives 0.
     */
    protected ArrayList<InvestRecordRS> mInvestList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before any view exists, so initData can notify it once onCreate has run, even when
        // no view is attached yet.
        mInvestAdapter = new SampleAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_invest_recycler_view, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mInvestAdapter);

        mNoDataView = (TextView) rootView.findViewById(R.id.no_data_view);

        // Draws any list that initData stored before this view was built, for example when the
        // view is made again after being destroyed.
        mInvestAdapter.notifyDataSetChanged();

        return rootView;
    }

    /**
     * A null info is ignored and the old list stays. The given list is kept by reference. The
     * notify happens only once the adapter exists, and a list stored earlier still shows when
     * onCreateView attaches the adapter.
     */
    public void initData(FinanceDetail info) {
        if (info != null) {
            mInvestList = info.mInvestList;
            if (mInvestAdapter != null) {
                mInvestAdapter.notifyDataSetChanged();
            }
        }
    }


    private class SampleHolder extends RecyclerView.ViewHolder {
        private View mRootView;
        private TextView mValue1;
        private TextView mValue2;
        private TextView mValue3;

        private InvestRecordRS mData;

        public SampleHolder(final View itemView) {
            super(itemView);

            mRootView = itemView;

            mValue1 = (TextView)mRootView.findViewById(R.id.value1);
            mValue2 = (TextView)mRootView.findViewById(R.id.value2);
            mValue3 = (TextView)mRootView.findViewById(R.id.value3);
        }

        public void bindData(InvestRecordRS data) {
            mData = data;

            mValue1.setText(mData.username);
            mValue2.setText(mData.investAmount);
            mValue3.setText(mData.investTime);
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
            // Binding a row also makes the list visible and hides the no-data text.
            if (mInvestList != null && mInvestList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);

                final InvestRecordRS data = mInvestList.get(pos);
                holder.bindData(data);
            } else {
                recyclerView.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Null and empty lists both count as zero rows. For a list of three records this
            // returns 3, and positions 0 to 2 are bound.
            return (mInvestList != null && mInvestList.size() > 0) ?  mInvestList.size() : 0;
        }
    }
}
