/*
 * Binds LoginActivity's views from an inflated layout and routes clicks on eight views to
 * LoginActivity.onClick. The constructor looks up each required id in source and stores the two
 * edit fields and the login button in the activity's fields. It also keeps each clickable view in
 * a private field so unbind can detach its listener. unbind reverses all of this and clears
 * target, and a second call throws IllegalStateException. Every listener is a
 * DebouncingOnClickListener, so a burst of taps within one frame reaches onClick once.
 */
package com.teltefen.crm.business.mine.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * Each clickable view is held here so unbind can remove its listener without another lookup.
     */
    private View viewLogin;
    private View viewForgetPwd;
    private View viewHangzhouA;
    private View viewHangzhouB;
    private View viewAgents;
    private View viewAgentsDirector;
    private View viewSales;
    private View viewSalesManager;

    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an
        // AppCompatEditText. The description string names the field in that error.
        target.mEditUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'mEditUsername'", AppCompatEditText.class);
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", AppCompatEditText.class);
        // The login button is both a bound field and a click source, so it is found once as a
        // plain View and then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forgetpwd, "method 'onClick'");
        viewForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The six quick-fill buttons are bound even though LoginActivity hides them. Their ids
        // must still exist in the layout, or construction fails.
        view = Utils.findRequiredView(source, R.id.btn_hangzhoua, "method 'onClick'");
        viewHangzhouA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hangzhoub, "method 'onClick'");
        viewHangzhouB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agents, "method 'onClick'");
        viewAgents = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agentsdirector, "method 'onClick'");
        viewAgentsDirector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sales, "method 'onClick'");
        viewSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_salesmanager, "method 'onClick'");
        viewSalesManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag, so a second unbind fails here instead of dereferencing
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditUsername = null;
        target.mEditPassword = null;
        target.mBtnLogin = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewForgetPwd.setOnClickListener(null);
        viewForgetPwd = null;
        viewHangzhouA.setOnClickListener(null);
        viewHangzhouA = null;
        viewHangzhouB.setOnClickListener(null);
        viewHangzhouB = null;
        viewAgents.setOnClickListener(null);
        viewAgents = null;
        viewAgentsDirector.setOnClickListener(null);
        viewAgentsDirector = null;
        viewSales.setOnClickListener(null);
        viewSales = null;
        viewSalesManager.setOnClickListener(null);
        viewSalesManager = null;
        this.target = null;
    }
}
