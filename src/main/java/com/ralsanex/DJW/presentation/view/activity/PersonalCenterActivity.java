/*
 * Shows the signed-in user's profile page: avatar, user id, phone number (or user name when the
 * phone is empty) and a verification label. onCreate sets up the window, binds views and creates
 * the presenter, then init loads cached login info into the application-wide
 * BaseApplication.sLoginInfo and fills the page from it. setPageInfo first sets the label from the
 * cached validateStatus, then asks the presenter for the current status on a short-task thread and
 * applies the answer on the UI thread, so the label can change after the page appears.
 * callBackAboutInfo is an empty ISettingPageView callback.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.ISettingPageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PersonalCenterActivity extends BaseActivity implements ISettingPageView{

    @BindView(R.id.is_has_check)
    TextView mIsHasCheckTv;
    @BindView(R.id.user_id)
    TextView mUserIdTv;
    @BindView(R.id.cell_phone)
    TextView mCellPhoneTv;
    @BindView(R.id.big_head_img)
    ImageView mHeadView;
    @BindView(R.id.login_back)
    ImageView mBackView;
    private SettingPresenter mPresenter;
    public static final String LOGIN_INFO = "login_info";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personal_center_page);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 透明导航栏
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Has to follow setContentView so the bound ids exist; binding fails if any required view
        // is missing from personal_center_page.
        ButterKnife.bind(this);
        ButterKnife.setDebug(false);

        // Created before init because setPageInfo's background task calls mPresenter.validateUser.
        mPresenter = new SettingPresenter(this);

        init();
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * An empty login file means no login: a toast shows and the screen closes. Otherwise cached
     * login info is parsed only when the application-wide copy is still null.
     */
    private void init() {

        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo)) {
            FileUtils.showToast(this,"请先登录");
            finish();
            return;
        }else{
            // An already-set sLoginInfo takes priority over the file, so the file is parsed only
            // while the shared copy is null.
            if(BaseApplication.sLoginInfo == null){
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }
        // Reached only when the login file is non-empty; sLoginInfo can still be null here if
        // parsing gave null.
        setPageInfo(BaseApplication.sLoginInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void callBackAboutInfo(final AboutInfo about) {
    }

    private void setPageInfo(LoginInfo loginInfo) {
        // Guards only the cached fields; the status query below is posted either way.
        if(loginInfo != null){
            ImageLoader.getInstance().displayImage(loginInfo.personalHead,mHeadView);
            if(mIsHasCheckTv != null){
                // Only the exact string "1" yields the verified label; any other value, including
                // null or "0", shows the unverified one.
                mIsHasCheckTv.setText("1".equals(loginInfo.validateStatus) ? "已认证" : "未认证");
            }
            mUserIdTv.setText(loginInfo.userId);
            // Falls back to userName when cellPhone is null or empty, e.g. cellPhone "" and
            // userName "abc" shows "abc".
            if(loginInfo.cellPhone == null || "".equals(loginInfo.cellPhone)){
                mCellPhoneTv.setText(loginInfo.userName);
            }else{
                mCellPhoneTv.setText(loginInfo.cellPhone);
            }
        }
        //查询实名认证结果
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                // Reads the shared BaseApplication.sLoginInfo rather than the loginInfo parameter.
                final String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status "8" shows a toast and starts LoginActivity without finishing this
                        // page; "1" sets the verified label; every other value, including null,
                        // sets the unverified one and overrides the cached label.
                        if ("8".equals(status)) {
                            FileUtils.showToast(PersonalCenterActivity.this,"登录失效，请重新登录");
                            startActivity(new Intent(PersonalCenterActivity.this, LoginActivity.class));
                        } else if ("1".equals(status)) {
                            mIsHasCheckTv.setText("已认证");
                        } else{
                            mIsHasCheckTv.setText("未认证");
                        }
                    }
                });
            }
        });
    }
}
