/*
 * Encodes a packet as one byte array of fixed-width fields, with a value and a section each
 * preceded by a one-byte length. encode calls prepare on both first, because their type, length
 * and data are filled only there. createDefault encodes an empty string with an empty section.
 */
package packet.codec;

import codec.BasePacket;
import codec.ByteFields;

/**
 * 数据包编解码器
 */
public class Packet extends BasePacket {

    /** 使用已编码的字节数组构造 */
    public Packet(final byte[] bytes) {
        super(bytes);
    }

    /**
     * 创建默认空数据包
     */
    public static Packet createDefault() {
        // Any failure becomes null, so callers must check the result.
        try {
            return encode(
                    "\0\0",
                    0L,
                    new StringValue(""),
                    (short) 0,
                    new EmptySection()
            );
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 编码数据包
     *
     * @param header 前缀头（2字节）
     * @param serial 序列号
     * @param value  数据值
     * @param flags  标志位
     * @param extra  扩展段
     * @return 编码后的 Packet
     * @throws Exception 编码异常
     */
    public static Packet encode(
            final String header,
            final long serial,
            final Value value,
            final short flags,
            final Section extra
    ) throws Exception {
        byte[] magic = ByteFields.ofByte((byte) 1);
        assert magic.length == 1;

        // header needs at least two chars, otherwise charAt throws.
        byte[] tag = ByteFields.ofChars(header.charAt(0), header.charAt(1));
        assert tag.length == 2;

        byte[] seq = ByteFields.ofLong(serial);
        assert seq.length == 8;

        byte[] gap1 = ByteFields.gap();
        assert gap1.length == 2;

        value.prepare();
        byte[] ct = ByteFields.ofByte(value.type);
        assert ct.length == 1;
        byte[] cl = ByteFields.ofByte(value.length);
        assert cl.length == 1;
        byte[] cd = value.data.clone();
        // Length is a single unsigned byte, so a value carries 0 to 255 bytes, and the mask turns
        // byte -1 back into 255.
        assert cd.length == (0xFF & value.length);
        byte[] mf = ByteFields.ofShort(flags);
        assert mf.length == 2;

        byte[] gap2 = ByteFields.gap();
        assert gap2.length == 2;

        extra.prepare();
        byte[] cc = ByteFields.ofByte(extra.length);
        assert cc.length == 1;
        byte[] ci = extra.data.clone();
        assert ci.length == (0xFF & extra.length);

        byte[] csum = ByteFields.trailer();
        assert csum.length == 4;

        // The argument order is the wire layout. With an empty value and section the sizes are
        // 1+2+8+2+1+1+0+2+2+1+0+4, giving 24 bytes.
        return new Packet(ByteFields.concat(magic, tag, seq, gap1, ct, cl, cd,
                mf, gap2, cc, ci, csum));
    }
}
