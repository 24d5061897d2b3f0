/*
 * A string value whose prepare stores its UTF-8 bytes and their count as one byte.
 */
package packet.codec;

/**
 * 字符串值（UTF-8 编码）
 */
public final class StringValue extends Value {
    public final String text;

    public StringValue(final String text) {
        this.text = text;
    }

    @Override
    public void prepare() throws Exception {
        type = TYPE_STRING;
        data = text.getBytes("UTF-8");
        // The limit counts bytes, not chars: 100 three-byte characters make 300 bytes and are
        // rejected.
        if (data.length > 0xFF) {
            throw new IllegalArgumentException("string value longer than 255 bytes: " + data.length);
        }
        length = (byte) data.length;
    }
}
