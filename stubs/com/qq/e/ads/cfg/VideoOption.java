// Stand-in for the Tencent GDT ad SDK video option (com.qq.e.ads.cfg.VideoOption), passed to the GroMore
// mediation as an extra; kept, not used.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private final boolean autoPlayMuted;
    private final int autoPlayPolicy;

    private VideoOption(boolean muted, int policy) {
        this.autoPlayMuted = muted;
        this.autoPlayPolicy = policy;
    }

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
        public static final int NEVER = 2;

        private AutoPlayPolicy() {
        }
    }

    public static final class Builder {
        private boolean muted = true;
        private int policy = AutoPlayPolicy.WIFI;

        public Builder setAutoPlayMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(muted, policy);
        }
    }
}
