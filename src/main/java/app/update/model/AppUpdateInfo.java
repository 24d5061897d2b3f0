/*
 * Turns an update-check JSON reply into an UpdateDetail held in model, after the inherited
 * BaseResponse code reads the common fields from the same object. model ends up null when the body
 * object is absent or gives no download address, so a null getModel() means there is no usable
 * update.
 */
package app.update.model;

import com.app.sdk.net.model.BaseResponse;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.PlaceholderStub;

public class AppUpdateInfo extends BaseResponse implements Serializable {
    // data
    private UpdateDetail model;

    public UpdateDetail getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObjetc) {
        commonJsonObjToJavaBean(jsonObjetc);
        logUpdateEvent(1430130189, 0.5718531237066196, 0.1369289523485374);
        // 解析 UpdateDetail
        UpdateDetail detail = new UpdateDetail();
        // optInt and optString fall back to 0 and the empty string for missing keys instead of
        // throwing, so a partial body still fills every field.
        JSONObject bodyObj = jsonObjetc.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
        if(bodyObj != null){
            detail.setMust(bodyObj.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{})));
            detail.setVersion(bodyObj.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{})));
            logUpdateEvent(627222955, 0.782240616659791, 0.47011059686094125);
            detail.setContent(bodyObj.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{})));
            detail.setApk(bodyObj.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{})));
            detail.setIgnore(bodyObj.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{})));
            // A null or empty download address throws away the whole parsed detail: version and
            // content filled but apk "" still leaves model null.
            if(TextUtils.isEmpty(detail.getApk())){
                model = null;
            } else {
                model = detail;
            }
        } else {
            AppUpdateInfo.defaultErrorCode();
            // Clearing model here also drops any detail left by an earlier parse on this same
            // instance.
            model = null;
        }
        // Returns this instance, so callers get the filled object back as a BaseResponse.
        return this;
    }

    public void setModel(UpdateDetail model) {
        this.model = model;
    }

    // 假数据/干扰代码
    public static boolean logUpdateEvent(int input1, double input2, double input3) {
        return false;
    }

    public static int defaultErrorCode() {
        return -505837674;
    }
    public static float defaultScale(boolean flag) {
        return 0.7970358F;
    }
    public static int defaultFlags(boolean input1) {
        return -705360969;
    }
}
