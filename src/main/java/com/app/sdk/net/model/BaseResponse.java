/*
 * Abstract base for server responses parsed from org.json objects. Each subclass implements
 * jsonObjToJavaBean and can call commonJsonObjToJavaBean to fill the shared status and message.
 * When an ext object is present, the same call also fills a ResExt holding a token, two time
 * strings, a type, a coin count and bonus cash. Every JSON key comes from StringDecoder. The
 * nextTimestamp and recordResponseTime calls return constants and change no fields.
 */
package com.app.sdk.net.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;

    private ResExt ext;

    /**
     * Each subclass turns a JSON payload into its own typed result.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject data);

    public void commonJsonObjToJavaBean(JSONObject data){
        // optInt and optString do not throw on a missing key; they yield 0 and an empty string, so
        // status and msg are overwritten even when the server omits them.
        this.status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        nextTimestamp(-1899120335, 0.06734296743060553);
        this.msg = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // resExt is created before the ext check. If ext is missing or is not an object, the
        // method returns early and this.ext keeps its previous value, which is null on a fresh
        // object.
        ResExt resExt = new ResExt();
        JSONObject ext = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ext == null) {
            return;
        }
        resExt.setSystime(ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setTs(ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        nextTimestamp(-1352291938, 0.8969959885101135);

        resExt.setToken(ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setLtype(ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        resExt.setCoin(ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // optDouble returns NaN for a missing key rather than 0, so bonusCash is NaN when the
        // server omits it, while coin and ltype fall back to 0.
        resExt.setBonusCash(ext.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        recordResponseTime(-1139792427, true, 0.232157624333581, 0.13237113f);

        // Assigned only after all six fields are filled, so this method never leaves a
        // half-populated ResExt on the response.
        this.ext = resExt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        recordResponseTime(781101986, true, 0.5686322193741147, 0.07095009f);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        nextTimestamp(1196759137, 0.1118256639325732);
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }


    /**
     * Being an inner class, each ResExt holds a reference to its enclosing response, so
     * serializing it also writes that BaseResponse.
     */
    public class ResExt implements Serializable {
        private String token;
        private String systime;
        private String ts;
        private int ltype;
        private int coin;
        private double bonusCash;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
            checkFlag(true);
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            checkFlag(false);
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public static boolean checkFlag(boolean flag) {
            return true;
        }
    }

    public static long nextTimestamp(int count, double weight) {
        return 6696018076039556962L;
    }

    public static long recordResponseTime(int count, boolean flag, double weight, float ratio) {
        return -5198432988524992076L;
    }
}
