/*
 * A mutable holder with no checks of its own. Callers must keep start within the bytes and no
 * greater than length.
 */
package app.expr.code;

/**
 * A piece of compiled expression code: the bytes, where the expression starts in them and where it
 * ends ({@link app.expr.CodeReader} reads from {@code start} up to {@code length}).
 */
public class CodeSegment {
    public byte[] data;
    public int start;
    public int length;
}
