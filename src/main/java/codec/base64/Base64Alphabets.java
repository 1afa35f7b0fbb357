/*
 * Holds the shared default and URL-safe alphabet instances.
 */
package codec.base64;

public final class Base64Alphabets {
    public static final Base64Alphabets DEFAULT = new Base64Alphabets();
    public static final UrlSafeAlphabet URL_SAFE = new UrlSafeAlphabet();
}
