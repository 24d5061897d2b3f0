/*
 * Carries one ad action's details and turns them into the report JSON. Setters fill the fields,
 * then toJsonObj writes them into the jsObj that BaseReport's constructor already seeded with
 * locale values. It also adds device make and model, merges collectInfo, and stores a serialized
 * block of preset tracking properties plus SDK name, version and config value. Each call writes
 * into the same jsObj, so calling it again overwrites the same keys and reads the stored per-class
 * flag again. A failure midway is printed and the partly filled object is still returned.
 */
package app.ads.sdk.track.report.bean;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtils;

import app.ads3.SensorsTracker;

import codec.StringDecoder;

import app.ads4.AdManager2;

public class AdActionReport extends BaseReport {

    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private boolean playAgain;
    /**
     * Stays 0 unless set, and 0 passes the range check in toJsonObj, so a load time of 0 is
     * reported when none was ever given.
     */
    private int loadSecond;

    private String codeId;
    private String ecpm;
    private String actionId;
    private String taskId;
    private String requestId;
    /**
     * Extra key-value pairs copied into the report after the built-in keys, so they replace any
     * key written before them.
     */
    private Map<String, Object> collectInfo;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Blank string fields are written as empty strings rather than left out, so each of
            // these keys is present whatever the setters received.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);

            // The parameter value is URL-encoded before storing; if the charset name is rejected,
            // the exception ends the method here and every later key is missing.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // Unlike the fields above, a null or empty ecpm leaves its key out, and the stored
            // flag below is read only for reports that carry an ecpm.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // Only one method name triggers the flag lookup; the key joins a decoded prefix
                // with className, so each class keeps its own flag.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // The stored flag is reported once, then cleared for this class
                    boolean retry = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true);
                    // Defaults to true when nothing is stored, so the first matching report for a
                    // class sends true and every later one sends false after the write below.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retry);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // Request id follows the ecpm rule and is omitted when null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Load time is kept only from 0 to 999; for example 1500 or -1 is dropped, while 999
            // is written.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    // put replaces existing keys, so a collectInfo entry with the same name as a
                    // built-in key wins over it.
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            // Preset properties and SDK fields are gathered in a separate object, then stored as
            // one JSON string value rather than a nested object.
            JSONObject data = SensorsTracker.getPresetProperties2();

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersionCode());

            // A blank config value is turned into an empty string so the key is still written into
            // data.
            String expIds = AdManager2.getInstance().appConfig.getConfigValue();
            if (JsonUtils.isBlank(expIds)) {
                expIds = "";
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expIds);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
