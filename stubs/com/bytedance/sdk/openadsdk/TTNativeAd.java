// Stand-in for the Pangle/GroMore native ad base (com.bytedance.sdk.openadsdk.TTNativeAd): the views the app
// registers are its placeholder; shown once they are on screen, clicked on a tap.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import java.util.List;

public class TTNativeAd {
    private final MediationAdManager manager = new MediationAdManager();

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public MediationAdManager getMediationManager() {
        return manager;
    }

    /**
     * These four getters give fixed text in this stub; the SDK returns the loaded ad's own values.
     */
    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDescription() {
        return "A placeholder in place of an ad";
    }

    public String getSource() {
        return "AD";
    }

    public String getButtonText() {
        return "Open";
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> {
                if (listener != null) listener.onAdClicked(view, this);
            });
        }
        for (View v : creativeViews) {
            v.setOnClickListener(view -> {
                if (listener != null) listener.onAdCreativeClick(view, this);
            });
        }
        Runnable shown = () -> {
            manager.markShown();
            if (listener != null) listener.onAdShow(this);
        };
        // This stub counts the ad as shown once it is attached; the SDK waits until it is visible
        // on screen.
        if (container.isAttachedToWindow()) {
            shown.run();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
