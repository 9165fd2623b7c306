/*
 * Router interceptor that checks only the contract-add path. It lets navigation continue when the
 * stored role is agent_admin, and otherwise interrupts it with a permission error and shows a
 * toast if the origin is a Context. Every other path continues unchanged.
 */
package com.teltefen.crm.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.toast.ToastManager;
import com.teltefen.crm.util.ErrorFactory;

/**
 * <pre>
 *     desc   : 合同操作权限拦截器
 * </pre>
 */
@Interceptor(priority = 1)
public class ContractPermissionInterceptor implements IInterceptor {

    private DataRepository repository;

    @Override
    public void init(Context context) {
        // The repository is fetched here, so process relies on init having run first.
        repository = DataRepository.getInstance(context);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        switch (postcard.getPath()) {
            case "/business/crm/contract/add":
                boolean canOperator = repository.getRole().equals("agent_admin");
                if (canOperator) {
                    callback.onContinue(postcard);
                } else {
                    callback.onInterrupt(ErrorFactory.permissionDeniedError());
                }

                // The toast comes after the callback and only when a Context is available to build
                // the ToastManager.
                if (!canOperator && postcard.getOrigin() instanceof Context) {
                    ToastManager.getInstance((Context) Context.class.cast(postcard.getOrigin())).show("当前登录角色没有操作权限");
                }
                break;
            default:
                callback.onContinue(postcard);
                break;
        }
    }
}
