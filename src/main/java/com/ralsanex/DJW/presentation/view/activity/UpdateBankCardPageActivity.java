/*
 * Lets a logged-in user view, bind or update a bank card. init checks the saved login, then on a
 * background thread asks SettingPresenter for the area list and the user's cards. The area
 * callback fills the province spinner, whose selection fills the city spinner and sets provinceNo
 * and cityNo. The bank-list callback shows either the existing-card panel or the entry form. The
 * update button checks the three text fields and sends an update or a bind request, and the result
 * callbacks show a toast and close the page on success.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaCity;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBank;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.presenter.SettingPresenter;
import com.ralsanex.DJW.presentation.view.iview.IUpdatePswPageView;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

import java.util.ArrayList;

/**
 * Description:修改用户银行卡信息
 */
public class UpdateBankCardPageActivity extends BaseActivity implements IUpdatePswPageView {

    /**
     * Order matters: the dialog index picks from this array, and the chosen text goes into
     * mSelectedBankName, which bindBankCard sends as the bank name.
     */
    private static final String[] BANK_NAME = new String[]{
            "中国银行",
            "工商银行",
            "农业银行",
            "交通银行",
            "广发银行",
            "深发银行",
            "建设银行",
            "上海浦发银行",
            "招商银行",
            "邮政储蓄银行",
            "民生银行",
            "兴业银行",
            "东莞银行",
            "中信银行",
            "华夏银行",
            "中国光大银行",
            "北京银行",
            "上海银行",
            "天津银行",
            "大连银行",
            "杭州银行",
            "宁波银行",
            "厦门银行",
            "广州银行",
            "平安银行",
            "浙商银行",
            "上海农村银行",
            "重庆银行",
            "江苏银行",
            "农村信用合作社",
            "广州农村商业银行",

    };
    /**
     * Holds the ButterKnife binding so onDestroy can clear the view fields; after that every bound
     * field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.recharge_back)
    ImageView mBackView;
    @BindView(R.id.recharge_money)
    TextView mSelectedBankName;
    @BindView(R.id.real_name)
    EditTextWithDel mSubBankNameET;
    @BindView(R.id.recharge_idcard)
    EditTextWithDel mBankCardET;
    @BindView(R.id.user_idcard)
    EditTextWithDel mTransPswET;
    @BindView(R.id.update_button)
    LinearLayout mUpdateButton;
    @BindView(R.id.money_layout)
    LinearLayout mChangeBankNameLayout;
    @BindView(R.id.login_bottom_layout)
    RelativeLayout mFillBankLayout;
    @BindView(R.id.has_bank_layout)
    LinearLayout mHasBankLayout;
    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.bank_status)
    TextView mBankStatus;
    @BindView(R.id.bank_update)
    TextView mUpdateBank;
    @BindView(R.id.bank_add)
    TextView mBankAdd;
    @BindView(R.id.bank_no)
    TextView mBankCardNo;

    @BindView(R.id.sp_city)
    Spinner citySpinner;
    private ArrayAdapter<String> cityAdapter;

    /**
     * City names for the province picked last, rebuilt on each province selection; index i matches
     * that province's cities list.
     */
    private String[] cityString;
    /**
     * Province and city ids sent with the bind or update request; they stay null until the
     * spinners report a selection, and take the fixed values "2" and "52" when a position falls
     * outside the loaded data.
     */
    String provinceNo = null;
    String cityNo = null;
    @BindView(R.id.sp_province)
    Spinner provinceSpinner;
    private ArrayAdapter<String> provinceAdapter;
    /**
     * Province names in mAreaInfos order, so one spinner position indexes both arrays.
     */
    private String[] provinceString;
    private SettingPresenter mPresenter;
    /**
     * First card from the last bank-list result, or null when the user has none; its cardStatus
     * decides between update and bind and whether editing is allowed.
     */
    private UserBank mUserBank;
    /**
     * Area data from the presenter; set before the province spinner is built and read by both
     * selection listeners.
     */
    private ArrayList<AreaList> mAreaInfos;
    /**
     * Position of the last in-range province selection; CitySelectedListener uses it to find the
     * city list, so it must match the province whose cities fill the city adapter.
     */
    private int mSelectProvince = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_bank_page);
        // The translucent status and navigation flags are only added on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Binding has to follow setContentView so the ids resolve, and precede init, whose
        // callbacks read the bound views.
        unbinder = ButterKnife.bind(this);
        ButterKnife.setDebug(false);
        // The presenter reports back through this activity's IUpdatePswPageView methods.
        mPresenter = new SettingPresenter(this);
        init();
    }

    private void init() {
        // An empty login file means no saved session: show a toast, close the page and skip
        // loading. Otherwise the parsed login is cached in BaseApplication only if nothing is
        // cached yet.
        String userInfo = FileUtils.readLoginInfoFile("login_info.txt");
        if ("".equals(userInfo)) {
            FileUtils.showToast(this, "请先登录");
            finish();
            return;
        } else {
            if (BaseApplication.sLoginInfo == null) {
                BaseApplication.sLoginInfo = FileUtils.parseLoginInfo(userInfo);
            }
        }
        // Only callBackBankList hides this loader; the area callback leaves it showing.
        showLoad();
        BaseApplication.postRunOnShortTaskThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Both queries run in this order on the short-task thread; results return
                        // through callBackAreaInfoInfo and callBackBankList.
                        mPresenter.queryAreaList();
                        mPresenter.queryBankList(BaseApplication.sLoginInfo.userId);
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // After unbind the view fields are null, so callbacks that arrive later return early on
        // their null checks.
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.recharge_back, R.id.money_layout, R.id.update_button, R.id.bank_update})
    public void loginPageClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_back:    //返回键
                finish();
                break;
            case R.id.money_layout:     //选择银行名字
                // The which < length check keeps the array read in range before the chosen name is
                // shown.
                new AlertDialog.Builder(this).setItems(BANK_NAME, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which < BANK_NAME.length) {
                            mSelectedBankName.setText(BANK_NAME[which]);
                        }
                    }
                }).show();
                break;
            case R.id.update_button:    //更新用户银行卡信息
                // Checks stop at the first empty field, in the order mSubBankNameET, mBankCardET,
                // mTransPswET, each with its own toast.
                final String subBankName = mSubBankNameET.getText().toString();
                if ("".equals(subBankName)) {
                    FileUtils.showToast(this, "请输入开户行");
                    break;
                }
                final String bankCard = mBankCardET.getText().toString();
                if ("".equals(bankCard)) {
                    FileUtils.showToast(this, "请输入银行卡号");
                    break;
                }
                final String transPsw = mTransPswET.getText().toString();
                if ("".equals(transPsw)) {
                    FileUtils.showToast(this, "请输入交易密码");
                    break;
                }
                // sLoginInfo is static and is read by the worker below; if it is null the user is
                // sent to LoginActivity while this page stays open.
                if (BaseApplication.sLoginInfo != null) {
                    showLoad();
                    BaseApplication.postRunOnShortTaskThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Only a card with status "已绑定" is updated, with the bank and
                                    // branch as edited. Any other state, or no card, goes through
                                    // binding.
                                    if (mUserBank != null && "已绑定".equals(mUserBank.cardStatus)) {
                                        mPresenter.updateBankCard(mUserBank.id, mSelectedBankName.getText().toString(), subBankName, bankCard, transPsw, provinceNo, cityNo);
                                    } else {
                                        // Binding sends the bank name picked in the dialog and the
                                        // mSubBankNameET text as the last two arguments.
                                        mPresenter.bindBankCard(BaseApplication.sLoginInfo.userId, BaseApplication.sLoginInfo.cellPhone, BaseApplication.sLoginInfo.realName, transPsw, bankCard, provinceNo, cityNo, mSelectedBankName.getText().toString(), subBankName);
                                    }
                                }
                            }
                    );
                } else {
                    FileUtils.showToast(this, "登录失效，请重新登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.bank_update:  //填写银行卡信息
                // A card whose status is "正在变更" or "审核中" cannot be edited, and its status is put
                // into the toast. Otherwise the form is shown and, when a card exists, filled with
                // its bank, branch and number, so those values are sent unless the user changes
                // them; the trade password is never prefilled.
                if (mUserBank != null && ("正在变更".equals(mUserBank.cardStatus) || "审核中".equals(mUserBank.cardStatus))) {
                    FileUtils.showToast(this, "银行卡" + mUserBank.cardStatus + "，不能修改");
                } else {
                    mFillBankLayout.setVisibility(View.VISIBLE);
                    mHasBankLayout.setVisibility(View.GONE);
                    if (mUserBank != null) {
                        mSelectedBankName.setText(mUserBank.bankName);
                        mSubBankNameET.setText(mUserBank.branchBankName);
                        mBankCardET.setText(mUserBank.cardNo);
                    }
                }

                break;
        }
    }

    @Override
    public void callBackUpdateInfo(String[] info) {
        // A "1" in info[0] means success: toast and close the page. Any other code shows info[1]
        // as the message, and null info only hides the loader.
        hideLoad();
        if (info != null) {
            if ("1".equals(info[0])) {
                FileUtils.showToast(this, "银行卡绑定成功");
                finish();
            } else {
                FileUtils.showToast(this, info[1]);
            }
        }
    }

    @Override
    public void callBackUpdateBindInfo(String[] info) {
        // Same contract as callBackUpdateInfo, with an update-success toast.
        hideLoad();
        if (info != null) {
            if ("1".equals(info[0])) {
                FileUtils.showToast(this, "银行卡更新成功");
                finish();
            } else {
                FileUtils.showToast(this, info[1]);
            }
        }
    }

    @Override
    public void callBackUpdatePhone(String[] info) {

    }

    @Override
    public void callBackBankList(UserBankList result) {
        // Only the first card in the list is used. With an empty or null list the entry form is
        // shown; a null result leaves both layouts as they are.
        hideLoad();
        if (result != null) {
            if (result != null && result.bankList != null && result.bankList.size() > 0) {
                mUserBank = result.bankList.get(0);
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views are null after unbind, so a result arriving after the page is
                        // destroyed is dropped.
                        if (mFillBankLayout == null) { return; }
                        mFillBankLayout.setVisibility(View.GONE);
                        mHasBankLayout.setVisibility(View.VISIBLE);
                        mBankName.setText(mUserBank.bankName);
                        mBankStatus.setText(mUserBank.cardStatus);
                        mBankAdd.setText(mUserBank.branchBankName);
                        mBankCardNo.setText(mUserBank.cardNo);
                    }
                });
            } else {
                BaseApplication.postRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFillBankLayout == null) { return; }
                        mFillBankLayout.setVisibility(View.VISIBLE);
                        mHasBankLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public void callBackAreaInfoInfo(ArrayList<AreaList> infos) {
        // Null or empty area data leaves mAreaInfos and the province spinner unchanged.
        if (infos != null && infos.size() > 0) {
            mAreaInfos = infos;
            BaseApplication.postRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (provinceSpinner == null) { return; }
                    // Names are copied in list order; ProvinceSelectedListener relies on position
                    // i mapping to mAreaInfos.get(i).
                    provinceString = new String[mAreaInfos.size()];
                    for (int i = 0; i < mAreaInfos.size(); i++) {
                        provinceString[i] = mAreaInfos.get(i).provinceName;
                    }
                    provinceAdapter = new ArrayAdapter<String>(UpdateBankCardPageActivity.this, android.R.layout.simple_spinner_item, provinceString);
                    provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    provinceSpinner.setAdapter(provinceAdapter);
                    provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(UpdateBankCardPageActivity.this));  //给下拉框设置ProvinceSelectedListener监听器
                    provinceSpinner.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // 省份选择监听
    class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * Used to build the city adapter; the activity passes itself.
         */
        Context context;

        public ProvinceSelectedListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // A position past the loaded list sets provinceNo to the fixed "2" and leaves
            // mSelectProvince and the city spinner as they were. Otherwise the province id is
            // stored and the city spinner gets a new adapter and listener from that province's
            // cities; picking position 1 whose cities are [A, B] gives cityString {A, B}.
            if (position >= mAreaInfos.size()) {
                provinceNo = "2";
            } else {
                mSelectProvince = position;
                String provinceName = provinceString[position];
                ArrayList<AreaCity> cityList = mAreaInfos.get(position).cities;
                provinceNo = mAreaInfos.get(position).provinceId;
                cityString = new String[cityList.size()];
                for (int i = 0; i < cityList.size(); i++) {
                    cityString[i] = cityList.get(i).cityName;
                }
                cityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cityString);
                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                citySpinner.setAdapter(cityAdapter);
                citySpinner.setOnItemSelectedListener(new CitySelectedListener());  //当省份选定时，启用城市的下拉框。
                citySpinner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

    //城市选择监听
    class CitySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Looks the city up in the province stored in mSelectProvince; with province 1 holding
            // two cities, position 1 gives cities.get(1).cityId. A position beyond that list falls
            // back to the fixed "52".
            if (position < mAreaInfos.get(mSelectProvince).cities.size()) {
                cityNo = mAreaInfos.get(mSelectProvince).cities.get(position).cityId;
            } else {
                cityNo = "52";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
