/*
 * Immutable snapshot of the engine settings: timeouts, connection limit, proxy selector, network
 * settings, client settings and dispatcher. Subclasses pass a builder to the constructor, which
 * copies each value once, so each field is final and fixed for the life of the config.
 */
package app.http.engine;

import app.dispatch.HttpEngineConfigBuilder;
import app.dispatchers.DispatcherConfig;
import app.net.NetSettings;

public abstract class HttpEngineConfig {

    public final long connectTimeoutMillis;

    public final long readTimeoutMillis;

    public final long writeTimeoutMillis;

    public final long socketTimeoutMillis;

    public final int maxConnections;

    public final ProxySelector proxySelector;

    public final NetSettings settings;

    public final HttpClientSettings engineSettings;

    public final DispatcherConfig dispatcher;

    /**
     * Later reassignment of builder fields does not reach this config, but referenced objects such
     * as the selector or settings stay shared with the builder.
     */
    public HttpEngineConfig(HttpEngineConfigBuilder builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
        this.socketTimeoutMillis = builder.socketTimeoutMillis;
        this.maxConnections = builder.maxConnections;
        this.proxySelector = builder.proxySelector;
        this.settings = builder.settings;
        this.engineSettings = builder.engineSettings;
        this.dispatcher = builder.dispatcher;
    }
}
