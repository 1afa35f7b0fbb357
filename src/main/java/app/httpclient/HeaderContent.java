/*
 * Body wrapper that reads its content length from the Content-Length header at construction and
 * defaults a null content type to ContentTypes.defaultType. One constructor takes headers from a
 * RequestBuilder and sets mode 1. The other takes them from a ResponseContext's request and sets
 * mode 0. Both getters return the same fields whatever the mode.
 */
package app.httpclient;

import app.http2.ObjectBody;

import http.builder.RequestBuilder;

import http.ContentType2;
import http.ContentTypes;

import response.ResponseContext;

public final class HeaderContent extends ObjectBody {
    public final int mode;
    public final Object body;
    public final Long contentLength;
    public final ContentType2 contentType;

    public HeaderContent(RequestBuilder builder, ContentType2 contentType, Object value) {
        this.mode = 1;
        this.body = value;
        String header = builder.headers.get("Content-Length");
        // A missing header gives a null length, and "512" gives 512L. A non-numeric value makes
        // Long.parseLong throw NumberFormatException, so construction fails.
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        if (contentType == null) {
            ContentType2 companion = ContentTypes.companion;
            contentType = ContentTypes.defaultType;
        }
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        switch (this.mode) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    @Override
    public final ContentType2 getContentType() {
        switch (this.mode) {
            case 0:
                return this.contentType;
            default:
                return this.contentType;
        }
    }

    public HeaderContent(ResponseContext context, ContentType2 contentType, Object value) {
        this.mode = 0;
        this.body = value;
        // The context's request must be a RequestBuilder, or this cast throws ClassCastException.
        String contentLengthHeader = ((RequestBuilder) context.request).headers.get("Content-Length");
        this.contentLength = contentLengthHeader != null ? Long.valueOf(Long.parseLong(contentLengthHeader)) : null;
        if (contentType == null) {
            ContentType2 companion = ContentTypes.companion;
            contentType = ContentTypes.defaultType;
        }
        this.contentType = contentType;
    }
}
