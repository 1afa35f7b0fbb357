/*
 * Plugin contract: install from a configuration function, expose an attribute key, and configure
 * against an HttpClient.
 */
package app.httpclient;

import attributes.AttributeKey;

import kotlin.jvm.functions.Function1;

import client.HttpClient;

public interface PluginHook {
    Object install(Function1 function1);

    AttributeKey getKey();

    void configure(Object obj, HttpClient httpClient);
}
