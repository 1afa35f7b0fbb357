/*
 * Bundles what one flag client uses: its key, flag store, connection pool, environment and device
 * objects, context, policy holder, listener and three flags, each in a final field set once.
 */
package app.flags.model;

import app.apollo.ApolloClientHolder;
import app.flags.listener.ClientListener;
import app.flags.store.FlagStore;
import app.network.ConnectionPool;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.i0_2;
import com.launchdarkly.sdk.android.q_2;

public class ClientConfig {
    /**
     * Holds the constructor's mobileKey argument.
     */
    public final String key;
    public final FlagStore flagStore;
    public final ConnectionPool eventProcessor;
    public final i0_2 environment;
    public final q_2 deviceState;
    public final String environmentName;
    public final boolean enabled;
    public final LDContext context;
    public final ApolloClientHolder policy;
    public final boolean secondary;
    /**
     * Boxed, so unlike enabled and secondary it can also be null.
     */
    public final Boolean override;
    public final ClientListener listener;

    /**
     * Stores each argument as given, with no null checks or validation.
     */
    public ClientConfig(String mobileKey, FlagStore flagStore, ConnectionPool eventProcessor,
            i0_2 environment, q_2 deviceState, String environmentName, boolean enabled, LDContext context, ApolloClientHolder policy, boolean secondary,
            Boolean override, ClientListener listener) {
        this.key = mobileKey;
        this.flagStore = flagStore;
        this.eventProcessor = eventProcessor;
        this.environment = environment;
        this.deviceState = deviceState;
        this.environmentName = environmentName;
        this.enabled = enabled;
        this.context = context;
        this.policy = policy;
        this.secondary = secondary;
        this.override = override;
        this.listener = listener;
    }
}
