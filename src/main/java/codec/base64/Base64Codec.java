/*
 * Looks up or creates codec entries by name and reports the codec's name.
 */
package codec.base64;

public interface Base64Codec {
    public static final Base64Alphabets DEFAULT_ALPHABET = Base64Alphabets.DEFAULT;

    CodecEntry valueOf(String name);

    CodecEntry create(String name);

    String getName();
}
