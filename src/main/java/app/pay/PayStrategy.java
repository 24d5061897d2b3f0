package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayStrategy {
    void pay(Activity activity, Map<String, String> params);

    interface PayKeys {
        String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
