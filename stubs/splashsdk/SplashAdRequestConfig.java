// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the request of a splash ad.
package splashsdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdRequestConfig {
    private final String posId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;
    private final int mode;

    private SplashAdRequestConfig(Builder builder) {
        this.posId = builder.posId;
        this.timeout = builder.timeout;
        this.backUrlInfo = builder.backUrlInfo;
        this.mode = builder.mode;
    }

    public static class Builder {
        private final String posId;
        private int timeout;
        private BackUrlInfo backUrlInfo;
        private int mode;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setTimeout(int timeoutMillis) {
            this.timeout = timeoutMillis;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public SplashAdRequestConfig build() {
            return new SplashAdRequestConfig(this);
        }
    }
}
