/*
 * The four text views are bound once, when the holder is created. setData then fills three of them
 * from a RatingInfo each time the row is bound.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfo;

/**
 * Rating row: the type, the remark and the score change; the fourth view keeps its layout text.
 */
public class PersonalRatingListItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.value1)
    TextView mValue1;
    @BindView(R.id.value2)
    TextView mValue2;
    @BindView(R.id.value3)
    TextView mValue3;
    @BindView(R.id.value4)
    TextView mValue4;

    public PersonalRatingListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(RatingInfo ratingInfo) {
        // A null item leaves whatever text the recycled row showed last, since nothing is cleared.
        if (ratingInfo != null) {
            mValue1.setText(ratingInfo.intergraltype);
            mValue2.setText(ratingInfo.remark);
            mValue3.setText(ratingInfo.changerecore);
        }
    }
}
