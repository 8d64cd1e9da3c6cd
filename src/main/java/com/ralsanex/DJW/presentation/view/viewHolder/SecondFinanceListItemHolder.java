/*
 * Shows one MyFinance record in a RecyclerView row. ButterKnife fills the view fields in the
 * constructor, and setData then copies the record into them. The image is loaded from sImageHost
 * plus imgPath, and the text fields take the title, annual rate, deadline and amount. borrowStatus
 * picks three things together: the status label, the status button background and the progress
 * ring's colour. A null record leaves the row as it was, which matters because RecyclerView reuses
 * holders.
 */
package com.ralsanex.DJW.presentation.view.viewHolder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;
import com.ralsanex.DJW.presentation.view.views.CircleProgressView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SecondFinanceListItemHolder extends RecyclerView.ViewHolder{
    /**
     * The host of the product images, a setting like Sysconfig._url.
     */
    public static String sImageHost = "http://www.lendingsite.example/";

    @BindView(R.id.second_finance_item_img)
    ImageView mFinanceTypeImageView;

    @BindView(R.id.finance_img_title)
    TextView mFinanceTypeTitleTv;

    @BindView(R.id.finance_title)
    TextView mFinanceTitle;

    @BindView(R.id.finance_value1)
    TextView mFinanceValue1;

    @BindView(R.id.finance_value2)
    TextView mFinanceValue2;

    @BindView(R.id.finance_value3)
    TextView mFinanceValue3;

    @BindView(R.id.second_finance_type)
    TextView mFinanceTypeTv;

    @BindView(R.id.circleProgressbar)
    CircleProgressView mCircleProgressView;

    @BindView(R.id.finance_status_button)
    LinearLayout mStatusButtonLayout;

    public SecondFinanceListItemHolder(View view) {
        super(view);
        // Binding must finish before setData is called, or every view field is still null.
        ButterKnife.bind(this,view);
    }

    public void setData(final MyFinance mf) {
        updateView(mf);
    }
    private void updateView(MyFinance mf){
        // With null nothing is written, so a reused holder keeps showing the previous item's
        // content.
        if(mf != null){
            //借款图片
            String financeImgUrl = sImageHost+mf.imgPath;
            // imgPath is appended to the image host, so it is expected to be a relative
            // path.
            ImageLoader.getInstance().displayImage(financeImgUrl,mFinanceTypeImageView);
            //图片下面文字
            String imgTitle = mf.borrowTitle;
            // Keeps only the text before the first hyphen: "ABC-0012" becomes "ABC". A title
            // without a hyphen is shown whole, and a null title skips the cut.
            if(imgTitle != null && imgTitle.contains("-")){
                imgTitle = imgTitle.substring(0,imgTitle.indexOf("-"));
            }
            mFinanceTypeTitleTv.setText(imgTitle);
            //借款标题
            mFinanceTitle.setText(mf.borrowTitle);
            //年利率
            mFinanceValue1.setText(mf.annualRate+"%");
            //借款期限
            mFinanceValue2.setText(mf.deadline);
            //借款金额
            mFinanceValue3.setText(mf.borrowAmount);
            // Each branch sets the label, the button shape and the ring together, so adding a
            // status means setting all three.
            String financeType;
            // borrowStatus is parsed as an int, so a null or non-numeric value throws
            // NumberFormatException out of setData. Only status 2 gets the active button shape and
            // CircleProgressView.PROGRESS_COLOR. Statuses 1 and 3 to 7, and any other number, get
            // the grey shape and a grey ring of RGB 197,197,197.
            switch (Integer.parseInt(mf.borrowStatus)) {
                case 1:
                    //借款状态
                    financeType="等待中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    // schedules must also parse as a float for the ring's progress: "45.5" is
                    // passed as 45.5f, and non-numeric text throws.
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                case 2:
                    financeType="招标中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_type_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules), CircleProgressView.PROGRESS_COLOR);
                    break;
                case 3:
                    financeType="已满标";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                case 4:
                    financeType="还款中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                case 5:
                    financeType="已还完";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                case 6:
                    financeType="流标";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                case 7:
                    financeType="未开放";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
                // Unknown codes reuse status 1's label and grey look, so the row never stays
                // without a label.
                default:
                    financeType="等待中";
                    mStatusButtonLayout.setBackgroundResource(R.drawable.second_finance_noclick_shape);
                    mCircleProgressView.setProgress(Float.parseFloat(mf.schedules),Color.rgb(0xc5,0xc5,0xc5));
                    break;
            }
            mFinanceTypeTv.setText(financeType);

        }
    }
}
