/*
 * Receives the result of a WeChat login request. onCreate creates the API object. onNewIntent
 * stores the incoming intent and passes it to the API, which then calls onReq or onResp. On a
 * successful auth response, onResp puts the authorization code into
 * LoginViewModel.messageLiveData, and the activity closes after any response.
 */
package com.user.wisdomOral.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.viewmodel.LoginViewModel

class WXEntryActivity : WXCallbackActivity() {

    companion object {
        private const val TAG = "TAG"
    }

    private lateinit var wxApi: IWXAPI

    override fun onResp(resp: BaseResp?) {
        Log.d(TAG, "onResp:" + Gson().toJson(resp))
        Log.d(TAG, "onResp-type:" + resp?.type)
        // Only an auth response with ERR_OK supplies a code. Any other type or error code skips
        // straight to finish, so cancelled or denied logins publish nothing.
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val authResp = resp as SendAuth.Resp
            LoginViewModel.messageLiveData.value = authResp.code
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        Log.d(TAG, "onReq:" + Gson().toJson(req) + " ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, WX_ID, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must run before handleIntent so that getIntent returns this new intent rather
        // than the one that first started the activity.
        setIntent(intent)
        wxApi.handleIntent(getIntent(), this)
    }
}
