/*
 * Declares the one callback that reports a payment outcome: a success flag, a result code and an
 * optional message. Its twelve constants are implicitly public static final and are computed once,
 * when the interface is initialised.
 */
package app.pay;

import codec.StringDecoder;

public interface PayCallback {
    /**
     * PayManager calls this at most once per stored callback, because it clears its reference
     * after the call.
     */
    void onResult(boolean success, String result, String message);

    String payKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
