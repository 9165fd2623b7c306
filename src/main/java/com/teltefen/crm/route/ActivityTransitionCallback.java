/*
 * Router callback that, when informed of a navigation started from an Activity, posts a
 * TransitionRunnable to that Activity's UI thread to apply the app's slide transition. A missing
 * postcard or a non-Activity origin gets no animation.
 */
package com.teltefen.crm.route;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.ExecuteCallBack;
import com.alibaba.android.arouter.facade.template.ICallBack;

/**
 * 手动执行Activity动画
 */
@ExecuteCallBack
public class ActivityTransitionCallback implements ICallBack {
    @Override
    public void init(Context context) {

    }

    @Override
    public void inform(Postcard postcard) {
        if (postcard != null && postcard.getOrigin() instanceof Activity) {
            Activity activity = (Activity) postcard.getOrigin();
            activity.runOnUiThread(TransitionRunnable.create(activity));
        }
    }
}
