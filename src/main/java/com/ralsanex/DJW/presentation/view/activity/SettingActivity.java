/*
 * Shows the settings page and turns taps into navigation. Logout removes the login info file and
 * closes the page, three rows open the password, phone and about screens, and the back icon closes
 * the page. onCreate must set the layout before ButterKnife.bind fills the view fields, and
 * onDestroy releases those bindings.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.common.FileUtils;

public class SettingActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.update_psw)
    LinearLayout mUpdatePsw;
    @BindView(R.id.change_cellphone)
    LinearLayout mUpdatePhone;
    @BindView(R.id.about_us)
    LinearLayout mAboutUs;
    @BindView(R.id.safe_login_out)
    LinearLayout mLoginOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setting_page);
        // Translucent status and navigation bars exist only from KitKat (API 19) on, so older
        // devices keep the default opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding needs the content view already in place, because it looks up each BindView id in
        // it and fails if one is absent.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        mLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only login_info.txt is handed to FileUtils; nothing else is reset here before
                // the page closes.
                FileUtils.deleteLoginInfoFile("login_info.txt");
                finish();
            }
        });
        mUpdatePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,UpdatePswActivity.class));
            }
        });
        mUpdatePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,UpdateCellPhoneActivity.class));
            }
        });
        mAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this,AboutUsActivity.class));
            }
        });
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate; the unbinder throws if it is called a second
        // time.
        unbinder.unbind();
    }
}
