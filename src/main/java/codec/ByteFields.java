/*
 * Builds packet fields as big-endian byte arrays, and concat joins them in argument order. gap and
 * trailer give zero-filled blocks of 2 and 4 bytes.
 */
package codec;

/**
 * 数据包字段编码（大端序）
 */
public final class ByteFields {
    private static final int GAP_LENGTH = 2;
    private static final int TRAILER_LENGTH = 4;

    private ByteFields() {
    }

    public static byte[] ofByte(byte value) {
        return new byte[]{value};
    }

    public static byte[] ofChars(char first, char second) {
        // Each char keeps only its low 8 bits, so 'A' becomes 65 and anything above 255 loses its
        // high bits.
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] ofShort(short value) {
        // High byte first: 0x1234 gives {0x12, 0x34}.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] ofLong(long value) {
        byte[] out = new byte[8];
        // Fills from the last index while shifting right by 8 each step, so 1L gives seven zero
        // bytes followed by 1.
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) value;
            value >>= 8;
        }
        return out;
    }

    /** 保留字段 */
    public static byte[] gap() {
        return new byte[GAP_LENGTH];
    }

    /** 结尾校验位 */
    public static byte[] trailer() {
        return new byte[TRAILER_LENGTH];
    }

    /**
     * Lengths are summed first so only one array is allocated; no parts give an empty array, and a
     * null part throws NullPointerException.
     */
    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }
}
