/*
 * Collects ad fields through chained setters, each returning this, and serializes them in toString
 * into a JSON string. The shape of that JSON depends on type, hasReward, videoUrl, position and
 * landscape. Types 0 and 1 get the content fields, an optional end-card object and, for type 1
 * with a reward, a reward object; every other type gets only the page, deeplink and icon links. A
 * video object is added when a video URL is set or position is positive. A settings object is
 * always added, under one of two keys chosen by landscape. Key names come from
 * StringDecoder.decode.
 */
package app.ad.feed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import strings.StringDecoder;

public class AdPayload {

    /**
     * Starts with a value from StringDecoder and is written into the video object; setToken
     * replaces it.
     */
    private String token = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean autoPlay;
    /**
     * Defaults to 3 and goes into the settings object unchanged.
     */
    private int maxRetries = 3;
    private String channel;
    private String sourceName;
    private String thumbnail;
    private boolean landscape;

    /**
     * Holds either a message or, after setErrorCode, the decimal text of a code. toString writes a
     * flag from it: 1 when non-empty, 0 otherwise.
     */
    private String errorMessage;

    /**
     * Selects the toString layout. The values 0 and 1 write content fields and any other value
     * writes link fields, so the default 0 takes the content branch.
     */
    private int type;
    /**
     * Read only when type is 1, to decide whether the reward object is written.
     */
    private boolean hasReward;

    private boolean enabled;


    private String title;
    private boolean closable;

    private String brand;
    private String tagline;
    private String imageUrl;
    private String coverUrl;
    private String landingUrl;
    private String footer;


    private String cta;
    private String endCardText;
    private int duration;

    private String videoUrl;
    /**
     * Written as 1 or 0 inside the video object.
     */
    private boolean replayable;

    private String mediaUrl;

    private String label;

    private String description;

    private String pageUrl;
    //深链接地址
    private String deeplink;
    //Icon地址
    private String iconUrl;

    /**
     * Defaults to 3. The reward object gets it raw and also as a flag that is 1 only when it is
     * positive.
     */
    private int retryCount = 3;
    /**
     * Written plus one into the video object, and a positive value alone is enough to create that
     * object; for example, 2 is written as 3.
     */
    private int position;
    private String extra;
    /**
     * Written into the video object only for types other than 0 and 1.
     */
    private int rewardCount;


    private String note;

    /**
     * The helpers called here return fixed values and touch no fields. Every field therefore keeps
     * its declared default: maxRetries and retryCount are 3, type is 0, token holds its decoded
     * start value, and the rest are null, false or 0.
     */
    public AdPayload() {
        fixedCode(1486476200, 0.4103643075150726, 0.027243972F, 0.7444638F);
        blankLabel(1331214909, 0.38598721453124063, "", true);
        blankLabel(1631182422, 0.02369920270457726, "", false);
    }


    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        // Keys are added in a fixed order. If a put throws, the catch returns the object built so
        // far instead of propagating the failure.
        try {
            fixedWeight(true, 0.02675122F, -4159495461317531388L, "");
            // A null mediaUrl is replaced by a decoded default, so this key is always present.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaUrl == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : mediaUrl);
            // Android's JSONObject.put removes the mapping when the value is null, so a null
            // title, or any other null string put as is below, leaves no key at all.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closable ? 1 : 0);


            // Types 0 and 1 share the content layout. Any other value, negatives included, falls
            // to the link layout in the else branch.
            if (type == 0 || type == 1) {
                blankText(2528403872583360957L, 0.5622858F, 0.6214129668466721, -8341565414163244342L);

                // The flag is derived from errorMessage: null or empty gives 0, anything else
                // gives 1. For example, setErrorCode(0) stores "0" and so gives 1.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.isEmpty(errorMessage) ? 0 : 1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imageUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : imageUrl);
                fixedWeight(false, 0.77961385F, 2556107338950945550L, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coverUrl);

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), footer);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
                blankLabel(-127501121, 0.04037347198503205, "", false);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);



                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tagline);

                // The end card is written when either text is non-empty; the other may be null and
                // is then dropped by put.
                if (!TextUtils.isEmpty(cta) || !TextUtils.isEmpty(endCardText)) {
                    fixedWeight(false, 0.8923905F, 7731349567402028121L, "");
                    JSONObject endCardObj = new JSONObject();
                    endCardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cta);
                    endCardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endCardText);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endCardObj);
                }
                // Needs both type 1 and hasReward, so type 0 with hasReward set writes no reward
                // object.
                if (type == 1 && hasReward) {
                    JSONObject rewardObj = new JSONObject();
                    fixedWeight(true, 0.67619383F, 6297461090861347794L, "");
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(landingUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : landingUrl);

                    // The flag and the count come from the same field: retryCount 3 writes 1 and
                    // 3, and retryCount 0 writes 0 and 0.
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount > 0 ? 1 : 0);
                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);

                    rewardObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextUtils.isEmpty(extra) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extra);

                    blankText(-2318013798435699138L, 0.5723771F, 0.7321266676994518, 6116336356423608400L);
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardObj);

                }
            } else {
                // Each link is written only when non-empty, so a missing value produces no key
                // rather than an empty one.
                if (!TextUtils.isEmpty(pageUrl)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
                }
                blankLabel(1948285825, 0.8159877858067186, "", true);
                if (!TextUtils.isEmpty(deeplink)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deeplink);
                }
                //Icon地址
                if (!TextUtils.isEmpty(iconUrl)) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iconUrl);
                }
            }


            //视频广告数据

            if ((!TextUtils.isEmpty(videoUrl)) || position > 0) {
                // Reached when videoUrl is non-empty or position is positive. With position 0 and
                // no URL, no video key is written.
                JSONObject video = new JSONObject();
                // Stored one-based. Position 0, possible here only with a URL set, becomes 1, and
                // position -1 with a URL becomes 0.
                video.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position + 1);
                fixedCode(-118327041, 0.23440172735083575, 0.89155835F, 0.08606726F);
                // An empty or null videoUrl falls back to a decoded default. That happens when the
                // object exists only because position is positive.
                video.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(videoUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : videoUrl);
                video.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                // Uses the same type test as the layout branch, so only link-layout payloads carry
                // the reward count.
                if (type != 0 && type != 1) {
                    video.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
                }
                alwaysTrue(0.7869066F, -1988786160, 0.09504981029074977, false);


                video.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        replayable ? 1 : 0);


                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), video);

            }


            blankText(-1243404708638800943L, 0.5796857F, 0.9028970060082789, 6562556904265561364L);
            // The settings object is built for every type, even when all of its fields are at
            // their defaults.
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoPlay ? 1 : 0);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), maxRetries);
            // An empty or null channel, sourceName or thumbnail each falls back to a decoded
            // default, so these three keys are always present.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : channel);
            blankLabel(-1603998816, 0.7159506792339508, "", true);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(sourceName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sourceName);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(thumbnail) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : thumbnail);


            // landscape picks the key, so the settings land under exactly one of two names, never
            // both.
            json.put(landscape
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}),
                    payload);
            blankText(-728533162980533213L, 0.5760559F, 0.9295804454101841, -3421463114059622261L);
            return json.toString();
        } catch (Exception e) {
            // After logging, the partly built JSON is still returned, so callers always receive a
            // string containing the keys added before the failure.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            return json.toString();
        }
    }

    /**
     * Each setter stores one field and returns this so calls can chain. The helper calls some of
     * them make return fixed values and change nothing.
     */
    public AdPayload setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
        fixedWeight(true, 0.7556816F, -5747937451392162520L, "");
        return this;
    }

    public AdPayload setDescription(String description) {
        this.description = description;
        blankText(-7414809112517451063L, 0.5219838F, 0.2881217454142365, 7228846730539666967L);
        return this;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Together with cta, a non-empty value here makes toString write the end-card object for types
     * 0 and 1.
     */
    public AdPayload setEndCardText(String endCardText) {
        this.endCardText = endCardText;
        blankLabel(2098990883, 0.4411322146960486, "", true);
        return this;
    }

    public AdPayload setFooter(String footer) {
        this.footer = footer;
        fixedWeight(false, 0.5180788F, -8282576257341675044L, "");
        return this;
    }

    public String getEndCardText() {
        return endCardText;
    }

    public AdPayload setLabel(String label) {
        this.label = label;
        fixedWeight(false, 0.5838519F, 219414335549719149L, "");
        return this;
    }

    public AdPayload setTagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    /**
     * Replaces the decoded start value. A null is accepted, and put then leaves the token key out
     * of the video object.
     */
    public AdPayload setToken(String token) {
        this.token = token;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public AdPayload setChannel(String channel) {
        this.channel = channel;
        blankText(-4076510644170983017L, 0.34361F, 0.4989395129501183, -2981571875449983327L);
        return this;
    }

    public AdPayload setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        alwaysTrue(0.9294377F, 1088548056, 0.39806764955794993, true);
        return this;
    }

    public AdPayload setLandscape(boolean landscape) {
        this.landscape = landscape;
        blankLabel(1267755234, 0.11520559488055315, "", false);
        return this;
    }

    public AdPayload setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        blankLabel(-1446738401, 0.8351991953962568, "", false);
        return this;
    }

    /**
     * No range check is made: any int is kept, and toString treats every value except 0 and 1 as
     * the link layout.
     */
    public AdPayload setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Has an effect only when type is 1.
     */
    public AdPayload setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
        return this;
    }

    public AdPayload setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        blankText(8767658414560364094L, 0.89417845F, 0.7416701724932391, -9024663276716743926L);
        return this;
    }


    public AdPayload setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public AdPayload setDuration(int duration) {
        this.duration = duration;
        blankLabel(-40334817, 0.9354300910766987, "", false);
        return this;
    }

    public AdPayload setTitle(String title) {
        this.title = title;
        fixedCode(1265524069, 0.939149691000979, 0.37126565F, 0.7429449F);
        return this;
    }

    public AdPayload setNote(String note) {
        this.note = note;
        blankLabel(-1218670835, 0.11726364436461967, "", false);
        return this;
    }

    /**
     * Shares the errorMessage field with setErrorMessage, so whichever is called last wins. The
     * code is stored as decimal text; for example, -1 becomes "-1".
     */
    public AdPayload setErrorCode(int errorCode) {
        this.errorMessage = String.valueOf(errorCode);

        return this;
    }

    public AdPayload setReplayable(boolean replayable) {
        this.replayable = replayable;
        blankLabel(1178191077, 0.22570050834145094, "", false);
        return this;
    }

    public AdPayload setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        alwaysTrue(0.22765672F, 674079245, 0.6301647362119077, true);
        return this;
    }

    public AdPayload setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
        return this;
    }


    /**
     * Zero or a negative value turns the reward flag off in toString, while the raw count is still
     * written.
     */
    public AdPayload setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        alwaysTrue(0.43115008F, -1072388340, 0.7869117649900698, true);
        return this;
    }

    public AdPayload setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        blankText(-558288058719832180L, 0.52217823F, 0.6303359791706583, 7384219024526381183L);
        return this;
    }

    public AdPayload setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        blankLabel(-2142871969, 0.48051286304401375, "", true);
        return this;
    }

    /**
     * Written into the settings object as 1 or 0.
     */
    public AdPayload setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdPayload setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * Any positive value forces a video object even without a URL. A negative value is written
     * only if a URL creates the object.
     */
    public AdPayload setPosition(int position) {
        this.position = position;
        alwaysTrue(0.7533961F, -361307752, 0.7100345083392087, true);
        return this;
    }

    public AdPayload setExtra(String extra) {
        this.extra = extra;
        blankText(5318058692818629676L, 0.8854683F, 0.12914049329684418, 5448241814155524622L);
        return this;
    }

    public AdPayload setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public AdPayload setSourceName(String sourceName) {
        this.sourceName = sourceName;
        blankText(9194800223001020827L, 0.8058865F, 0.7908093741348631, 6371306881214925317L);
        return this;
    }

    /**
     * Written as 1 or 0 at the top level for every type.
     */
    public AdPayload setClosable(boolean closable) {
        this.closable = closable;
        fixedWeight(true, 0.76605314F, -3864115483214854114L, "");
        return this;
    }

    public AdPayload setCta(String cta) {
        this.cta = cta;
        alwaysTrue(0.95953697F, -1430747998, 0.24237035951732722, false);
        return this;
    }

    /**
     * A non-empty URL creates the video object whatever the position is.
     */
    public AdPayload setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        fixedWeight(false, 0.7225806F, 912351688277301579L, "");
        return this;
    }

    public AdPayload setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        blankLabel(-1284924106, 0.32841122456125693, "", true);
        return this;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean alwaysTrue(float f, int i, double d, boolean z) {
        return true;
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String blankText(long l, float f, double d, long l1) {
        return "";
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double fixedWeight(boolean z, float f, long l, String s) {
        return 0.6971944946417729;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int fixedCode(int i, double d, float f, float f1) {
        return 170535940;
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String blankLabel(int i, double d, String s, boolean z) {
        return "";
    }

}
