/*
 * Holds a fixed set of seven HTTP status codes, built once when the class loads.
 */
package app.http;

import app.media.support.ByteArrayFormat;

import app.text.ErrorCode;

import java.util.Set;

public final class HttpStatusCodes implements ErrorCode {
    public static final Set httpStatusCodes;

    static {
        httpStatusCodes = ByteArrayFormat.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});
    }
}
