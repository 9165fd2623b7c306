package com.teltefen.crm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.teltefen.crm.data.event.EventBus;
import com.teltefen.crm.data.event.PayResultEvent;

/**
 * WeChat hands its pay result to this screen (the name its SDK requires); the result goes on to
 * WechatStrategy as a PayResultEvent, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is paid; WeChat may send no message with a failure (a cancel, say)
            EventBus.getInstance().post(new PayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK,
                    TextUtils.isEmpty(resp.errStr) ? "支付失败" : resp.errStr));
        }
        finish();
    }
}
