package app.analytics;

import com.launchdarkly.sdk.android.b0_2;
import feature.flags.LoadSource;
import java.util.ArrayList;

public final class RemoteConfigListener implements b0_2 {
    public final com.launchdarkly.sdk.android.g0 client;
    public final FeatureFlagRepository owner;

    public RemoteConfigListener(FeatureFlagRepository featureFlagRepository, com.launchdarkly.sdk.android.g0 ldClient) {
        this.owner = featureFlagRepository;
        this.client = ldClient;
    }

    @Override
    public final void a(ArrayList arrayList) {
        // Each call publishes a full snapshot from client.f(), tagged LoadSource.REMOTE as its
        // origin.
        this.owner.flagUpdates.c(new FlagMapEmission(this.client.f(), LoadSource.REMOTE));
    }
}
