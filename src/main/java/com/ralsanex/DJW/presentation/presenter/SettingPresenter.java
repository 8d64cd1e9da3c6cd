/*
 * Connects several settings screens to one SettingPageRepository and to a few direct WsRequest
 * calls. Each constructor stores exactly one view and creates its own SettingPageRepositoryImpl,
 * leaving every other view field null. A caller should therefore only invoke the methods whose
 * callbacks target the view it passed in. The listener-based methods give the repository an
 * anonymous listener that forwards a success result to the matching view callback, or forwards
 * null on failure. validateUser, sendCode and sendNewCode instead return the WsRequest result
 * straight to the caller.
 */
package com.ralsanex.DJW.presentation.presenter;

import com.ralsanex.DJW.model.model.Setting.AboutCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.AreaListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.BankListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.CashListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.RatingListCallBackInListener;
import com.ralsanex.DJW.model.model.Setting.SettingPageRepositoryImpl;
import com.ralsanex.DJW.model.model.Setting.UpdatePswCallBackInListener;
import com.ralsanex.DJW.model.model.wsRequestModel.AboutInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.AreaList;
import com.ralsanex.DJW.model.model.wsRequestModel.CashInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.RatingInfoCallBack;
import com.ralsanex.DJW.model.model.wsRequestModel.UserBankList;
import com.ralsanex.DJW.model.repository.SettingPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;
import com.ralsanex.DJW.presentation.application.BaseApplication;
import com.ralsanex.DJW.presentation.common.FileUtils;
import com.ralsanex.DJW.presentation.view.iview.IAreaInfoView;
import com.ralsanex.DJW.presentation.view.iview.IBindInfoView;
import com.ralsanex.DJW.presentation.view.iview.ICallbackBanksPageView;
import com.ralsanex.DJW.presentation.view.iview.ICashInfoView;
import com.ralsanex.DJW.presentation.view.iview.IRatingInfoView;
import com.ralsanex.DJW.presentation.view.iview.ISettingPageView;
import com.ralsanex.DJW.presentation.view.iview.IUpdatePswPageView;

import java.util.ArrayList;

public class SettingPresenter implements Presenter {

    /**
     * Each presenter gets its own repository instance, created in whichever constructor ran.
     */
    private SettingPageRepository mRepository;
    /**
     * Set only by the ISettingPageView constructor and used only by queryAboutUs.
     */
    private ISettingPageView      mView;
    /**
     * Target for updatePsw, updateCellPhone, bindBankCard, updateBankCard and queryBankList, and
     * the fallback target in queryAreaList.
     */
    private IUpdatePswPageView    mUpdateView;
    private IBindInfoView         mBindInfoView;
    private ICallbackBanksPageView mFindBankView;
    private IRatingInfoView mRatingInfoView;
    private ICashInfoView mCashInfoView;
    private IAreaInfoView mAreaInfoView;

    /**
     * The constructors are overloads chosen by the static type of the argument. An object whose
     * type implements two of these view interfaces must be cast to one of them, or the call will
     * not compile as ambiguous.
     */
    public SettingPresenter(ISettingPageView view) {
        mView = view;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(IUpdatePswPageView updateView) {
        mUpdateView = updateView;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(IBindInfoView bindInfoView) {
        mBindInfoView = bindInfoView;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(ICallbackBanksPageView findBankView) {
        mFindBankView = findBankView;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(IAreaInfoView areaInfoView) {
        mAreaInfoView = areaInfoView;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(IRatingInfoView ratingInfoView) {
        mRatingInfoView = ratingInfoView;
        mRepository = new SettingPageRepositoryImpl();
    }

    public SettingPresenter(ICashInfoView cashInfoView) {
        mCashInfoView = cashInfoView;
        mRepository = new SettingPageRepositoryImpl();
    }


    /**
     * The lifecycle hooks are empty, so destroy neither clears the view reference nor cancels a
     * pending repository request.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * A failed load is passed on as null, so callBackAboutInfo must accept null.
     */
    public void queryAboutUs() {
        mRepository.queryAboutUs(new AboutCallBackInListener() {
            @Override
            public void onLoadSucess(AboutInfo result) {
                mView.callBackAboutInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mView.callBackAboutInfo(null);
            }
        });
    }

    /**
     * No comparison of newPsw with confirmPsw happens here; all five strings go to the repository
     * unchanged.
     */
    public void updatePsw(String userId, String type, String newPsw, String oldPsw, String confirmPsw) {
        mRepository.updatePsw(userId, type, newPsw, oldPsw, confirmPsw, new UpdatePswCallBackInListener() {
            @Override
            public void onLoadSucess(String[] result) {
                // The String[] is handed over as received, and null on the failure path is the
                // only failure signal the view gets.
                mUpdateView.callBackUpdateInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mUpdateView.callBackUpdateInfo(null);
            }
        });
    }

    public void updateCellPhone(String userId, String oldPhone, String newPhone, String confirmCode, String newCode){
        // Calls the repository's updatePhone and reports through callBackUpdatePhone rather than
        // callBackUpdateInfo, so the view can tell a phone result from a password result.
        mRepository.updatePhone(userId, oldPhone, newPhone, confirmCode, newCode, new UpdatePswCallBackInListener() {
            @Override
            public void onLoadSucess(String[] result) {
                mUpdateView.callBackUpdatePhone(result);
            }

            @Override
            public void onLoadFiler() {
                mUpdateView.callBackUpdatePhone(null);
            }
        });
    }

    /**
     * Uses the same callback as updatePsw. A view that issues both cannot tell which request a
     * result answers.
     */
    public void bindBankCard(String userId, String cellPhone, String cardUserName, String password,
                             String bankCard, String province, String city, String bankName, String subBankName) {
        mRepository.bindBankCard(userId, cellPhone, cardUserName, password, bankCard, province, city,
                bankName, subBankName,  new UpdatePswCallBackInListener() {
                    @Override
                    public void onLoadSucess(String[] result) {
                        mUpdateView.callBackUpdateInfo(result);
                    }

                    @Override
                    public void onLoadFiler() {
                        mUpdateView.callBackUpdateInfo(null);
                    }
                });
    }

    /**
     * The card is identified by bankId rather than userId, and results arrive through
     * callBackUpdateBindInfo.
     */
    public void updateBankCard(String bankId, String bankName, String subBankName,
                               String bankCard, String dealpwd, String bankProvince, String bankCity) {
        mRepository.updateBankCard(bankId, bankName, subBankName, bankCard, dealpwd, bankProvince, bankCity, new UpdatePswCallBackInListener() {

                    @Override
                    public void onLoadSucess(String[] result) {
                        mUpdateView.callBackUpdateBindInfo(result);
                    }

                    @Override
                    public void onLoadFiler() {
                        mUpdateView.callBackUpdateBindInfo(null);
                    }
                });
    }

    /**
     * Unlike the listener methods, this returns the WsRequest result directly to the caller.
     */
    public String validateUser(String userId) {
        String result = WsRequest.validateUser("realNameValidate", userId);

        // With no cached login, the result is only returned, and nothing is stored or written to
        // file.
        if (BaseApplication.sLoginInfo != null) {
            BaseApplication.sLoginInfo.validateStatus = result;
            // Writing the file after updating the field keeps the persisted validateStatus equal
            // to the in-memory one.
            FileUtils.updateLoginInfoFile(BaseApplication.sLoginInfo);
        }

        return result;
    }

    /**
     * Returns the WsRequest array unchanged. The same "sendCode" action name is also used by
     * sendNewCode, which goes through a different WsRequest method.
     */
    public String[] sendCode(String cellPhone) {
        return WsRequest.sendCode("sendCode", cellPhone);
    }

    public String[] sendNewCode(String newPhone) {
        return WsRequest.sendNewCode("sendCode", newPhone);
    }

    /**
     * Results go to mBindInfoView, which is non-null only when the presenter was built with the
     * IBindInfoView constructor.
     */
    public void bindUserInfo(String userId, String realName,
                             String cardType, String cardNo,
                             String cellphone, String smsCode) {
        mRepository.bindUserInfo(userId, realName, cardType, cardNo, cellphone, smsCode, new UpdatePswCallBackInListener() {
            @Override
            public void onLoadSucess(String[] result) {
                mBindInfoView.callBackBindInfoInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mBindInfoView.callBackBindInfoInfo(null);
            }
        });
    }

    /**
     * The bank list is delivered to mUpdateView, so this needs the IUpdatePswPageView constructor.
     */
    public void queryBankList(String userId) {
        mRepository.queryBankList(userId, new BankListCallBackInListener() {
            @Override
            public void onLoadSucess(UserBankList result) {
                mUpdateView.callBackBankList(result);
            }

            @Override
            public void onLoadFiler() {
                mUpdateView.callBackBankList(null);
            }
        });
    }

    /**
     * pageNum is a String and is passed through without parsing; the same holds for queryCashList.
     */
    public void queryRatingList(String userId, String pageNum) {
        mRepository.queryRatingList(userId, pageNum, new RatingListCallBackInListener() {
            @Override
            public void onLoadSucess(RatingInfoCallBack result) {
                mRatingInfoView.callBackRatingInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mRatingInfoView.callBackRatingInfo(null);
            }
        });
    }

    public void queryCashList(String userId, String pageNum) {
        mRepository.queryCashList(userId, pageNum, new CashListCallBackInListener() {
            @Override
            public void onLoadSucess(ArrayList<CashInfo> result) {
                mCashInfoView.callBackCashInfoInfo(result);
            }

            @Override
            public void onLoadFiler() {
                mCashInfoView.callBackCashInfoInfo(null);
            }
        });
    }

    /**
     * Area results go to the area view, or to the update view when built with that constructor.
     */
    public void queryAreaList() {
        mRepository.queryAreaList(new AreaListCallBackInListener() {
            @Override
            public void onLoadSucess(ArrayList<AreaList> result) {
                // The choice is made when the callback runs. Only the area-view and update-view
                // constructors leave a non-null target for one of these branches.
                if (mAreaInfoView != null) {
                    mAreaInfoView.callBackAreaInfoInfo(result);
                } else {
                    mUpdateView.callBackAreaInfoInfo(result);
                }
            }

            @Override
            public void onLoadFiler() {
                if (mAreaInfoView != null) {
                    mAreaInfoView.callBackAreaInfoInfo(null);
                } else {
                    mUpdateView.callBackAreaInfoInfo(null);
                }
            }
        });
    }

}
