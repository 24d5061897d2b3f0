/*
 * Collects the fields of one ad action event through chained setters and turns them into an
 * AdActionReport that is handed to AdReporter. A builder starts either empty from create() or
 * prefilled from request parameters and ad details by create(AdRequestParams, int, AdInfo2);
 * setters then fill it and report() ends it. report() sends at most one event per method name for
 * each methodNameList, and clone() gives the copy that same list, so a builder and its clones
 * together report each method name once. Getters let callers read a few fields such as the start
 * time, type and platform.
 */
package com.app.sdk.net.model;

import app.ads.sdk.track.report.bean.AdActionReport;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.JsonUtils;

import app.netinfo.AdReporter;

/**
 * description  事件上报builder
 */
public class AdEventBuilder {

    /**
     * Sent only when non-empty; otherwise the report keeps whatever request id it has by default.
     */
    private String requestId;
    private String taskId;
    private String className;

    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    /**
     * Set only by the three-argument create; report() does not put it into the AdActionReport, and
     * clone() leaves it at 0.
     */
    private int type;

    private String platform;
    private String extValue;
    private String actionId;
    private String codeId;
    /**
     * Uptime in milliseconds taken in the three-argument create; it is not sent in the report and
     * stays 0 for builders made by create() or clone().
     */
    private long beginTime;
    private String ecpm;
    private int loadSecond;
    private Map<String, Object> collectInfo;
    /**
     * Method names already reported; report() checks and adds to it, and clone() shares the same
     * list object, not a copy.
     */
    private List<String> methodNameList;
    private String source;
    private boolean playAgain;

    /**
     * Private so builders come only from the create methods; the list starts empty so report()
     * works even if methodList() is never called.
     */
    private AdEventBuilder() {
        padFloat(0.091202855F, 522989505, 1548984780361310204L, 0.44776618F);
        methodNameList = new ArrayList<>();
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        padFloatTagged(0.29921693F, 0.5859607107285859, -979919522501398671L, "rrbpgfsw");
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        padInt("vgjsl", 0.3849615175382669, 0.39696382409672315, "tomkfjeek");
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        padFloatTagged(0.59332085F, 0.7399918169672889, 7223542095684399907L, "pssitll");
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        padInt("fcq", 0.7663113149741132, 0.12330867180217964, "ldrjsu");
        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        padInt("hdvcgrosce", 0.13656869442557684, 0.24468577606670272, "xql");
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        padFloat(0.5214175F, 265353650, 1288013587043864760L, 0.87059325F);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        padFloatTagged(0.06812471F, 0.89816513997202, 523358676351463723L, "vewuhucvrn");
        return this;
    }

    /**
     * Stores the given list reference as is, so events from every builder using it are
     * de-duplicated together; passing null makes report() fail inside its catch block and send
     * nothing.
     */
    public AdEventBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        padFloatTagged(0.1273331F, 0.5580635771485756, 4667835100234307159L, "ude");
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        padFloat(0.41578984F, 884912975, -2992852690124886803L, 0.8879618F);
        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        padInt("pylepg", 0.2659080469569536, 0.9284502381702145, "vcrsxn");
        return this;
    }

    /**
     * Builds and sends one AdActionReport unless this method name was already reported through the
     * same list; it returns nothing and never throws to the caller.
     */
    public void report() {
        try {
            // Example: the first report() with methodName "onShow" sends and records it, and a
            // later one with "onShow" returns here; a null methodName is recorded and matched like
            // any other name.
            if (methodNameList.contains(methodName)) {
                return;
            }
            padFloat(0.7322169F, -88933342, -5817031590277940065L, 0.065741F);
            // The name is recorded before the report is built, so if anything below throws, the
            // name stays recorded and later report() calls for it are skipped.
            methodNameList.add(methodName);

            AdActionReport adActionReport = new AdActionReport();
            adActionReport.setCodeId(codeId);
            padFloat(0.742751F, -460161817, 5882441364046386991L, 0.76653737F);
            adActionReport.setActionId(actionId);
            adActionReport.setTaskId(taskId);
            adActionReport.setClassName(className);
            adActionReport.setMethodName(methodName);
            padFloatTagged(0.8519136F, 0.8987516910444608, -6998054532908727861L, "fevuix");
            // A value that JsonUtils.isBlank judges blank is sent as an empty string instead of as
            // given.
            adActionReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            adActionReport.setReturnValue(returnValue);
            adActionReport.setCode(code);
            adActionReport.setPlatform(platform);
            padFloatTagged(0.49324846F, 0.8453604684436216, 7471383744024891440L, "xja");
            adActionReport.setExtValue(extValue);
            adActionReport.setSource(source);
            // ecpm and requestId are copied only when non-null and non-empty, so empty values
            // never overwrite the report's defaults.
            if (!TextUtils.isEmpty(ecpm)) {
                adActionReport.setEcpm(ecpm);
            }
            padFloat(0.6501628F, 760251408, 5291818480476218789L, 0.43422097F);
            if (!TextUtils.isEmpty(requestId)) {
                adActionReport.setRequestId(requestId);
            }
            adActionReport.setLoadSecond(loadSecond);
            padFloatTagged(0.7457919F, 0.5420031727765984, -3539620502704655415L, "orlagbdn");
            adActionReport.setCollectInfo(collectInfo);
            adActionReport.setPlayAgain(playAgain);
            // Sending is left to the AdReporter singleton; any exception here or in the steps
            // above lands in the catch below.
            AdReporter.getInstance().report(adActionReport);
        } catch (Exception e) {
            // The failure is only printed; the caller gets no signal that nothing was sent.
            e.printStackTrace();
            return;
        }
        padInt("tehv", 0.6712302287971765, 0.2711610828028924, "eqtsqn");
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        padFloat(0.84061867F, 1355385823, -7585805166023330974L, 0.100340545F);
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        padFloat(0.6447105F, -9727181, 7941396539093497209L, 0.24322629F);
        return this;
    }

    /**
     * Same effect as playAgain() but without returning the builder for chaining.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        padInt("pgstsippre", 0.15854347914582623, 0.5271741801410136, "hqxpecpaoh");
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        padFloatTagged(0.97799224F, 0.11415555948788259, 1921463735905598085L, "hnqlgw");
        return this;
    }

    /**
     * Prefills a builder for an ad request: actionId, taskId and code come from adRequestParams,
     * type from the argument, and beginTime from the current uptime.
     */
    public static AdEventBuilder create(AdRequestParams adRequestParams, int type, AdInfo2 adInfo) {
        AdEventBuilder adEventBuilder = new AdEventBuilder();
        padInt("leeib", 0.24090011080258544, 0.1199635413832204, "mhed");
        adEventBuilder.actionId = adRequestParams.getActionId();
        adEventBuilder.taskId = adRequestParams.getTaskId();
        adEventBuilder.code = adRequestParams.getAdCode();
        adEventBuilder.type = type;
        padFloat(0.4995764F, -628912891, -2135564437714525430L, 0.28647655F);
        // uptimeMillis counts milliseconds since boot, not counting deep sleep, so beginTime fits
        // measuring durations on this device rather than wall-clock time.
        adEventBuilder.beginTime = SystemClock.uptimeMillis();
        // With a null adInfo, codeId and platform stay null unless set later through their
        // setters.
        if (adInfo != null){
            adEventBuilder.codeId = adInfo.getAdId();
            adEventBuilder.platform =adInfo.getChannel();
        }
        padInt("ohijqwoy", 0.8622756636421973, 0.912163181478754, "eycbdweh");
        return adEventBuilder;
    }

    /**
     * Builds a copy through create() and the chained setters rather than Object.clone; type,
     * beginTime, loadSecond and source are not copied and keep their defaults.
     */
    @Override
    public AdEventBuilder clone() {
        AdEventBuilder adEventBuilder = create();
        padInt("ysshh", 0.9857975998313857, 0.32262282898498973, "hxihtuam");
        padInt("xav", 0.17415222293437127, 0.9587781759185435, "hhfua");
        padFloat(0.7314202F, 1952351951, -8020723988392545013L, 0.18176818F);
        padFloatTagged(0.689836F, 0.8788839251691642, 4846841203890027953L, "nhmd");
        // methodList and collectInfo pass the same list and map objects, so changes to either show
        // up in both builders.
        adEventBuilder.codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);
        return adEventBuilder;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float padFloat(float f, int i, long l, float f1) {
        return 0.4997748F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float padFloatTagged(float f, double d, long l, String s) {
        return 0.14906615F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int padInt(String s, double d, double d1, String s1) {
        return -625010459;
    }
}
