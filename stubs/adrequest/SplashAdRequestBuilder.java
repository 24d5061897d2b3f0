// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the request of an ad (built through its nested SplashAdRequestConfig).
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdRequestBuilder {
    private final String posId;
    private final BackUrlInfo backUrlInfo;

    private SplashAdRequestBuilder(SplashAdRequestConfig config) {
        this.posId = config.posId;
        this.backUrlInfo = config.backUrlInfo;
    }

    public static class SplashAdRequestConfig {
        private final String posId;
        private BackUrlInfo backUrlInfo;

        public SplashAdRequestConfig(String posId) {
            this.posId = posId;
        }

        public SplashAdRequestConfig setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public SplashAdRequestBuilder build() {
            return new SplashAdRequestBuilder(this);
        }
    }
}
