/*
 * Base for a packet's trailing section; prepare must fill length and data.
 */
package packet.codec;

/**
 * 包尾扩展段基类
 */
public abstract class Section {
    public byte[] data;
    public byte length;

    public abstract void prepare();
}
