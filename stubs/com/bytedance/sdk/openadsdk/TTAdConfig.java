// Stand-in for the Pangle/GroMore SDK init config (com.bytedance.sdk.openadsdk.TTAdConfig): app id only.
package com.bytedance.sdk.openadsdk;

/**
 * build() checks nothing; a missing id fails only at TTAdSdk.start.
 */
public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
