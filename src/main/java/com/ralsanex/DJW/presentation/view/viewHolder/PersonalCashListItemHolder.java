/*
 * Fills one voucher row from a CashInfo record: an image plus two TextViews. ButterKnife binds
 * them in the constructor. Each setData call starts an image load from sImageHost joined to the
 * record's image path, and sets the name and expiry texts. A null record leaves the recycled row's
 * previous image and text.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PersonalCashListItemHolder extends RecyclerView.ViewHolder {
    /**
     * The host of the voucher images, a setting like Sysconfig._url.
     */
    public static String sImageHost = "http://www.lending-app.example/";
    @BindView(R.id.cash_item_img)
    ImageView mValue1;
    @BindView(R.id.cash_title)
    TextView mValue2;
    @BindView(R.id.cash_deadline)
    TextView mValue3;


    public PersonalCashListItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(CashInfo cashModel){
        updateView(cashModel);
    }

    private void updateView(CashInfo cashModel){
        if (cashModel != null) {
            // The URL is plain concatenation, so sImageHost must end with a separator that imgPath
            // does not repeat, and a null imgPath becomes the text null. ImageLoader.getInstance
            // must be initialised before this call.
            ImageLoader.getInstance().displayImage(sImageHost + cashModel.imgPath,mValue1);
            mValue2.setText(cashModel.voucherName);
            // A fixed label is prefixed to andTime, so a null andTime shows as the label followed
            // by null.
            mValue3.setText("到期时间"+ cashModel.andTime);

        }
    }
}
