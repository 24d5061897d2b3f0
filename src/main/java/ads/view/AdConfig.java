/*
 * Ad display settings built on top of VideoConfig. AdConfig.Builder collects the slot id, title,
 * placement, container view, close flag, retry count, style and timeout, and build hands the
 * builder to the AdConfig constructor, which copies those values into fields. Several builder
 * setters filter what they accept, so a rejected value leaves the earlier or default value in
 * place. After construction, only placementId can be changed.
 */
package ads.view;

import android.text.TextUtils;
import android.view.View;

import app.verify.PhoneVerifier;
import app.video.VideoConfig;

public class AdConfig extends VideoConfig {

    /**
     * A style of 1 or 2 is meant to go through setStyle. If setStyle is never called, the
     * builder's style stays at 0, which matches neither constant.
     */
    public final static int STYLE_SINGLE = 1;
    public final static int STYLE_DOUBLE = 2;

    private String slotId;

    private String title;

    private int timeout;

    private View view;

    private int retryCount;

    private boolean showClose;

    private String placementId;

    /**
     * maxCount is filled from the builder's style value, so a builder with style 2 gives
     * getMaxCount() == 2.
     */
    private int maxCount;

    public AdConfig(Builder builder) {
        super(builder);
        timeout = builder.timeoutMs;
        slotId = builder.slotId;
        placementId = builder.placementId;
        title = builder.title;
        view = builder.container;
        showClose = builder.showClose;
        // getStyle is a static method called through the instance, and it simply returns
        // builder.style.
        maxCount = builder.getStyle(builder);
        retryCount = builder.retryCount;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public View getView() {
        return view;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public static class Builder extends app.video.VideoConfig.Builder {

        /**
         * MIN_TIMEOUT and DEFAULT_TIMEOUT are the bounds setTimeoutMs accepts, so the default of
         * 5000 is also the largest value allowed.
         */
        private static final int MIN_TIMEOUT = 3000;
        private static final int DEFAULT_TIMEOUT = 5000;
        private final String slotId;
        private String title;
        private String placementId;
        private View container;
        private boolean showClose;
        /**
         * Defaults to 1. setRetryCount stores any int, including zero or a negative number,
         * without a check.
         */
        private int retryCount = 1;

        private int timeoutMs = DEFAULT_TIMEOUT;

        private int style;

        /**
         * The slot id goes to the VideoConfig builder and is also kept in this class's final
         * field, which the AdConfig constructor reads.
         */
        public Builder(String slotId) {
            super(slotId);
            this.slotId = slotId;
        }

        /**
         * Values outside 3000 to 5000 are silently ignored. setTimeoutMs(4000) stores 4000, while
         * setTimeoutMs(2000) or setTimeoutMs(6000) keeps 5000, or whatever in-range value was set
         * before.
         */
        public Builder setTimeoutMs(int timeoutMs) {
            if (timeoutMs >= MIN_TIMEOUT && timeoutMs <= DEFAULT_TIMEOUT) {
                this.timeoutMs = timeoutMs;
            }
            return this;
        }

        @Override
        public AdConfig build() {
            return new AdConfig(this);
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setPlacementId(String id) {
            // TextUtils.isEmpty is true for null and for a zero-length string, so neither can
            // clear a placementId that was already set. Title behaves the same way below.
            if (!TextUtils.isEmpty(id))
                this.placementId = id;
            return this;
        }

        public Builder setStyle(@PhoneVerifier int style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            if (!TextUtils.isEmpty(title))
                this.title = title;
            return this;
        }

        /**
         * A null container is ignored, so once a view has been set it cannot be cleared through
         * the builder.
         */
        public Builder setContainer(View container) {
            if (container != null)
                this.container = container;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * These static accessors read the builder's private fields, and give the same values the
         * AdConfig constructor copies.
         */
        public static boolean getShowClose(Builder builder) {
            return builder.showClose;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static String getPlacementId(AdConfig.Builder builder) {
            return builder.placementId;
        }

        public static String getTitle(AdConfig.Builder builder) {
            return builder.title;
        }

        public static int getTimeoutMs(AdConfig.Builder builder) {
            return builder.timeoutMs;
        }

        public static View getContainer(AdConfig.Builder builder) {
            return builder.container;
        }

        public static int getStyle(Builder builder) {
            return builder.style;
        }
    }
}
