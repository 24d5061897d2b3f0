/*
 * Handles calls on a dynamic proxy and passes results to a ResultListener. As in
 * EventCallbackProxy, method names are decoded locally and compared on every call, and three of
 * them are answered with a class string, a class hash code or an identity test. When a target is
 * set, one name maps to onCancel, a one-argument name to onSuccess and a two-argument name to
 * onFailed. After a success or a failure it clears the shared RequestState.inProgress flag, but
 * not after a cancel.
 */
package ui.proxy;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import request.RequestState;
import listener.ResultListener;

public class TipCallbackProxy implements InvocationHandler {
    /**
     * May be null; every other call then returns null and leaves RequestState untouched.
     */
    public ResultListener target;

    public TipCallbackProxy(ResultListener target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals(decodeBase64Xor("GzAxDh02DB0="))) {
            return proxy.getClass().toString();
        } else if (method.getName().equals(hexToString("04417a5a51765a77", 70))) {
            return proxy.getClass().hashCode();
        } else if (method.getName().equals(decodeBase64Xor("Ci4XGwMs"))) {
            return args != null && proxy == args[0];
        } else if (target != null) {
            if (method.getName().equals(hexToString("031b532c57294a", 20))) {
                target.onCancel();
            } else if (method.getName().equals(decodeBase64Xor("ADExDww8Bwkc")) && args.length == 1) {
                target.onSuccess(String.valueOf(args[0]));
                // The flag is cleared after the listener returns, so an exception from onSuccess
                // leaves it set.
                RequestState.inProgress = false;
            } else if (method.getName().equals(decodeBase64Xor("ADEkGwYzBx4=")) && args.length == 2) {
                // The first argument must be an Integer, or the cast throws; the second is turned
                // into a string, with null becoming "null".
                target.onFailed((Integer) args[0], String.valueOf(args[1]));
                RequestState.inProgress = false;
            }
        }
        return null;
    }

    private static String hexToString(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 |
                        "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }

            // 还原
            byte key1Byte = (byte) (key ^ 14);
            data[0] = (byte) (data[0] ^ 0x6C);
            byte pre = data[0];
            for (int index = 1; index < data.length; index++) {
                byte temp = data[index];
                byte value = (byte) (data[index] ^ pre ^ key1Byte);
                data[index] = value;
                pre = temp;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * base64 解码后按 key 循环异或
     */
    private static String decodeBase64Xor(String str) {
        try {
            // With this 4-byte key, decoded byte 5 is XORed with key byte 1.
            String key = "o_bz";
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            final int dataLen = bytes.length;
            byte[] keyBytes = key.getBytes();
            final int keyLen = keyBytes.length;
            for (int i = 0; i < dataLen; i++) {
                bytes[i] ^= keyBytes[i % keyLen];
            }
            return new String(bytes, "utf-8");
        } catch (Exception ignored) {

        }
        return null;
    }
}
