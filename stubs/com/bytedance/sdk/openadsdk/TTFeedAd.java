// Stand-in for the Pangle/GroMore feed ad (com.bytedance.sdk.openadsdk.TTFeedAd): a plain large-picture ad with
// no image to fetch; its dislike dialog reports "not interested" to the app's callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.Collections;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final TTAdDislike dislike = new TTAdDislike();

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike.setDislikeInteractionCallback(callback);
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
    }

    public void render() {
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }
}
