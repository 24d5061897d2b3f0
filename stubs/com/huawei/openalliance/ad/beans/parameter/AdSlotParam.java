// Stand-in for the Huawei ad SDK (com.huawei.openalliance), which no registry serves here.
// Not the real SDK: the splash view is a plain view that reports loaded (shown), then dismissed.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private AdSlotParam() {
    }

    public static class Builder {
        /**
         * The setters here drop their values; the SDK's builder keeps them.
         */
        public Builder setAdIds(List<String> adIds) {
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlotParam build() {
            return new AdSlotParam();
        }
    }
}
