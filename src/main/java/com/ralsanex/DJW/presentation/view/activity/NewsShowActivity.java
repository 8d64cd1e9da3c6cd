/*
 * Reads a title and an HTML string from the launching Intent's extras and shows the HTML in the
 * web view with JavaScript off. loginPageClick closes the screen.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.verticalslide.CustWebView;

/**
 * Shows one article, notice or banner text: the title from the extra "news_title" and the HTML
 * from "news_html".
 */
public class NewsShowActivity extends BaseActivity {

    @BindView(R.id.login_back)
    ImageView mBackView;
    @BindView(R.id.detail_title)
    TextView mTitleView;
    @BindView(R.id.content_des_info)
    CustWebView mWebView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_news_show);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        unbinder = ButterKnife.bind(this);

        WebSettings ws = mWebView.getSettings();
        // With script off, the page renders as static HTML.
        ws.setJavaScriptEnabled(false);
        ws.setDefaultTextEncodingName("utf-8");

        mTitleView.setText(getIntent().getStringExtra("news_title"));
        // With a null base URL, relative links and images in the HTML have no base to resolve
        // against. The utf-8 encoding matches the default set above.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("news_html"), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields once the activity is gone.
        unbinder.unbind();
    }

    /**
     * It is public and takes a View, the signature an onClick attribute needs; it only finishes
     * the activity.
     */
    public void loginPageClick(View view) {
        finish();
    }
}
