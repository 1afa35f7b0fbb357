/*
 * Read-only view of a RequestBuilder taken at construction. The method and attributes are taken
 * directly, while the url and headers come from the builder's build calls at that moment.
 */
package app.httpclient;

import http.builder.RequestBuilder;
import http.builder.RequestData;

import http.Headers;
import http.HeadersView;
import http.HttpMethod;
import http.Url;

import attributes.Attributes2;

import call.HttpResponse;

public final class RequestDataWrapper implements RequestData {
    public final Attributes2 attributes;
    public final Headers headers;
    public final HttpMethod method;
    public final Url url;

    public RequestDataWrapper(RequestBuilder requestBuilder) {
        this.method = requestBuilder.method;
        this.url = requestBuilder.url.build();
        // The attributes object is the builder's own, so later changes to it are visible through
        // this view as well.
        this.attributes = requestBuilder.attributes;
        this.headers = requestBuilder.headers.build();
    }

    @Override
    public final HeadersView getHeaders() {
        return this.headers;
    }

    @Override
    public final Attributes2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final HttpResponse getResponse() {
        // No response exists for plain request data, so asking for one always throws.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }
}
