/*
 * Builds hex lookup tables once, at class load. One table maps a byte to its two lowercase digits
 * for encoding. The other maps a character to its digit value for decoding and accepts either
 * case. Both are indexed 0 to 255, so an index outside that range throws
 * ArrayIndexOutOfBoundsException.
 */
package heap.hex;

public abstract class HexCodec {
    public static final int[] lowerHexCodes;
    public static final long[] hexDecodeLongs;

    static {
        // Each entry packs the two hex digits of a byte: high digit in bits 8-15, low digit in bits 0-7
        int[] lowerTable = new int[256];
        for (int i = 0; i < 256; i++) {
            // '\b' is char 8, so the high digit is shifted left by 8 bits. Byte 0xAB gives 'a'
            // (0x61) and 'b' (0x62), packed as 0x6162.
            lowerTable[i] = "0123456789abcdef".charAt(i >> 4) << '\b' | "0123456789abcdef".charAt(i & 15);
        }
        lowerHexCodes = lowerTable;
        int[] upperTable = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            upperTable[i2] = "0123456789ABCDEF".charAt(i2 >> 4) << '\b' | "0123456789ABCDEF".charAt(i2 & 15);
        }
        // Decode tables map a digit character to its value, -1 for anything else
        int[] decodeTable = new int[256];
        for (int i3 = 0; i3 < 256; i3++) {
            decodeTable[i3] = -1;
        }
        int i4 = 0;
        int i5 = 0;
        while (true) {
            CharSequence lowerDigits = "0123456789abcdef";
            if (i4 >= lowerDigits.length()) {
                break;
            }
            decodeTable["0123456789abcdef".charAt(i4)] = i5;
            i4++;
            i5++;
        }
        int i6 = 0;
        int i7 = 0;
        while (true) {
            CharSequence upperDigits = "0123456789ABCDEF";
            if (i6 >= upperDigits.length()) {
                break;
            }
            decodeTable["0123456789ABCDEF".charAt(i6)] = i7;
            i6++;
            i7++;
        }
        // Long version of the decode table: '7' maps to 7, 'c' and 'C' both map to 12, and 'g'
        // stays -1.
        long[] decodeLongTable = new long[256];
        for (int i8 = 0; i8 < 256; i8++) {
            decodeLongTable[i8] = -1;
        }
        int i9 = 0;
        // j counts up alongside i9, so each digit's value equals its position in the string.
        long j = 0;
        while (true) {
            CharSequence lowerDigits2 = "0123456789abcdef";
            if (i9 >= lowerDigits2.length()) {
                break;
            }
            decodeLongTable["0123456789abcdef".charAt(i9)] = j;
            i9++;
            j++;
        }
        int i10 = 0;
        long j2 = 0;
        while (true) {
            CharSequence upperDigits2 = "0123456789ABCDEF";
            if (i10 >= upperDigits2.length()) {
                // The field is assigned only when the uppercase pass ends, so it holds both cases.
                hexDecodeLongs = decodeLongTable;
                break;
            }
            decodeLongTable["0123456789ABCDEF".charAt(i10)] = j2;
            i10++;
            j2++;
        }
    }
}
