/*
 * Receives the result of a WeChat payment and forwards it to the mall screens. onCreate creates
 * the API object and hands it the launching intent, and onNewIntent does the same for later
 * intents. The API calls onResp. For payment responses, onResp parses the extra data string, emits
 * a WXPayResult on MallViewModel.wxPayResults, and then finishes.
 */
package com.user.wisdomOral.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.WXPayResult
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.viewmodel.MallViewModel
import kotlinx.coroutines.launch
import ynby.mvvm.core.ext.debug

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp) {
        println("onResp:$baseResp")
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ("onPayFinish,errCode=" + baseResp.errCode).debug()
            // The extra data holds parts joined by "#", and the first part must parse as an Int.
            // For example, "12#abc" emits WXPayResult(12, "abc", errCode), "x#abc" emits nothing,
            // and "1#2#3" uses only "1" and "2".
            val resp = intent.getStringExtra("_wxapi_payresp_extdata")
            if (resp?.contains("#") == true) {
                val res = resp.split("#".toRegex()).toTypedArray()
                if (res.size < 2) {
                    return
                }
                val first = res[0].toIntOrNull()
                if (first != null) {
                    val second = res[1]
                    lifecycleScope.launch {
                        MallViewModel.wxPayResults.emit(WXPayResult(first, second, baseResp.errCode))
                    }
                }
            }
            // Finish is reached for every payment response that does not return early, even when
            // nothing was emitted. Responses of other types leave the activity open.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_pay_entry)
        api = WXAPIFactory.createWXAPI(this, WX_ID, false)
        // If handleIntent throws, the error is only printed, and the activity stays open showing
        // its layout.
        try {
            val intent = intent
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }
}
