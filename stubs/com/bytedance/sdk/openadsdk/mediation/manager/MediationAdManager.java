// Stand-in for the GroMore mediation managers of loaded ads (splash, reward, full-screen, native):
// ready once loaded, a fixed stand-in eCPM once shown, plain (not express) native rendering with dislike.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdManager {
    private boolean shown;

    public boolean isReady() {
        return true;
    }

    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? new MediationAdEcpmInfo("100") : null;
    }

    public boolean hasDislike() {
        return true;
    }

    public boolean isExpress() {
        return false;
    }
}
