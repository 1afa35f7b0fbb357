/*
 * Mutable configuration for a Cognito Identity Provider client. Callers set the region, retry
 * policy, auth scheme, client secret, streaming and tracing flags, and a list of scopes; build()
 * then passes the whole builder to CognitoIdentityClient, which reads the fields once. Fields left
 * null are resolved there: a missing region is looked up, a missing retry policy or auth scheme
 * gets a default, and null Booleans become false. Handlers gather in a HandlerRegistry and engine
 * events go to a CompositeHelper, and both are resolved when the client is built. getTelemetry and
 * getComponents return null here.
 */
package cognito;

import app.components.Components;
import app.collections.EmptyList;
import app.components.ComponentsProvider;
import app.flow.ItemHolder;
import app.media.util.CompositeHelper;
import app.support.Engine;
import clientcore.AuthSchemeOption;
import clientcore.HandlerRegistry;
import clientcore.StreamingOptions;
import clientcore.TracingOptions;
import clientsettings.EventListener;
import clientsettings.TelemetrySource;
import configs.ConfigBuilder;
import providers.ProviderRef;
import retry.RetryPolicy;
import telemetry.TelemetryConfig;

import java.util.ArrayList;
import java.util.List;

public final class CognitoBuilder implements ConfigBuilder, ItemHolder, TelemetrySource, EventListener, StreamingOptions, TracingOptions, ComponentsProvider {
    public final String serviceName;
    public String clientSecret;
    public RetryPolicy retryPolicy;
    public final CompositeHelper settings;
    /**
     * dispatcher is the shared empty list and is handed to the client as-is.
     */
    public final EmptyList dispatcher;
    /**
     * The client takes this same list object rather than a copy, so entries added after build are
     * seen by the client too.
     */
    public final ArrayList pending;
    public AuthSchemeOption authScheme;
    public String region;
    public Boolean streaming;
    public final HandlerRegistry handlers;
    public Boolean tracingEnabled;
    public List scopes;

    public CognitoBuilder() {
        this.serviceName = "Cognito Identity Provider";
        this.settings = new CompositeHelper(18);
        this.dispatcher = EmptyList.INSTANCE;
        this.pending = new ArrayList();
        // handlers starts empty; addHandler appends to it and the client calls resolve on it
        // during construction.
        this.handlers = new HandlerRegistry();
    }

    @Override
    public void addHandler(ProviderRef handlerProvider) {
        this.handlers.addHandler(handlerProvider);
    }

    @Override
    public TelemetryConfig getTelemetry() {
        return null;
    }

    @Override
    public void onEvent(Engine event) {
        this.settings.onEvent(event);
    }

    @Override
    public Object build() {
        return new CognitoIdentityClient(this);
    }

    @Override
    public Boolean getStreaming() {
        return this.streaming;
    }

    @Override
    public void setStreaming(Boolean bool) {
        this.streaming = bool;
    }

    @Override
    public Boolean getTracingEnabled() {
        return this.tracingEnabled;
    }

    @Override
    public void setTracingEnabled(Boolean bool) {
        this.tracingEnabled = bool;
    }

    @Override
    public String getClientSecret() {
        return this.clientSecret;
    }

    @Override
    public void setClientSecret(String client_secret) {
        this.clientSecret = client_secret;
    }

    @Override
    public Components getComponents() {
        return null;
    }

    /**
     * The item list is the scopes list, which stays null until setItems is called; the client
     * passes it to its Serializer.
     */
    @Override
    public List getItems() {
        return this.scopes;
    }

    @Override
    public void setItems(List list) {
        this.scopes = list;
    }

    @Override
    public void setAuthScheme(AuthSchemeOption authSchemeOption) {
        this.authScheme = authSchemeOption;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public AuthSchemeOption getAuthScheme() {
        return this.authScheme;
    }
}
