/*
 * Shows the audit records of a FinanceDetail as a vertical list inside a fragment, with a separate
 * no-data text view. initData keeps only records that have a status and tells the inner adapter to
 * redraw. SampleAdapter reads the fragment's mAuditList, recyclerView and mNoDataView directly, so
 * the list and both views are shared state. The adapter is made in onCreate and attached in
 * onCreateView, so initData relies on onCreate having run.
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
import com.ralsanex.DJW.model.model.wsRequestModel.AuditRecordRS;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;

import java.util.ArrayList;

public class AuditRecyclerViewFragment extends Fragment {

    /**
     * Replaced as a whole by initData; it starts empty so the adapter reports zero rows.
     */
    protected ArrayList<AuditRecordRS> mAuditList = new ArrayList<>();

    RecyclerView recyclerView;
    TextView mNoDataView;
    SampleAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Created before the view so the same adapter survives view re-creation and can be
        // notified from initData.
        mAdapter = new SampleAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_audit_recycler_view, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Shown instead of the list when a bind finds no records.
        mNoDataView = (TextView)rootView.findViewById(R.id.no_data_view);

        return rootView;
    }

    public void initData(FinanceDetail info){

        if (info != null){

            ArrayList<AuditRecordRS> withStatus = new ArrayList<>();

            if (info.mAuditList != null && info.mAuditList.size() > 0){

                for (int i = 0; i < info.mAuditList.size(); i ++){

                    AuditRecordRS record = info.mAuditList.get(i);

                    // A record is dropped when its status is null or the text "null" in any case;
                    // for statuses "1", null, "NULL" and "3", two records remain.
                    if (record.auditStatus != null && !"null".equalsIgnoreCase(record.auditStatus)){

                        withStatus.add(record);
                    }
                }
            }

            // A new list is assigned even when the detail has no audit records, so old rows
            // disappear after the notify.
            mAuditList = withStatus;

            mAdapter.notifyDataSetChanged();
        }
    }




    private class SampleAdapter extends RecyclerView.Adapter<SampleHolder> {

        @Override
        public SampleHolder onCreateViewHolder(ViewGroup parent, int pos) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);

            return new SampleHolder(view);
        }

        @Override
        public void onBindViewHolder(SampleHolder holder, int pos) {

            if (mAuditList != null && mAuditList.size() > 0){

                // Binding a row makes the list visible and hides the no-data view.
                recyclerView.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);

                final AuditRecordRS data = mAuditList.get(pos);
                holder.bindData(data);
            }else {

                recyclerView.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            return mAuditList != null && mAuditList.size() > 0 ? mAuditList.size() : 0;
        }
    }

    private class SampleHolder extends RecyclerView.ViewHolder {
        /**
         * The three columns show the record's name, its status label and its passtime.
         */
        private TextView mValue1, mValue2, mValue3;
        private AuditRecordRS mData;
        private View mRootView;

        public SampleHolder(View itemView) {
            super(itemView);

            mRootView = itemView;

            mValue1 = (TextView)mRootView.findViewById(R.id.value1);
            mValue2 = (TextView)mRootView.findViewById(R.id.value2);
            mValue3 = (TextView)mRootView.findViewById(R.id.value3);
        }

        public void bindData(AuditRecordRS data){

            mData = data;

            this.mValue1.setText(mData.name);

            if (data.auditStatus != null && !"null".equalsIgnoreCase(data.auditStatus)){

                // Status "1" means under review, "2" means rejected and "3" means approved; other
                // non-null codes set no status text.
                if("1".equals(mData.auditStatus)) {

                    this.mValue2.setText("审核中");
                }else if("2".equals(mData.auditStatus)){

                    this.mValue2.setText("审核不通过");
                }else if("3".equals(mData.auditStatus)){

                    this.mValue2.setText("审核通过");
                }
            }else {

                // Shows "not uploaded" when the record has no status.
                this.mValue2.setText("未上传");
            }


            this.mValue3.setText(mData.passtime);
        }
    }
}
