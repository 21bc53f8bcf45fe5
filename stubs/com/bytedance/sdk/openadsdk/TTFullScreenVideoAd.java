// Stand-in for the Pangle/GroMore full-screen video ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd): shows a
// plain full-screen page; its close button ends the video and closes the ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public class TTFullScreenVideoAd {
    private final MediationAdManager manager = new MediationAdManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onSkippedVideo();

        void onVideoComplete();
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        StandInAdDialog.show(activity, "Full Screen AD", new StandInAdDialog.Events() {
            @Override
            public void onShow() {
                manager.markShown();
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onClose() {
                // Any close reports a finished video in this stub and onSkippedVideo is not
                // called; the SDK reports a skip when the video is closed early.
                if (listener == null) return;
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }
}
