// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves here.
// Not the real SDK: init reports success, a load answers with filled ads.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {
    }

    public static class Builder {
        /**
         * Ignored here, while the GDT builder keeps each setting.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
