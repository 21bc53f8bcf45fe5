// Stand-in for the GroMore native view binder (com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder):
// keeps the layout and view ids the app names.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int sourceId;
    public final int descriptionTextId;
    public final int mainImageId;
    public final int logoLayoutId;
    public final int callToActionId;
    public final int iconImageId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        sourceId = b.sourceId;
        descriptionTextId = b.descriptionTextId;
        mainImageId = b.mainImageId;
        logoLayoutId = b.logoLayoutId;
        callToActionId = b.callToActionId;
        iconImageId = b.iconImageId;
    }

    public static final class Builder {
        private final int layoutId;
        private int titleId;
        private int sourceId;
        private int descriptionTextId;
        private int mainImageId;
        private int logoLayoutId;
        private int callToActionId;
        private int iconImageId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            descriptionTextId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        /**
         * This stub drops the id and keeps no field for it, unlike the GroMore binder, which
         * stores the group image ids for multi-image ads.
         */
        public Builder groupImage1Id(int id) {
            return this;
        }

        public Builder groupImage2Id(int id) {
            return this;
        }

        public Builder groupImage3Id(int id) {
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
