/*
 * Receives callbacks from the WeChat Open SDK. onCreate builds an IWXAPI from the wechat_app_id
 * string and hands it the launching intent, and onNewIntent does the same for intents delivered to
 * a running instance. The SDK then calls onResp: for type-5 responses the error code is logged and
 * the activity finishes, while other types leave it open. onReq ignores requests.
 */
package com.dn.pay.ali.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.camera.littlesweets.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.d("MicroMsg" , "WXEntryActivity onCreate");
        // onNewIntent calls wxApi without a null check or try block, so it relies on this
        // assignment.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("MicroMsg", "onNewIntent");
        // setIntent keeps getIntent() in step with the intent just handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        android.util.Log.d("MicroMsg"  , "onPayFinish, errCode = " +
           baseResp.errCode);

        // 5: pay response type
        if (baseResp.getType() == 5) {
            String message = null;
            // Codes other than -2, 0 and -1 match no case and log nothing more, but still reach
            // finish().
            switch (baseResp.errCode){
                case -2:
                    message = "onResp: resp.errCode = -2  用户取消";
                    android.util.Log.d("MicroMsg",message);
                    break;
                case 0:
                    message = "onResp: resp.errCode = 0   支付成功";
                    android.util.Log.d("MicroMsg",message);
                    break;
                case -1:
                    message = "onResp: resp.errCode = -1  支付错误";
                    android.util.Log.d("MicroMsg",message);
                    break;
            }
            finish();
        }
    }
}
