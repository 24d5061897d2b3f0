/*
 * Wraps a finished packet, keeping the caller's array itself rather than a copy.
 */
package codec;

/**
 * 已编码的数据包字节
 */
public class BasePacket {
    private final byte[] bytes;

    public BasePacket(byte[] bytes) {
        this.bytes = bytes;
    }
}
