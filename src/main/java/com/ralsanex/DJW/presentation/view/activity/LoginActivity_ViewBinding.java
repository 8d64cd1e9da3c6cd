/*
 * Connects a LoginActivity to its layout by storing six views on its fields and sending clicks on
 * four of them to loginPageClick. unbind reverses this. The constructor looks up each id under
 * source, casts the view to the field's type and assigns it to the activity. For clickable views
 * it also keeps its own reference and attaches a listener. unbind may run once; after that target
 * is null and a further call throws.
 */
package com.ralsanex.DJW.presentation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.presentation.view.views.EditTextWithDel;

/**
 * The type parameter allows the binding to fill the fields of LoginActivity subclasses as well.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;
    /**
     * These four fields keep the clickable views so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View loginBackView;
    private View loginRegisterView;
    private View loginForgetPswView;
    private View loginButtonView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Throws if login_back is missing; the description string only names the field and method
        // in the error.
        view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
        target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
        loginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        // The register, forget-password and login views are wired the same way, so loginPageClick
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.login_register, "field 'mRegisterView' and method 'loginPageClick'");
        target.mRegisterView = Utils.castView(view, R.id.login_register, "field 'mRegisterView'", TextView.class);
        loginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        // The two input fields have no click handler, so they are found and cast in one call and
        // no reference is kept.
        target.mUserNameEV = Utils.findRequiredViewAsType(source, R.id.login_user_ev, "field 'mUserNameEV'", EditTextWithDel.class);
        target.mUserPswEV = Utils.findRequiredViewAsType(source, R.id.login_pw_ev, "field 'mUserPswEV'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.login_forget_psw, "field 'mForgetPswTv' and method 'loginPageClick'");
        target.mForgetPswTv = Utils.castView(view, R.id.login_forget_psw, "field 'mForgetPswTv'", TextView.class);
        loginForgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'loginPageClick'");
        target.mLoginButton = Utils.castView(view, R.id.login_button, "field 'mLoginButton'", LinearLayout.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here rather than failing on the view references nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBackView = null;
        target.mRegisterView = null;
        target.mUserNameEV = null;
        target.mUserPswEV = null;
        target.mForgetPswTv = null;
        target.mLoginButton = null;

        // Removing the listeners drops the views' references to target, which each anonymous
        // listener captures.
        loginBackView.setOnClickListener(null);
        loginBackView = null;
        loginRegisterView.setOnClickListener(null);
        loginRegisterView = null;
        loginForgetPswView.setOnClickListener(null);
        loginForgetPswView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;

        // Nulled last to mark the bindings as cleared.
        this.target = null;
    }
}
