/*
 * Sends a password-reset request to WsRequest under a fixed action name, with the user id, the new
 * password and its confirmation, an update type and an SMS code. A non-null string array goes to
 * onLoadSucess and a null result to onLoadFiler.
 */
package com.ralsanex.DJW.model.model.login;

import com.ralsanex.DJW.model.repository.ForgetPswPageRepository;
import com.ralsanex.DJW.model.webserviceXml.WsRequest;

public class ForgetPswPageRepositoryImpl implements ForgetPswPageRepository {

    @Override
    public void findPsw(String userId, String password, String confirmPassword, String updateType , String smsCode , final OnForgetPswInListener listener) {
        String[] forgetPswInfo = WsRequest.findPsw("forgotPassword", userId ,password , confirmPassword , updateType , smsCode);
        if(forgetPswInfo != null) {
            listener.onLoadSucess(forgetPswInfo);
        }else {
            listener.onLoadFiler();
        }
    }
}
