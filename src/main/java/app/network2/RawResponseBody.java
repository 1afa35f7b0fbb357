/*
 * Adapts a content type, length and buffered source that are already known into a ResponseBody.
 * Each overridden accessor answers straight from the final fields set in the constructor.
 */
package app.network2;

import pattern.PatternMatcher;

import stream.AppComponent;
import stream.BufferedSource;

import net.FieldValue;
import net.ResponseBody;

import tls.adapter.ComparatorUtils;

public final class RawResponseBody extends ResponseBody {
    public final long contentLength;
    public final String contentType;
    public final BufferedSource source;

    public RawResponseBody(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final AppComponent O0() {
        return this.source;
    }

    /**
     * Returns the length exactly as supplied; nothing here checks it, so any value, negative
     * included, passes through.
     */
    @Override
    public final long h() {
        return this.contentLength;
    }

    /**
     * Parses the stored content type into a FieldValue on every call; a null content type returns
     * null instead of being parsed.
     */
    @Override
    public final FieldValue p() {
        String str = this.contentType;
        if (str == null) {
            return null;
        }
        PatternMatcher patternMatcher = FieldValue.PATTERN_MATCHER;
        return ComparatorUtils.parseFieldValue(str);
    }
}
