/*
 * A contract for one request and response exchange: writing request headers and an optional body
 * sink, finishing the request, reading response headers, then opening the response body and
 * reading trailers. It also covers preparing or cancelling the exchange.
 */
package net.solsalio;

import java.io.IOException;
import java.net.ProtocolException;

import options.OptionStore;

import heap.io.Sink;
import heap.io.Source2;

import client.HeaderMap;
import client.Response;
import client.ResponseBuilder;

public interface Exchanger {
   void prepare();

   void cancel();

   long contentLength(Response p0);

   void finishRequest();

   void writeRequestHeaders(OptionStore p0) throws IOException;

   Sink createRequestBody(OptionStore p0, long p1) throws ProtocolException;

   HeaderMap getTrailers();

   Callback getCallback();

   ResponseBuilder readResponseHeaders(boolean p0) throws IOException;

   Source2 openResponseBody(Response p0);
}
