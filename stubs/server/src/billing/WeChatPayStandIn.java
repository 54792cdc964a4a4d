/*
 * Billing stand-in for the WeChat app, which is not installed under Robolectric: the served WeChat SDK
 * then refuses every request (sendReq fails its app check, handleIntent its checksum), so a payment could
 * never end. Used as a Robolectric shadow of the SDK's WXAPIFactory (with instrumentedPackages
 * "com.tencent.mm.opensdk.openapi"), it hands out an IWXAPI with the two members the app calls:
 * sendReq of a PayReq answers the way WeChat reports a payment that was not made, by opening the app's
 * <package>.wxapi.WXPayEntryActivity with a PayResp of errCode ERR_COMM and the request's extData;
 * handleIntent reads that PayResp back to the handler. It never answers paid.
 */
package billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WXAPIFactory.class)
public class WeChatPayStandIn {

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        return api(context.getApplicationContext());
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return api(context.getApplicationContext());
    }

    private static IWXAPI api(Context app) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "sendReq":
                    return args[0] instanceof PayReq && answerUnpaid(app, (PayReq) args[0]);
                case "handleIntent":
                    return handle((Intent) args[0], (IWXAPIEventHandler) args[1]);
                default:
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 0 : null;
            }
        });
    }

    private static boolean answerUnpaid(Context app, PayReq req) {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.errStr = "未支付";
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String pkg = app.getPackageName();
        app.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    private static boolean handle(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
        handler.onResp(new PayResp(extras));
        return true;
    }
}
