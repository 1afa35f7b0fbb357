package heap.io;

import app.subtitles.SubtitleDecoderFactory;

public abstract class Base642 {
    public static final byte[] BASE64;

    static {
        // Reading this field makes sure the byte-string class is initialized first
        ry.l_2 initial = ry.l_2.d;
        // Keeps the raw bytes of the standard alphabet, where values 62 and 63 are '+' and '/'.
        BASE64 = SubtitleDecoderFactory.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        SubtitleDecoderFactory.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
