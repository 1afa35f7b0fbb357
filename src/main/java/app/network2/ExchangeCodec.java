/*
 * Declares the operations of one request/response codec. The request side writes headers, opens a
 * body sink for a given content length, and flushes and finishes the request. The response side
 * reads headers (with an expect-continue flag), the reported content length, a body source and
 * trailers. The codec can also be cancelled and asked whether its connection can be reused.
 */
package app.network2;

import com.google.crypto.tink.internal.u_2;

import java.io.IOException;
import java.net.ProtocolException;

import net.ResponseHeaders;
import net.SerializerHolderSource;

import stream.AuthUiState;
import stream.ButtonState;
import stream.RequestSink;

public interface ExchangeCodec {
    RequestSink createRequestSink(u_2 request, long contentLength) throws ProtocolException;

    void flushRequest();

    void cancel();

    Exchange getExchange();

    void writeRequestHeaders(u_2 request) throws IOException;

    /**
     * The length is taken from the response-side object the caller passes in, not from the codec's
     * own state.
     */
    long reportedContentLength(SerializerHolderSource serializerHolderSource);

    ButtonState trailers();

    AuthUiState openResponseBodySource(SerializerHolderSource serializerHolderSource);

    ResponseHeaders readResponseHeaders(boolean expectContinue) throws IOException;

    boolean isConnectionReusable();

    void finishRequest();
}
