/*
 * Base for a packet's data value; prepare must set type, length and data before encoding.
 */
package packet.codec;

/**
 * 数据值基类
 */
public abstract class Value {
    public static final byte TYPE_STRING = 0x1;
    public static final byte TYPE_EMPTY = 0x2;

    public byte type;
    public byte length;
    public byte[] data;

    public abstract void prepare() throws Exception;
}
