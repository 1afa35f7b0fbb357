/*
 * Outgoing content backed by a byte array, with a fixed length and a content type.
 */
package app.httpclient;

import app.http2.OutgoingContent;

import http.ContentType2;
import http.ContentTypes;

public final class ByteArrayContent extends OutgoingContent {
    public final Object bytes;
    public final ContentType2 contentType;
    public final long contentLength;

    public ByteArrayContent(ContentType2 contentType, Object obj) {
        this.bytes = obj;
        // A null content type falls back to ContentTypes.defaultType.
        if (contentType == null) {
            ContentType2 companion = ContentTypes.companion;
            contentType = ContentTypes.defaultType;
        }
        this.contentType = contentType;
        // The payload must be a byte[]; anything else throws ClassCastException during
        // construction. The length is read once here and reported by getContentLength.
        this.contentLength = ((byte[]) obj).length;
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final ContentType2 getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.bytes;
    }
}
