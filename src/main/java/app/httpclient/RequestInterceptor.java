/*
 * Single-method hook that receives a request builder and a continuation and returns an untyped
 * result.
 */
package app.httpclient;

import http.builder.RequestBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RequestInterceptor {
    Object intercept(RequestBuilder requestBuilder, ContinuationImpl continuationImpl);
}
