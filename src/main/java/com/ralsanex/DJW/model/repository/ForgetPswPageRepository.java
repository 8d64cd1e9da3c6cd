/*
 * Declares one password-reset call that takes the new password twice and an SMS code, and answers
 * through its listener.
 */
package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.login.OnForgetPswInListener;

public interface ForgetPswPageRepository {
    public void findPsw(String userId, String password, String confirmPassword, String updateType, String smsCode, OnForgetPswInListener onForgetPswInListener);
}
