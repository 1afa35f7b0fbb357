/*
 * Immutable client configuration built once from a CognitoBuilder. The constructor copies builder
 * values and fills gaps. A null region is resolved by running a SuspendTask through
 * BuildersKt.runWith, and any non-null region is validated. Credentials come from a TaskRequest
 * bound to the engine and that region. The retry policy and auth scheme fall back to defaults,
 * null streaming and tracing flags become false, and the HTTP components, metrics sink and
 * serializer are created here.
 */
package cognito;

import app.blueprint.SuspendTask;
import app.blueprint3.CoreUtils;
import app.collections.EmptyList;
import app.components.Components;
import app.platform.ServiceBridge;
import app.sso2.DelegatingHolder;
import app.support.Engine;
import app.task.TaskRequest;
import clientcore.AuthSchemeDefaults;
import clientcore.AuthSchemeOption;
import clientcore.ClientConfig;
import clientcore.ClientHandle;
import clientsettings.ClientSettings;
import credentials.CredentialsProvider;
import dispatch.FlowModeDefault;
import endpoint.Serializer;
import holders.ConfigHolder;
import httpclient.HttpClients;
import identity.Credentials;
import launch.BuildersKt;
import logging.Endpoint;
import metrics.MetricsSink;
import retry.RetryPolicy;
import sessions.DrmSessionHolder;

import java.util.ArrayList;

public final class CognitoIdentityClient implements ClientConfig, ClientSettings, ClientHandle {
    public final DrmSessionHolder client;
    public final DelegatingHolder handlerFactory;
    public final String serviceName;
    public final String region;
    public final EmptyList dispatcher;
    public final CredentialsProvider credentialsProvider;
    public final RetryPolicy retryPolicy;
    public final Endpoint logger;
    public final ArrayList pending;
    public final AuthSchemeOption authScheme;
    public final MetricsSink metricsSink;
    public final Components httpClient;
    public final boolean tracingEnabled;
    public final boolean streaming;
    public final String clientSecret;
    public final Serializer serializer;

    public CognitoIdentityClient(CognitoBuilder builder) {
        // The engine read from this holder is needed for the credentials below, so this assignment
        // must come before them.
        this.client = (DrmSessionHolder) builder.settings.createTracker();
        this.handlerFactory = (DelegatingHolder) builder.handlers.resolve();
        this.serviceName = builder.serviceName;
        // Region order: the explicit builder value first, else the task's result; if both are null
        // the region stays null and validation is skipped.
        String str = builder.region;
        if (str == null) {
            str = (String) BuildersKt.runWith(FlowModeDefault.INSTANCE, new SuspendTask(builder, null, 8));
        }
        if (str != null) {
            CoreUtils.validateRegion(str);
        }
        this.region = str;

        new ConfigHolder(null, null, 7);
        this.dispatcher = builder.dispatcher;
        // The credentials provider is bound to the region chosen above, so the region must be
        // settled first.
        Engine runtime = (Engine) this.client.engine;
        this.credentialsProvider = Credentials.wrap(
                new TaskRequest(runtime, this.region)
        );
        // Without a builder policy, each client gets its own new ServiceBridge(24).
        this.retryPolicy = builder.retryPolicy != null ? builder.retryPolicy : new ServiceBridge(24);
        this.logger = null;
        this.pending = builder.pending;
        this.authScheme = builder.authScheme != null ? builder.authScheme : AuthSchemeDefaults.DEFAULT;
        this.metricsSink = MetricsSink.DEFAULT;
        this.httpClient = HttpClients.create(Components.DEFAULTS);
        Boolean bool = builder.tracingEnabled;
        // Example: an unset (null) tracingEnabled on the builder yields false here, while
        // Boolean.TRUE yields true; streaming follows the same rule.
        this.tracingEnabled = (bool != null ? bool.booleanValue() : false);
        Boolean bool2 = builder.streaming;
        this.streaming = (bool2 != null ? bool2.booleanValue() : false);
        this.clientSecret = builder.clientSecret;
        // The serializer receives the scopes list, which is null if setItems was never called.
        this.serializer = new Serializer(0, builder.scopes);
    }
}
