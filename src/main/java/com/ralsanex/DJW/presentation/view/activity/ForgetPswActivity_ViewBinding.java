/*
 * Connects a ForgetPswActivity to its layout by storing nine views on its fields and sending
 * clicks on five of them to its loginPageClick method. unbind undoes this. The constructor looks
 * up each id under the given source view, casts the view to the field's type and assigns it to the
 * target. For each clickable view it also keeps a reference of its own, so unbind can remove the
 * listener. unbind may run only once after construction: a second call finds target null and
 * throws.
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
 * The type parameter lets the same binding fill the fields of any subclass of ForgetPswActivity.
 */
public class ForgetPswActivity_ViewBinding<T extends ForgetPswActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here means the bindings have already been
     * cleared.
     */
    protected T target;
    /**
     * This and the next four fields keep the clickable views so unbind can detach their listeners
     * after the activity's own fields are nulled.
     */
    private View loginBackView;
    private View loginSetupPswView;
    private View transSetupPswView;
    private View sendCodeView;
    private View registerButtonView;
    @UiThread
    public ForgetPswActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing under source; the description string only
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.login_back, "field 'mBackView' and method 'loginPageClick'");
        // castView throws if the view found for login_back is not an ImageView.
        target.mBackView = Utils.castView(view, R.id.login_back, "field 'mBackView'", ImageView.class);
        loginBackView = view;
        // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double
        // tap calls loginPageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // All five listeners call the same method and pass the clicked view, so the
                // activity tells them apart by view id.
                target.loginPageClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_setup_psw, "field 'mLoginPswTv' and method 'loginPageClick'");
        target.mLoginPswTv = Utils.castView(view, R.id.login_setup_psw, "field 'mLoginPswTv'", TextView.class);
        loginSetupPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.trans_setup_psw, "field 'mTransPswTv' and method 'loginPageClick'");
        target.mTransPswTv = Utils.castView(view, R.id.trans_setup_psw, "field 'mTransPswTv'", TextView.class);
        transSetupPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call; no extra reference is kept because there is no listener to remove.
        target.mUserNameEV = Utils.findRequiredViewAsType(source, R.id.login_user_ev, "field 'mUserNameEV'", EditTextWithDel.class);
        target.mSmsCodeEV = Utils.findRequiredViewAsType(source, R.id.login_pw_ev, "field 'mSmsCodeEV'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCodeTv' and method 'loginPageClick'");
        target.mSendCodeTv = Utils.castView(view, R.id.send_code, "field 'mSendCodeTv'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.loginPageClick(p0);
            }
        });
        target.mNewPsw = Utils.findRequiredViewAsType(source, R.id.new_user_psw, "field 'mNewPsw'", EditTextWithDel.class);
        target.mConfirmNewPsw = Utils.findRequiredViewAsType(source, R.id.confirm_new_user_psw, "field 'mConfirmNewPsw'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.register_button, "field 'mSubmitButton' and method 'loginPageClick'");
        target.mSubmitButton = Utils.castView(view, R.id.register_button, "field 'mSubmitButton'", LinearLayout.class);
        registerButtonView = view;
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
        // Guards against a second unbind, which would otherwise fail on the nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields stops the activity from holding on to its views after unbind.
        target.mBackView = null;
        target.mLoginPswTv = null;
        target.mTransPswTv = null;
        target.mUserNameEV = null;
        target.mSmsCodeEV = null;
        target.mSendCodeTv = null;
        target.mNewPsw = null;
        target.mConfirmNewPsw = null;
        target.mSubmitButton = null;

        // Each anonymous listener captures target, so clearing the listeners drops the views' hold
        // on the activity before the references are dropped.
        loginBackView.setOnClickListener(null);
        loginBackView = null;
        loginSetupPswView.setOnClickListener(null);
        loginSetupPswView = null;
        transSetupPswView.setOnClickListener(null);
        transSetupPswView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;

        // Cleared last; from here on a further unbind call throws.
        this.target = null;
    }
}
