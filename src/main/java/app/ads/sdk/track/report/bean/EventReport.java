/*
 * Builds an event report: the preset tracking properties plus SDK name, version and config value,
 * topped up with sensorData, are serialized into one string entry of jsObj, followed by the event
 * name.
 */
package app.ads.sdk.track.report.bean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.JsonUtils;

import app.ads3.SensorsTracker;

import codec.StringDecoder;

import app.ads4.AdManager2;

public class EventReport extends BaseReport {

    /**
     * Optional; when null, only the preset and SDK values are sent.
     */
    private JSONObject sensorData;

    // Copies every key of added that dest does not contain yet
    private JSONObject writeToJson(JSONObject dest, JSONObject added) {
        if (added != null) {
            try {
                Iterator<String> keys_added = added.keys();
                while (keys_added.hasNext()) {
                    String key_added = keys_added.next();
                    Object value_added = added.opt(key_added);
                    if (!dest.has(key_added)) {
                        // A key already in dest keeps its value, so an entry from added with the
                        // same name is dropped rather than merged.
                        dest.put(key_added, value_added);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dest;
    }

    private String eventName;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject data = SensorsTracker.getPresetProperties2();

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersionCode());

            String expIds = AdManager2.getInstance().appConfig.getConfigValue();
            if (JsonUtils.isBlank(expIds)) {
                expIds = "";
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expIds);

            // Runs after the SDK fields are set, so those fields take precedence over sensorData
            // entries with the same name.
            writeToJson(data, sensorData);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());

            // A null event name leaves this key out, since put with null removes the mapping.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
