// Stand-in for GroMore's view binder. With no ad content to fill the title, image, description and icon views, only the call-to-action id is kept.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    final int callToActionId;

    GMViewBinder(int callToActionId) {
        this.callToActionId = callToActionId;
    }

    public static class Builder {
        private int callToActionId;

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(callToActionId);
        }
    }
}
