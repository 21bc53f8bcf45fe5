// Stand-in for the Pangle/GroMore reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): shows a plain
// full-screen page; closing it counts as watched to the end, so the reward is verified before the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public class TTRewardVideoAd {
    private final MediationAdManager manager = new MediationAdManager();
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAdDialog.show(activity, "Reward Video AD", new StandInAdDialog.Events() {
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
                // Any close counts as a full watch and grants the reward in this stub; the SDK
                // grants it only once its reward condition is met.
                if (listener == null) return;
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        });
    }
}
