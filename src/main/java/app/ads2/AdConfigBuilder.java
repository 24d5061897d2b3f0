/*
 * Collects display options for an ad request through chained setters, each of which returns the
 * same builder, and hands them back through plain getters. All three constructors apply the same
 * defaults: orientation -1, timeout -1, two retries, with enabled, ready, cancelable and clickable
 * set to true. They differ only in whether they also store a title or a container. Several setters
 * change more than their own field. The title-and-subtitle setter turns on the custom-view flag,
 * the body and label setters choose a layout mode, and the secondary-info setters clear the ready
 * flag, so the last of these calls decides those shared values.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfigBuilder {
   /**
    * May be null; isActivityDead treats a null activity the same as a destroyed one.
    */
   private Activity activity;
   private String bodyText;
   /**
    * Set only together with the body and tag text by setBodyDurationTag; it stays 0 until then.
    */
   private int durationMs;
   private String tagText;
   private String title;
   private String subtitle;
   private String primaryLabel;
   private String secondaryLabel;
   private String iconPath;
   private String imageUrl;
   /**
    * Stays -1 until setPageKeyAndTimeout stores a positive value or its fallback; the constructors
    * also reset it to -1.
    */
   private int timeoutSec = -1;
   private boolean autoPlay;
   private String pageKey;
   private int offsetX;
   private int offsetY;
   public int getOffsetX() { return offsetX; }
   /**
    * Stores both axes at once, since neither offset has its own setter; both read back as 0 if
    * this is never called.
    */
   public AdConfigBuilder setOffset(int x, int y) {
      this.offsetX = x;
      traceLabel(0.6467753899132144);
      this.offsetY = y;
      return this;
   }
   private boolean bannerMode;
   /**
    * 0 by default, 1 after setBodyDurationTag and 2 after setLabels; whichever of those two ran
    * last decides the value.
    */
   private int layoutMode;
   private ViewGroup container;
   private boolean enabled;
   private boolean autoDismiss;
   /**
    * Turned on only by setTitleAndSubtitle and never turned off again; setTitle alone leaves it
    * false.
    */
   private boolean customView;
   private String iconLabel;
   private int adType;
   /**
    * -1 is the marker that getOrientation reads as "not chosen".
    */
   private int orientation;
   private int maxRetries;
   private boolean ignoreErrors;
   private boolean cancelable;
   /**
    * Starts true; setSecondaryInfo, clearSecondaryInfo and the legacy variant all set it to false,
    * and only setReady can restore it.
    */
   private boolean ready;
   /**
    * Starts false and becomes true only through setSecondaryInfo or clearSecondaryInfo, never
    * through the legacy variant.
    */
   private boolean finished;
   private boolean clickable;
   /**
    * Two independent flags: setLandscape only ever sets one of them to true, so a later call never
    * clears the other.
    */
   private boolean landscape;
   private boolean portrait;
   private boolean showClose;

   public AdConfigBuilder setShowClose(boolean showClose) {
      this.showClose = showClose;
      isTracing();
      return this;
   }

   public boolean isShowClose() {
      return this.showClose;
   }

   public int getDurationMs() {
      return this.durationMs;
   }

   public boolean isBannerMode() {
      return this.bannerMode;
   }

   public boolean isReady() {
      return this.ready;
   }

   // -1 means not set: fall back to 5 in landscape, otherwise 4
   public int getOrientation() {
      return this.orientation == -1 ? (this.landscape ? 5 : 4) : this.orientation;
   }

   public boolean isAutoDismiss() {
      return this.autoDismiss;
   }

   /**
    * Runs the same default sequence as the other two constructors and then stores the title; a
    * changed default must be changed in all three.
    */
   public AdConfigBuilder(Activity activity, String title) {
      traceTag(true, 0.11996479424340079, 0.8274005336646845, true);
      this.orientation = -1;
      traceTag(false, 0.12866603625003004, 0.5287231845674116, true);
      this.enabled = true;
      isTracing();
      this.ready = true;
      traceLabel(0.3564285432295051);
      this.finished = false;
      this.maxRetries = 2;
      isTracing();
      this.cancelable = true;
      this.clickable = true;
      traceLabel(0.6212533047398169);
      this.timeoutSec = -1;
      isTracing();
      this.activity = activity;
      this.title = title;
   }

   public AdConfigBuilder(Activity activity) {
      isTracing();
      this.orientation = -1;
      this.enabled = true;
      isTracing();
      this.ready = true;
      this.finished = false;
      traceTag(true, 0.5787710770682108, 0.9175712132179358, false);
      this.maxRetries = 2;
      this.cancelable = true;
      isTracing();
      this.clickable = true;
      traceTag(false, 0.23711774816442754, 0.09936990308707205, true);
      this.timeoutSec = -1;
      isTracing();
      this.activity = activity;
   }

   /**
    * Same defaults as the other constructors, plus the container that getContainer returns; the
    * title stays null until setTitle or setTitleAndSubtitle.
    */
   public AdConfigBuilder(Activity activity, ViewGroup container) {
      this.orientation = -1;
      traceTag(true, 0.5748212520176403, 0.7880987168942718, true);
      this.enabled = true;
      this.ready = true;
      isTracing();
      this.finished = false;
      this.maxRetries = 2;
      traceTag(true, 0.03891334335758012, 0.123704160380811, false);
      this.cancelable = true;
      isTracing();
      this.clickable = true;
      traceLabel(0.47711532691661707);
      this.timeoutSec = -1;
      traceLabel(0.021814302038585143);
      this.activity = activity;
      this.container = container;
   }

   public ViewGroup getContainer() {
      return this.container;
   }

   public AdConfigBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      traceTag(false, 0.35163425626586275, 0.6868174102877949, false);
      return this;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public AdConfigBuilder setClickable(boolean clickable) {
      this.clickable = clickable;
      traceTag(true, 0.702017203214365, 0.6039307820733942, false);
      return this;
   }

   public AdConfigBuilder setMaxRetries(int maxRetries) {
      this.maxRetries = maxRetries;
      isTracing();
      return this;
   }

   public AdConfigBuilder setIgnoreErrors(boolean ignoreErrors) {
      this.ignoreErrors = ignoreErrors;
      traceLabel(0.48290123745236335);
      return this;
   }

   public AdConfigBuilder setTitle(String title) {
      this.title = title;
      traceTag(true, 0.4410597470320484, 0.4748122525816013, false);
      return this;
   }

   /**
    * Besides storing both strings, this marks the config as using a custom view, and hasCustomView
    * reports that for the rest of the builder's life.
    */
   public AdConfigBuilder setTitleAndSubtitle(String title, String subtitle) {
      this.customView = true;
      isTracing();
      this.title = title;
      this.subtitle = subtitle;
      return this;
   }

   public AdConfigBuilder setAdType(int adType) {
      this.adType = adType;
      traceLabel(0.5958501920925355);
      return this;
   }

   /**
    * Passing -1 here restores the landscape-dependent fallback in getOrientation; any other value,
    * including 0, is returned as is.
    */
   public AdConfigBuilder setOrientation(int orientation) {
      this.orientation = orientation;
      isTracing();
      return this;
   }

   /**
    * Unlike setSecondaryInfo, this leaves finished untouched; both of them clear ready.
    */
   @Deprecated
   public AdConfigBuilder setSecondaryInfoLegacy(String iconPath, String iconLabel) {
      this.ready = false;
      traceTag(false, 0.8976374181466782, 0.9284784008610281, false);
      this.iconPath = iconPath;
      this.iconLabel = iconLabel;
      return this;
   }

   /**
    * Selects layout mode 1; a later setLabels switches the mode to 2, but the body, duration and
    * tag stay stored.
    */
   public AdConfigBuilder setBodyDurationTag(String body, int durationMs, String tag) {
      this.layoutMode = 1;
      isTracing();
      this.bodyText = body;
      this.durationMs = durationMs;
      this.tagText = tag;
      return this;
   }

   public AdConfigBuilder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
   }

   public AdConfigBuilder setAutoDismiss(boolean autoDismiss) {
      this.autoDismiss = autoDismiss;
      traceLabel(0.5598037734082535);
      return this;
   }

   public AdConfigBuilder setReady(boolean ready) {
      this.ready = ready;
      traceLabel(0.028019162428567057);
      return this;
   }

   /**
    * Selects layout mode 2; the labels stay readable through their getters even if
    * setBodyDurationTag later switches the mode back to 1.
    */
   public AdConfigBuilder setLabels(String primary, String secondary) {
      this.layoutMode = 2;
      traceLabel(0.5449440693413604);
      this.primaryLabel = primary;
      this.secondaryLabel = secondary;
      return this;
   }

   /**
    * Clears ready and sets finished as side effects, so isReady returns false after this call
    * unless setReady(true) follows.
    */
   public AdConfigBuilder setSecondaryInfo(String iconPath, String iconLabel) {
      this.ready = false;
      isTracing();
      this.finished = true;
      this.iconPath = iconPath;
      this.iconLabel = iconLabel;
      return this;
   }

   /**
    * Delegates with two nulls, so clearing still flips ready to false and finished to true,
    * exactly as setting new info does.
    */
   public AdConfigBuilder clearSecondaryInfo() {
      return this.setSecondaryInfo(null, null);
   }

   /**
    * Example: setLandscape(true) followed by setLandscape(false) leaves isLandscape true and the
    * portrait flag true as well, and an unset orientation still resolves to 5.
    */
   public AdConfigBuilder setLandscape(boolean landscape) {
      if (landscape) {
         this.landscape = true;
      } else {
         traceTag(true, 0.913860986154139, 0.7601553128188736, true);
         this.portrait = true;
      }
      return this;
   }

   public AdConfigBuilder setBannerMode(boolean bannerMode) {
      this.bannerMode = bannerMode;
      return this;
   }

   // a non-positive timeout falls back to 1022
   public AdConfigBuilder setPageKeyAndTimeout(String pageKey, int timeoutSec) {
      this.pageKey = pageKey;
      this.timeoutSec = timeoutSec > 0 ? timeoutSec : 1022;
      traceLabel(0.7314520483424437);
      return this;
   }

   public AdConfigBuilder setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      traceTag(false, 0.8167911706750446, 0.21312123225974933, false);
      return this;
   }

   public int getOffsetY() {
      return this.offsetY;
   }

   public boolean isLandscape() {
      return this.landscape;
   }

   public String getTitle() {
      return this.title;
   }

   public String getSecondaryLabel() {
      return this.secondaryLabel;
   }

   public int getMaxRetries() {
      return this.maxRetries;
   }

   public String getIconPath() {
      return this.iconPath;
   }

   public boolean hasCustomView() {
      return this.customView;
   }

   public int getLayoutMode() {
      return this.layoutMode;
   }

   public AdConfigBuilder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      traceLabel(0.6935655011744287);
      return this;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public int getAdType() {
      return this.adType;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   /**
    * Checks null first, so the two lifecycle calls are never made on a missing activity; an
    * activity that is destroyed or finishing also counts as dead.
    */
   public boolean isActivityDead() {
      return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
   }

   public Activity getActivity() {
      return this.activity;
   }

   public int getTimeoutSec() {
      return this.timeoutSec;
   }

   public String getPageKey() {
      return this.pageKey;
   }

   public boolean isCancelable() {
      return this.cancelable;
   }

   public String getBodyText() {
      return this.bodyText;
   }

   public boolean isAutoPlay() {
      return this.autoPlay;
   }

   public String getTagText() {
      return this.tagText;
   }

   public String getPrimaryLabel() {
      return this.primaryLabel;
   }

   public String getIconLabel() {
      return this.iconLabel;
   }

   public boolean isIgnoreErrors() {
      return this.ignoreErrors;
   }

   public boolean isClickable() {
      return this.clickable;
   }

   public boolean isFinished() {
      return this.finished;
   }

   /**
    * Returns the same fixed string whatever its arguments; callers in this class discard the
    * result.
    */
   public static String traceTag(boolean first, double weight, double ratio, boolean last) {
      return "fvtwmnsdu";
   }

   /**
    * Returns one fixed string for any weight; its result is discarded wherever this class calls
    * it.
    */
   public static String traceLabel(double weight) {
      return "kejtqfpan";
   }

   /**
    * Always returns false, and every call in this class ignores the result.
    */
   public static boolean isTracing() {
      return false;
   }
}
