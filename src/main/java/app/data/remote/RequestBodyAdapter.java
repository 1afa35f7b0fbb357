/*
 * Exposes a Source as an OkHttp request body. Length, media type and bytes are all read from the
 * source. The body reports itself one-shot only when the source is a OneShotSource, so OkHttp will
 * not try to send it a second time.
 */
package app.data.remote;

import okio.BufferedSink;
import httpbody.MediaType;
import httpbody.RequestBody;
import sources.OneShotSource;
import sources.Source;

public final class RequestBodyAdapter extends RequestBody {
    public final Source source;

    public RequestBodyAdapter(Source source) {
        this.source = source;
    }

    @Override // httpbody.RequestBody
    public final long contentLength() {
        return source.length();
    }

    @Override // httpbody.RequestBody
    public final MediaType contentType() {
        // The media type name is parsed on every call, and OkHttp's parse yields null for a string
        // it cannot parse.
        return okhttp3.MediaType.parse(this.source.mediaTypeName());
    }

    @Override // httpbody.RequestBody
    public final boolean isOneShot() {
        return this.source instanceof OneShotSource;
    }

    @Override // httpbody.RequestBody
    public final void writeTo(BufferedSink bTreeSink) {
        this.source.writeTo(bTreeSink);
    }
}
