/*
 * A value with the empty type tag, zero length and no data bytes.
 */
package packet.codec;

/**
 * 空值
 */
public final class EmptyValue extends Value {
    @Override
    public void prepare() throws Exception {
        type = TYPE_EMPTY;
        data = new byte[0];
        length = 0;
    }
}
