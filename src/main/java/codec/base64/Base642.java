/*
 * Maps each byte value to its 6-bit index in the standard Base64 alphabet and rejects bytes
 * outside it.
 */
package codec.base64;

import app.imagepicker2.ComposeUtils;

import text.StringUtils;

public abstract class Base642 {
    // Alphabet index for every byte value; '=' (61) maps to 255
    public static final int[] DECODE_TABLE = new int[256];

    static {
        // Each of the 256 slots is filled once, so lookups in decodeByte never search the
        // alphabet.
        int length = DECODE_TABLE.length;
        for (int i = 0; i < length; i++) {
            DECODE_TABLE[i] = i == 61 ? 255 : StringUtils.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", (char) i, 0, false, 6);
        }
    }

    public static final int decodeByte(byte b) {
        // Masking with 0xFF turns negative bytes into indexes 128 to 255, so byte -1 reads slot
        // 255.
        int i = DECODE_TABLE[b & 0xFF];
        // Only -1 counts as invalid; the padding value 255 is returned to the caller.
        if (i != -1) {
            return i;
        }
        throw new IllegalArgumentException(ComposeUtils.concatWithInt(b, "decode base64: invalid input byte: "));
    }
}
