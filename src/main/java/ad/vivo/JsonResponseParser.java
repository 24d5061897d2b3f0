/*
 * Base for vivo JSON parsers, inheriting the AdSourceType constants: parse throws c with code
 * 402123 and a message when the object is null, and otherwise returns whatever the subclass's
 * parseBody produces.
 */
package ad.vivo;

import com.vivo.mobilead.i.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseParser extends AdSourceType {
    public Object parse(JSONObject jSONObject) throws c, JSONException {
        if (jSONObject != null) {
            return parseBody(jSONObject);
        }
        throw new c(402123, "没有请求数据");
    }

    public abstract Object parseBody(JSONObject jSONObject) throws c, JSONException;
}
