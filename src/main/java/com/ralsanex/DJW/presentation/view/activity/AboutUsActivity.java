/*
 * Shows an about-us page built from HTML text supplied by the settings presenter. onCreate hides
 * the title, makes the status and navigation bars translucent on KitKat and later, binds views,
 * shows the loading dialog and queues the presenter query. callBackAboutInfo hides the dialog and,
 * when there is non-empty HTML, loads it into the WebView on the UI thread. The back arrow
 * finishes the activity, and onDestroy releases the view bindings.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.ISettingPageView;

/**
 * 关于我们展示
 */
public class AboutUsActivity extends BaseActivity implements ISettingPageView {

    @BindView(R.id.iv_back)
    ImageView mBackView;
    @BindView(R.id.personal_des_info)
    WebView mDesInfoWebView;

    private SettingPresenter mPresenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.aboutus_page);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        //解析绑定以后，记得解绑  在onDestroy()中unbiner一下
        unbinder = ButterKnife.bind(this);
        // Turns off ButterKnife's debug logging for the bindings.
        ButterKnife.setDebug(false);

        //初始化
        mPresenter = new SettingPresenter(this);

        // The dialog shown here is dismissed in callBackAboutInfo, whatever the query returns.
        showLoad();
        BaseApplication.postRunOnShortTaskThread(new Runnable() {
            @Override
            public void run() {
                // The query runs on the short-task thread; its result comes back through
                // callBackAboutInfo.
                mPresenter.queryAboutUs();
            }
        });

        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //WebSetting的设置
        WebSettings ws = mDesInfoWebView.getSettings();
        // Scripts inside the loaded HTML will not run.
        ws.setJavaScriptEnabled(false);         //禁用JS
        ws.setAllowFileAccess(true);            //支持文件的访问
        ws.setBuiltInZoomControls(false);        //禁用缩放控件
        ws.setSupportZoom(false);               //禁用放大
        //网页自适应   LayoutAlgorithm.SINGLE_COLUMN.自适应屏幕
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setDefaultTextEncodingName("utf-8");   //设置网页编码
        ws.setAppCacheEnabled(true);              //设置缓存
        // LOAD_DEFAULT uses a cached copy while it is valid and the network otherwise.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, so a presenter answer that arrives later meets the null
        // check on mDesInfoWebView and does nothing.
        unbinder.unbind();
    }

    @Override
    public void callBackAboutInfo(AboutInfo info) {
        hideLoad();
        // A null info, null text or empty text leaves the page blank, but the dialog has already
        // been hidden above.
        if (info != null && info.htmlText != null && !"".equals(info.htmlText)) {
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDesInfoWebView == null) { return; }
                    // The HTML is passed as a string with no base URL and no history URL, decoded
                    // as UTF-8.
                    mDesInfoWebView.loadDataWithBaseURL(null, info.htmlText, "text/html", "utf-8", null);
                }
            });
        }
    }
}
