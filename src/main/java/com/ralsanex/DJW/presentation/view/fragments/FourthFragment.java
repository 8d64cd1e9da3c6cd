/*
 * Shows the signed-in user's account page (avatar, name, account totals and rating) with rows that
 * open recharge, withdrawal, bank card, profile, rating, bid and loan screens. onCreateView binds
 * the views, makes this fragment the click listener for all of them and registers it on the global
 * event bus. It then fills the page from BaseApplication.sLoginInfo, reading the saved login file
 * first if that is null. On each resume it asks FourPagePresenter for fresh user data on a
 * background task thread. callBackUserInfoInfo stores the result in sLoginInfo, saves it to the
 * file and posts it on the bus, where onEventMainThread repaints the page.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.FourPagePresenter;
import com.ralsanex.DJW.presentation.view.activity.AboutUsActivity;
import com.ralsanex.DJW.presentation.view.activity.CashCardListActivity;
import com.ralsanex.DJW.presentation.view.activity.FillInfoPageActivity;
import com.ralsanex.DJW.presentation.view.activity.LoginActivity;
import com.ralsanex.DJW.presentation.view.activity.MyBorrowActivity;
import com.ralsanex.DJW.presentation.view.activity.MyDebtActivity;
import com.ralsanex.DJW.presentation.view.activity.PersonalCenterActivity;
import com.ralsanex.DJW.presentation.view.activity.PersonalRatingActivity;
import com.ralsanex.DJW.presentation.view.activity.RechargePageActivity;
import com.ralsanex.DJW.presentation.view.activity.SettingActivity;
import com.ralsanex.DJW.presentation.view.activity.UpdateBankCardPageActivity;
import com.ralsanex.DJW.presentation.view.activity.WithDrawActivity;
import com.ralsanex.DJW.presentation.view.iview.ILoginPageView;
import com.ralsanex.DJW.presentation.view.views.CircleImageView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Implements ILoginPageView so that FourPagePresenter, which is built with this fragment, can hand
 * results back through callBackLoginInfo and callBackUserInfoInfo.
 */
public class FourthFragment extends Fragment implements View.OnClickListener,ILoginPageView{

    /**
     * Created in onCreateView; onResume and the click handlers dereference it, so they depend on
     * onCreateView having run first, which the fragment lifecycle ensures.
     */
    private FourPagePresenter mPresenter;

    private Unbinder unbinder;

    @BindView(R.id.ll_my_avatar)
    LinearLayout mHeadLayout;//头像的layout

    @BindView(R.id.head_img)
    CircleImageView mHeadImgView;//头像

    @BindView(R.id.tv_me_setting)
    TextView mSettingView;//更多设置

    @BindView(R.id.tv_me_phone)
    TextView mUserNameTv;//用户名称

    @BindView(R.id.account_sum)
    TextView mAccountSumTv;//账户总额

    @BindView(R.id.usable_sum)
    TextView mUsableSumTv;//可用余额

    @BindView(R.id.freeze_sum)
    TextView mFreezeSumTv;//冻结金额

    @BindView(R.id.account_rating)
    TextView mRatingTv;//信用评分

    @BindView(R.id.recharge_button)
    TextView mRechargeTv;//充值

    @BindView(R.id.withdraw_button)
    TextView mWithDrawTv;//提现

    @BindView(R.id.ll_bind_bank_card)
    LinearLayout mBindBank;//绑定银行卡

    @BindView(R.id.ll_personal_profile)
    LinearLayout mBindUserInfo;//绑定个人信息

    /**
     * Despite its id, this row opens AboutUsActivity in onClick.
     */
    @BindView(R.id.ll_cash_coupons)
    LinearLayout mAboutUs;//关于我们

    @BindView(R.id.ll_personal_scores)
    LinearLayout mPersonalRating;//个人评分

    @BindView(R.id.ll_common_cash)
    LinearLayout mPersonalCashList;//常用银行卡列表

    @BindView(R.id.ll_my_tender)
    LinearLayout mMyBorrow;//我的投标

    @BindView(R.id.ll_my_mydebt)
    LinearLayout mMyDebt;//我的借款

    private static final int DELAY_SHOW = 100;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Returns a fresh instance with no arguments bundle; everything the page shows comes from
     * BaseApplication.sLoginInfo.
     */
    public static FourthFragment instance() {
        return new FourthFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's layout params from the XML are not
        // resolved against a container.
        View view = inflater.inflate(R.layout.fragment_fourth, null);
        // Lets onEventMainThread receive LoginInfo posts; onDestroyView unregisters, which ties
        // the subscription to the view's lifetime.
        BaseApplication.globalRegisterEvent(this);
        // Must run before the listeners below are attached, because it assigns every @BindView
        // field through FourthFragment_ViewBinding.
        unbinder = ButterKnife.bind(this , view);
        ButterKnife.setDebug(false);

        mPresenter = new FourPagePresenter(this);
        mHeadLayout.setOnClickListener(this);
        mSettingView.setOnClickListener(this);
        mRechargeTv.setOnClickListener(this);
        mWithDrawTv.setOnClickListener(this);
        mBindBank.setOnClickListener(this);
        mBindUserInfo.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        mPersonalRating.setOnClickListener(this);
        mPersonalCashList.setOnClickListener(this);
        mMyBorrow.setOnClickListener(this);
        mMyDebt.setOnClickListener(this);

        // The file is read only when nothing is cached in memory; if the parsed value is null,
        // setPageInfo leaves the views as inflated.
        if (BaseApplication.sLoginInfo == null) {
            String loginInfoFile = FileUtils.readLoginInfoFile("login_info.txt");
            BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(loginInfoFile);
        }
        setPageInfo(BaseApplication.sLoginInfo);
        // Initialises the shared ImageLoader singleton with this fragment's context each time the
        // view is created.
        configImageLoader();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps bus events from reaching setPageInfo after the view
        // fields have been cleared.
        BaseApplication.globalUnRegisterEvent(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the saved file rather than sLoginInfo to decide whether to refresh; an empty string
        // means there is no saved login and no request is made.
        String localInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if (!"".equals(localInfo)) {
            // findUserInfo runs off the main thread; its result returns through
            // callBackUserInfoInfo.
            BaseApplication.postRunOnShortTaskThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.findUserInfo(BaseApplication.sLoginInfo.userId);
                }
            });
        }
    }

    /**
     * Receives LoginInfo objects posted on the global bus, including the one posted by
     * callBackUserInfoInfo, then replaces the shared sLoginInfo and repaints the page; a null
     * event is ignored.
     */
    public void onEventMainThread(LoginInfo event) {
        if (event != null) {
            String msg = "onEventMainThread收到了消息：" + event.message;
            Log.v("dev","------"+ event.userId +"----"+msg);
            BaseApplication.sLoginInfo = event;
            setPageInfo(event);
        }
    }

    @Override
    public void onClick(View view) {
        // Most cases share one pattern: on the short-task thread, check sLoginInfo, call
        // validateUser with its userId, then branch on the returned status string.
        switch (view.getId()) {
            case R.id.recharge_button://充值
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.sLoginInfo == null) {
                            FileUtils.showToast(getContext(),"请先登录!");
                            return;
                        }
                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        // Status "8" shows a re-login toast and opens LoginActivity, "1" opens the
                        // target screen, and any other value, including null, shows the real-name
                        // verification toast.
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else if ("1".equals(status)) {
                            // Only this branch catches exceptions from startActivity; a failure is
                            // printed and the user stays on this page.
                            try {
                                startActivity(new Intent(getContext(),RechargePageActivity.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            FileUtils.showToast(getContext(),"请先实名认证");
                        }
                    }
                });
                break;
            case R.id.ll_my_avatar://头像信息
                // Opens directly, with no validateUser call, and passes the whole LoginInfo as the
                // "login_info" extra, so LoginInfo must be Serializable or Parcelable for this
                // putExtra overload.
                if (BaseApplication.sLoginInfo != null) {
                        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
                        intent.putExtra("login_info", BaseApplication.sLoginInfo);
                        startActivity(intent);
                } else {
                    FileUtils.showToast(getContext(),"请先登录!");
                }
                break;
            // Settings, like About Us below, opens with no login check at all.
            case R.id.tv_me_setting://设置
                startActivity(new Intent(getContext(),SettingActivity.class));
                break;
            case R.id.withdraw_button://提现
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.sLoginInfo == null) {
                            FileUtils.showToast(getContext(),"请先登录!");
                            return;
                        }
                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else if ("1".equals(status)) {
                            startActivity(new Intent(getContext(),WithDrawActivity.class));
                        } else {
                            FileUtils.showToast(getContext(),"请先实名认证");
                        }
                    }
                });
                break;
            case R.id.ll_my_tender://我的投标
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.sLoginInfo == null) {
                            FileUtils.showToast(getContext(),"请先登录!");
                            return;
                        }
                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else if ("1".equals(status)) {
                            startActivity(new Intent(getContext(),MyBorrowActivity.class));
                        } else {
                            FileUtils.showToast(getContext(),"请先实名认证");
                        }
                    }
                });
                break;
            case R.id.ll_my_mydebt://我的借款
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.sLoginInfo == null) {
                            FileUtils.showToast(getContext(),"请先登录!");
                            return;
                        }
                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else if ("1".equals(status)) {
                            startActivity(new Intent(getContext(),MyDebtActivity.class));
                        } else {
                            FileUtils.showToast(getContext(),"请先实名认证");
                        }
                    }
                });
                break;
            case R.id.ll_bind_bank_card://绑定银行卡
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        if (BaseApplication.sLoginInfo == null) {
                            FileUtils.showToast(getContext(),"请先登录!");
                            return;
                        }
                        String status = mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else if ("1".equals(status)) {
                            startActivity(new Intent(getContext(),UpdateBankCardPageActivity.class));
                        } else {
                            FileUtils.showToast(getContext(),"请先实名认证");
                        }
                    }
                });
                break;
            case R.id.ll_personal_scores://个人评分
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        // Here a null sLoginInfo gives a null status and skips validateUser,
                        // falling through to the login toast; when a login exists, any status
                        // other than "8" opens the screen, so real-name verification is not
                        // required.
                        String status = BaseApplication.sLoginInfo == null ? null : mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else {
                            if(BaseApplication.sLoginInfo != null){
                                Intent intent = new Intent(getContext(), PersonalRatingActivity.class);
                                startActivity(intent);
                            } else {
                                FileUtils.showToast(getContext(),"请先登录!");
                            }
                        }
                    }
                });
                break;
            case R.id.ll_common_cash://常用银行卡
                // Uses the same login-only gate as the rating case, opening CashCardListActivity.
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = BaseApplication.sLoginInfo == null ? null : mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else {
                            if(BaseApplication.sLoginInfo != null){
                                Intent intent = new Intent(getContext(), CashCardListActivity.class);
                                startActivity(intent);
                            } else {
                                FileUtils.showToast(getContext(),"请先登录!");
                            }
                        }
                    }
                });
                break;
            case R.id.ll_personal_profile://个人资料
                // Uses the same login-only gate as the rating case, opening FillInfoPageActivity.
                BaseApplication.postRunOnShortTaskThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = BaseApplication.sLoginInfo == null ? null : mPresenter.validateUser(BaseApplication.sLoginInfo.userId);
                        if ("8".equals(status)) {
                            FileUtils.showToast(getContext(),"登录失效，请重新登录");
                            startActivity(new Intent(getContext(),LoginActivity.class));
                        } else {
                            if(BaseApplication.sLoginInfo != null){
                                Intent intent = new Intent(getContext(), FillInfoPageActivity.class);
                                startActivity(intent);
                            } else {
                                FileUtils.showToast(getContext(),"请先登录!");
                            }
                        }
                    }
                });
                break;
            case R.id.ll_cash_coupons://关于我们
                startActivity(new Intent(getContext(),AboutUsActivity.class));
                break;
        }
    }

    @Override
    public void callBackLoginInfo(LoginInfo loginInfo) {

    }

    /**
     * Called by the presenter with refreshed user data; a null result leaves sLoginInfo, the file
     * and the page unchanged.
     */
    @Override
    public void callBackUserInfoInfo(LoginInfo resultUser) {
        if (resultUser != null) {
            if(resultUser != null){
                BaseApplication.sLoginInfo = resultUser;
                // Joins fourteen fields with "+" in a fixed order, and a null field becomes the
                // text "null". For example, userId 12 and realName Li make the text begin
                // "12+Li+".
                String loginInfoText = resultUser.userId + "+" +
                        resultUser.realName + "+" +
                        resultUser.personalHead + "+" +
                        resultUser.rating + "+" +
                        resultUser.accountSum + "+" +
                        resultUser.creditLimit + "+" +
                        resultUser.validateStatus + "+" +
                        resultUser.usableSum + "+" +
                        resultUser.freezeSum + "+" +
                        resultUser.loginStatus + "+" +
                        resultUser.message + "+" +
                        resultUser.idCard + "+" +
                        resultUser.cellPhone + "+" +
                        resultUser.isForeigner;

                // Overwrites the same file that onCreateView and onResume read.
                FileUtils.saveBase64File(loginInfoText,"login_info.txt");
                // Because this fragment is registered on the bus, the post reaches
                // onEventMainThread, which sets sLoginInfo again and repaints the page.
                BaseApplication.getGlobalEventBus().post(resultUser);
            }
        }
    }

    /**
     * Does nothing for null, so the views keep whatever they showed before.
     */
    private void setPageInfo(LoginInfo resultUser) {
        if (resultUser != null) {
            // Loads the avatar from its URL asynchronously, falling back to the stub, empty and
            // error drawables set in configImageLoader.
            ImageLoader.getInstance().displayImage(resultUser.personalHead, mHeadImgView);
            mUserNameTv.setText(resultUser.userName);
            mAccountSumTv.setText(resultUser.accountSum);
            mUsableSumTv.setText(resultUser.usableSum);
            mFreezeSumTv.setText(resultUser.freezeSum);
            mRatingTv.setText(resultUser.rating);
        }
    }

    /**
     * Builds the default display options and a global configuration, then initialises the
     * ImageLoader singleton that setPageInfo uses.
     */
    private void configImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.icon_stub)          // 设置图片下载期间显示的默认图片
                .showImageForEmptyUri(R.drawable.icon_empty)  // 设置图片Uri为空或是错误的时候显示的默认图片
                .showImageOnFail(R.drawable.icon_error)       // 设置图片加载或解码过程中发生错误显示的默认图片
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // LIFO ordering loads the most recently requested image first, threads run two steps below
        // normal priority, and disk-cache files are named by the MD5 of the image URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(getContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }
}
