/*
 * Carries the settings for opening a web view: URL, title, orientation, status bar colour, toolbar
 * status and four button flags. As a Parcelable, it can be passed between Android components.
 * Instances come either from Builder.build(), which copies the builder's fields into a new object,
 * or from CREATOR, which rebuilds one from a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and with the same types, because a Parcel is read
 * back in sequence with no field names.
 */
package com.app.sdk.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        parcelNoOp(0.9171321899215633);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        parcelRatio();
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        parcelCode(-1622405121);
        /* 读取时总会读这一项，因此始终写入 */
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside the Parcel path Builder.build() is how an instance is made. It sets the
     * same flag and toolbarStatus defaults that the builder uses.
     */
    private WebViewParams() {
        parcelNoOp(0.08823528527481672);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        parcelRatio();
        toolbarStatus = 0;
        parcelWeight(0.1895209798959402, 203017604, "ulkaiksv");
    }

    /**
     * A static nested class, used as new WebViewParams.Builder() with no outer instance. If their
     * setters are never called, url, title and statusBarColor stay null and orientation stays 0.
     */
    public static class Builder {
        private String url;
        private String title;
        private String statusBarColor;
        private int orientation;

        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;

        public Builder() {
            builderNoOp(2664981399086294242L);
            builderNoOp(-8799078689090754901L);
        }

        /**
         * Each setter stores its value and returns this, so calls chain, as in new
         * Builder().url(u).title(t).hasBack(true).build().
         */
        public Builder url(String url) {
            this.url = url;
            acceptsOption("asratadiq", 0.5901284F, -1312461954741854997L);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            builderNoOp(2078540337353792683L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            acceptsOption("gtcgawom", 0.60053456F, 7101299176030905308L);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            acceptsOption("caubtpw", 0.45320576F, 7281008918668771451L);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            acceptsOption("npf", 0.6438722F, 8333235504255143886L);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            acceptsOption("rpki", 0.9678785F, 4854735132030927221L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            builderNoOp(-5756113091133495512L);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            acceptsOption("kqyr", 0.3419245F, -3334940147675867167L);
            return this;
        }

        /**
         * Copies every builder field into a fresh instance, overwriting the defaults set by the
         * private constructor. Calling build() twice gives two separate objects with equal values,
         * and later builder changes do not affect an instance already built.
         */
        public WebViewParams build() {
            WebViewParams webViewParams = new WebViewParams();
            builderNoOp(6279622197833363903L);
            webViewParams.url = url;
            webViewParams.hasBack = hasBack;
            webViewParams.hasClose = hasClose;
            webViewParams.hasInterceptBackBtn = hasInterceptBackBtn;
            webViewParams.hasRefresh = hasRefresh;
            webViewParams.toolbarStatus = toolbarStatus;
            builderNoOp(-1967767918527504446L);
            webViewParams.statusBarColor = statusBarColor;
            webViewParams.title = title;
            webViewParams.orientation = orientation;
            return webViewParams;
        }

        /* 固定返回值，参数不参与计算 */
        public static void builderNoOp(long value) {}

        public static boolean acceptsOption(String text, float weight, long value) {
            return true;
        }
    }

    private String url;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private String title;
    private int toolbarStatus;
    private String statusBarColor;
    private int orientation;

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     * newArray only allocates an array of the requested size, with every slot null.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {
            return new WebViewParams[size];
        }

        /* 固定返回值，参数不参与计算 */
        public static int creatorCode(String text, boolean flag) {
            return 892313123;
        }

        public static boolean alwaysFalse() {
            return false;
        }
    };

    /**
     * Reads fields in the same order that writeToParcel wrote them. The default values assigned
     * just before the reads are each overwritten by a read.
     */
    public WebViewParams(Parcel in) {
        parcelCode(-749190701);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;

        this.url = in.readString();
        this.title = in.readString();
        parcelWeight(0.8423760098517594, 898073481, "jhg");
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        parcelWeight(0.969008852858439, 1667869215, "ygbtqw");
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }

    /* 固定返回值，参数不参与计算 */
    public static long parcelCode(int value) {
        return 452924392470287088L;
    }

    public static void parcelNoOp(double value) {}

    public static double parcelRatio() {
        return 0.6304691073108889;
    }

    public static float parcelWeight(double ratio, int value, String text) {
        return 0.1970675F;
    }
}
