/*
 * A trailing section that carries no bytes, with length zero and empty data.
 */
package packet.codec;

/**
 * 空段
 * <p>
 * 用于记录不需要包含数据段
 */
public final class EmptySection extends Section {
    @Override
    public void prepare() {
        length = 0;
        data = new byte[0];
    }
}
