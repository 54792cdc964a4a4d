/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.weixin.view.WXCallbackActivity), which is
 * not available here. The base of the app's WXEntryActivity: an open Activity implementing the
 * WeChat SDK's IWXAPIEventHandler. onCreate hands the intent WeChat started it with to the WeChat
 * API, which calls onReq/onResp. It passes nothing to a share service: onResp closes the screen and
 * onReq does nothing; subclasses override both.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
