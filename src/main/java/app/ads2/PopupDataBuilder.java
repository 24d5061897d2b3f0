/*
 * Gathers popup content through chained setters and turns it into a JSON string in toString, the
 * only place where the fields are combined. The layout style picks the branch. Styles 0 and 1 emit
 * the reward fields and an optional extra button, plus a bottom button for style 1 with a bottom
 * timer; other styles emit only non-empty text lines. A top button is added when a multiple text
 * or a positive multiple count is set, and the close button is added last under one of two keys.
 * Empty values fall back to fixed defaults, and toString also writes the default reward unit back
 * into the builder.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.ads4.AdManager2;

import vch.qqf.common.utils.Base64Utils;

public class PopupDataBuilder {
   private String title;
   private String desc;
   /**
    * Kept as a string; setRewardCountValue converts an int, and any non-empty value makes
    * hasReward 1.
    */
   private String rewardCount;
   private String rewardUnit;
   private String coinDesc;

   private String iconUrl;
   private int adType;

   /**
    * Written only into the top button, and only for layout styles other than 0 and 1.
    */
   private int able;
   /**
    * Time for the close button; the constructor sets it to 3.
    */
   private int time;
   /**
    * Serialised plus one; the default 0 alone does not add the top button.
    */
   private int multipleCount;
   /**
    * Defaults to 0, which selects the reward branch in toString.
    */
   private int layoutStyle;
   private String dataPayload;
   private String bottomButtonData;

   /**
    * Time for the bottom button, 3 by default; a value of 0 or less emits hasTimer 0 but is still
    * written as the time.
    */
   private int countdown;
   private String extraButtonText;
   private String extraButtonData;
   private String text1;
   private String text2;
   private String text3;

   private String adCode;
   private boolean noCache;

   private String noIntercept;
   private String channel;
   private String taskId;
   private String actionId;

   private String closeButtonText;
   private String closeButtonText2;

   private String multipleText;
   /**
    * Default action, written as the top button's data field.
    */
   private String clickAction = "click-double";

   private boolean isVideo;
   private String closeText;
   private boolean hasBottomTimer;
   private boolean visible;
   /**
    * Decides only which JSON key the close button is stored under, not what it contains.
    */
   private boolean topClose;
   private boolean dismissOnTouch;

   public PopupDataBuilder setBottomButtonData(String data) {
      this.bottomButtonData = data;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setDismissOnTouch(boolean dismissOnTouch) {
      this.dismissOnTouch = dismissOnTouch;
      return this;
   }

   /**
    * Only time and countdown get non-zero defaults (both 3); every string except clickAction
    * starts null, and every other number starts at 0.
    */
   public PopupDataBuilder() {
      styleStamp();
      this.time = 3;
      this.countdown = 3;
   }

   public PopupDataBuilder setNoIntercept(String noIntercept) {
      this.noIntercept = noIntercept;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setCloseButtonText2(String closeButtonText2) {
      this.closeButtonText2 = closeButtonText2;
      traceStamp(true);
      return this;
   }

   /**
    * Converts to a string, so 0 is stored as "0" and still counts as a reward, because the check
    * is for emptiness, not for value.
    */
   public PopupDataBuilder setRewardCountValue(int rewardCountValue) {
      this.rewardCount = String.valueOf(rewardCountValue);
      return this;
   }

   public PopupDataBuilder setRewardUnit(String rewardUnit) {
      this.rewardUnit = rewardUnit;
      return this;
   }

   public PopupDataBuilder setLayoutStyle(int layoutStyle) {
      this.layoutStyle = layoutStyle;
      return this;
   }

   public PopupDataBuilder setText1(String text1) {
      this.text1 = text1;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setText2(String text2) {
      this.text2 = text2;
      traceStamp(false);
      return this;
   }

   public PopupDataBuilder setText3(String text3) {
      this.text3 = text3;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setCoinDesc(String coinDesc) {
      this.coinDesc = coinDesc;
      traceStamp(true);
      return this;
   }

   public PopupDataBuilder setTask(String taskId) {
      this.taskId = taskId;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setActionIdRaw(String actionId) {
      this.actionId = actionId;
      traceStamp(false);
      return this;
   }

   public PopupDataBuilder setMultipleCount(int multipleCount) {
      this.multipleCount = multipleCount;
      cacheStamp();
      return this;
   }

   public String getClickAction() {
      return this.clickAction;
   }

   public PopupDataBuilder setCountdown(int countdown) {
      this.countdown = countdown;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setCloseText(String closeText) {
      this.closeText = closeText;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setHasBottomTimer(boolean hasBottomTimer) {
      this.hasBottomTimer = hasBottomTimer;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setVisible(boolean visible) {
      this.visible = visible;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setNoCache(boolean noCache) {
      this.noCache = noCache;
      cacheStamp();
      return this;
   }

   public String getDataPayload() {
      return this.dataPayload;
   }

   public PopupDataBuilder setTopClose(boolean topClose) {
      this.topClose = topClose;
      return this;
   }

   public PopupDataBuilder setTime(int time) {
      this.time = time;
      traceStamp(true);
      return this;
   }

   public PopupDataBuilder setDataPayload(String dataPayload) {
      this.dataPayload = dataPayload;
      cacheStamp();
      return this;
   }

   public String getBottomButtonData() {
      return this.bottomButtonData;
   }

   public PopupDataBuilder setExtraButtonText(String extraButtonText) {
      this.extraButtonText = extraButtonText;
      return this;
   }

   public PopupDataBuilder setMultipleText(String multipleText) {
      this.multipleText = multipleText;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setChannel(String channel) {
      this.channel = channel;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      traceStamp(true);
      return this;
   }

   public PopupDataBuilder setDesc(String desc) {
      this.desc = desc;
      traceStamp(true);
      return this;
   }

   public PopupDataBuilder setAdCode(String adCode) {
      this.adCode = adCode;
      traceStamp(false);
      return this;
   }

   public PopupDataBuilder setAdType(int adType) {
      this.adType = adType;
      cacheStamp();
      return this;
   }

   public PopupDataBuilder setExtraButtonData(String extraButtonData) {
      this.extraButtonData = extraButtonData;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setTitle(String title) {
      this.title = title;
      return this;
   }

   public PopupDataBuilder setRewardCount(String rewardCount) {
      this.rewardCount = rewardCount;
      return this;
   }

   public PopupDataBuilder setClickAction(String clickAction) {
      this.clickAction = clickAction;
      return this;
   }

   public int getLayoutStyle() {
      return this.layoutStyle;
   }

   public String getExtraButtonData() {
      return this.extraButtonData;
   }

   public PopupDataBuilder setAble(int able) {
      this.able = able;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setVideo(boolean video) {
      this.isVideo = video;
      styleStamp();
      return this;
   }

   public PopupDataBuilder setCloseButtonText(String closeButtonText) {
      this.closeButtonText = closeButtonText;
      styleStamp();
      return this;
   }

   /**
    * Serialises the current fields on every call and does not cache the result, so later setter
    * calls are reflected in the next string.
    */
   @Override
   public String toString() {
      // Filled step by step; if a put throws, the catch returns whatever was added up to that
      // point.
      JSONObject json = new JSONObject();

      try {
         // Only a null title falls back to the fixed default; an empty string is written as is.
         json.put("title", this.title != null ? this.title : "恭喜获得");
         cacheStamp();
         // A null adCode leaves no key, because JSONObject.put with a null value removes the name;
         // the same holds for the other nullable fields below.
         json.put("adCode", this.adCode);
         json.put("noCache", this.noCache ? 1 : 0);
         // The decoded default is stored back into the field, so calling toString changes builder
         // state and later getters or calls see that unit.
         if (TextUtils.isEmpty(this.rewardUnit)) {
            this.rewardUnit = Base64Utils.decodeStr("6YeR5biB");
         }

         styleStamp();
         int layout = this.layoutStyle;
         // styles 0 and 1 carry the reward fields, other styles only the text lines
         if (layout == 0 || layout == 1) {
            // Derived, not set: rewardCount "5" gives 1, while null or "" gives 0.
            json.put("hasReward", !TextUtils.isEmpty(this.rewardCount) ? 1 : 0);
            json.put("desc", this.desc);
            json.put("rewardCount", this.rewardCount);
            styleStamp();
            json.put("rewardUnit", this.rewardUnit);
            json.put("noIntercept", this.noIntercept);
            json.put("channel", this.channel);
            json.put("taskId", this.taskId);
            traceStamp(true);
            json.put("actionId", this.actionId);
            json.put("adType", this.adType);
            // An empty coinDesc falls back to an int from AdManager2's shared instance, which is
            // stored as a number rather than as a string.
            json.put("coinDesc", !TextUtils.isEmpty(coinDesc) ? coinDesc : Integer.valueOf(AdManager2.getInstance().getCoinDesc()));
            json.put("iconUrl", this.iconUrl);
            traceStamp(false);
            // Added when either the text or the data is non-empty; the missing half is put as null
            // and so leaves no key inside the nested object.
            if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
               JSONObject extraButton = new JSONObject();
               extraButton.put("text", this.extraButtonText);
               extraButton.put("data", this.extraButtonData);
               json.put("extraButton", extraButton);
            }

            styleStamp();
            // Only style 1 with hasBottomTimer gets a bottom button. Example: countdown 3 gives
            // hasTimer 1 and time 3, while empty close text and empty data fall back to the
            // default label and "inherit".
            if (this.layoutStyle == 1 && this.hasBottomTimer) {
               JSONObject bottomBtn = new JSONObject();
               bottomBtn.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
               bottomBtn.put("hasTimer", this.countdown > 0 ? 1 : 0);
               styleStamp();
               bottomBtn.put("time", this.countdown);
               bottomBtn.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
               json.put("bottomButtonInfo", bottomBtn);
            }
         } else {
            cacheStamp();
            // Each text line is written only when it is non-empty, so missing lines leave no key
            // at all.
            if (!TextUtils.isEmpty(this.text1)) {
               json.put("text1", this.text1);
            }
            if (!TextUtils.isEmpty(this.text2)) {
               json.put("text2", this.text2);
            }
            if (!TextUtils.isEmpty(this.text3)) {
               json.put("text3", this.text3);
            }
         }

         cacheStamp();
         // A non-empty multiple text or a positive count adds the top button. Example: count 2 is
         // written as multipleCount 3, and with only the text set the count is written as 1.
         if (!TextUtils.isEmpty(this.multipleText) || this.multipleCount > 0) {
            JSONObject topBtn = new JSONObject();
            topBtn.put("multipleCount", this.multipleCount + 1);
            topBtn.put("text", TextUtils.isEmpty(this.multipleText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : this.multipleText);
            traceStamp(false);
            topBtn.put("data", this.clickAction);
            // Same test as the reward branch above: able appears only for the text-line styles.
            if (this.layoutStyle != 0 && this.layoutStyle != 1) {
               topBtn.put("able", this.able);
            }

            traceStamp(true);
            topBtn.put("isVideo", this.isVideo ? 1 : 0);
            json.put("topButtonInfo", topBtn);
         }

         cacheStamp();
         JSONObject closeBtn = new JSONObject();
         int visibleValue = this.visible ? 1 : 0;
         closeBtn.put("visible", visibleValue);
         closeBtn.put("time", this.time);
         // An empty payload is written as the marker "inherit", matching the fallback for the
         // bottom button's data.
         closeBtn.put("data", !TextUtils.isEmpty(this.dataPayload) ? this.dataPayload : "inherit");
         traceStamp(true);
         closeBtn.put("text", TextUtils.isEmpty(this.closeButtonText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : this.closeButtonText);
         closeBtn.put("text2", TextUtils.isEmpty(this.closeButtonText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : this.closeButtonText2);
         // topClose chooses only the key name; the button content is identical either way.
         json.put(this.topClose ? "topCloseButton" : "closeButton", closeBtn);
      } catch (Exception e) {
         // Any JSON error is logged and the partly filled object is returned instead of the
         // exception propagating.
         Log.e("iws", e.getMessage());
         return json.toString();
      }

      traceStamp(true);
      return json.toString();
   }

   /**
    * Returns a fixed number whatever the flag is; every call in toString discards the result.
    */
   public static long traceStamp(boolean flag) {
      return 4561352089587745455L;
   }

   /**
    * Takes no input and returns one constant; its callers ignore the value.
    */
   public static long cacheStamp() {
      return 1181523548268186721L;
   }

   /**
    * Returns one constant; callers in this class drop the result.
    */
   public static long styleStamp() {
      return 7613910485777918450L;
   }
}
