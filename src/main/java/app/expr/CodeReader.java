/*
 * Reads bytes, little-endian shorts and little-endian ints in sequence from a CodeSegment,
 * starting at its start offset. init must run before any read or isEnd. getCursor reports
 * positions relative to the segment start and seek accepts them, so a caller can save a position
 * and jump back to it. A read that does not fit logs an error and returns 0 without moving the
 * cursor.
 */
package app.expr;

import app.expr.code.CodeSegment;
import ui.util.Logger;

public class CodeReader {
    private static final String TAG = "CodeReader";
    private CodeSegment mCode;
    private int mBaseIndex   = 0;
    private int mCurIndex    = 0;

    public void reset(){
        if(mCode != null){
            mCode = null;
        }
    }

    public boolean isEnd(){
        // Both this check and every read compare length with the absolute index, so length acts as
        // an end offset into data. This throws if mCode is null, which is the case before init or
        // after reset.
        return mCurIndex == mCode.length;
    }

    public int readInt(){
        // The test needs four bytes left (index + 3 < length). Bytes are assembled lowest first,
        // so 01 02 03 04 yields 0x04030201.
        if (mCode != null && mCurIndex < (mCode.length - 3)) {
            int data = 0;
            int shift = 0;
            for (int i = 0; i < 4; i++) {
                data |= (((int) mCode.data[mCurIndex++] & 0xFF) << shift);
                shift += 8;
            }
            return data;
        }
        Logger.error(TAG, "readInt error mCode:" + mCode + "  mCurIndex:" + mCurIndex);
        return 0;
    }

    public byte readByte(){
        if(mCode != null && mCurIndex < mCode.length){
            return mCode.data[mCurIndex++];
        }

        Logger.error(TAG, "readByte error mCode:" + mCode + "  mCurIndex:" + mCurIndex);
        return 0;
    }

    public short readShort(){
        if(mCode != null && mCurIndex < (mCode.length - 1)){
            short value = 0;
            // The low byte is masked to 0..255 while the high byte keeps its sign, so the bytes FF
            // 80 give 0x80FF, which is -32513 as a short.
            value = (short) (((int) mCode.data[mCurIndex++] & 0xFF) |
                    (short) (mCode.data[mCurIndex++] <<   8));
            return value;
        }
        Logger.error(TAG, "readShort error mCode:" + mCode + "  mCurIndex:" + mCurIndex);
        return 0;
    }

    public int getCursor(){
        return mCurIndex - mBaseIndex;
    }

    /**
     * There is no bounds check here; an out-of-range cursor only shows up when the next read
     * fails.
     */
    public void seek(int cursor){
        mCurIndex = mBaseIndex + cursor;
    }

    public void init(CodeSegment code){
        mCode = code;
        // Base and current index both start at the segment start, so getCursor returns 0 right
        // after init.
        mCurIndex = mBaseIndex = code.start;
    }

}
