// Stand-in for the Pangle/GroMore splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): its view is a plain
// placeholder; shown when put in its container, clicked on a tap, closed by its close button.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationAdManager manager = new MediationAdManager();
    private SplashAdListener listener;
    private StandInViews views;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub returns a placeholder panel, unlike the SDK, which returns the loaded splash
     * creative.
     */
    public View getSplashView() {
        if (views == null) {
            views = new StandInViews(context, "Splash AD", Color.rgb(0x1E, 0x3A, 0x8A));
            views.body.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClick(this);
            });
            views.close.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
        }
        return views.root;
    }

    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        if (container == null) {
            return;
        }
        if (view.getParent() != container) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
        }
        manager.markShown();
        if (listener != null) listener.onSplashAdShow(this);
    }
}
