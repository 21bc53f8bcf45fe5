// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served SDK's classes fail Robolectric's bytecode
// verifier (no stack map frames). Here the WeChat app is never installed: nothing is sent, nothing comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler) {
                // Only the WeChat app's own reply intents carry a response; none ever comes here.
                return false;
            }

            @Override
            public boolean sendReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
                // WeChat is not installed: the request cannot be handed over.
                return false;
            }
        };
    }
}
