package com.ralsanex.DJW.model.repository;

import com.ralsanex.DJW.model.model.login.OnForgetPswInListener;

public interface ForgetPswPageRepository {
    public void findPsw(String phone, String password, String code, String resPassword, String appCode, OnForgetPswInListener onForgetPswInListener);
}
