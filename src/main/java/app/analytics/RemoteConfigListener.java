/*
 * Bridges LaunchDarkly flag-change callbacks into FeatureFlagRepository: the list of changed keys
 * is ignored, and every callback hands a new FlagMapEmission to the repository's flagUpdates.
 */
package app.analytics;

import com.launchdarkly.sdk.android.LDAllFlagsListener;
import com.launchdarkly.sdk.android.LDClient;
import feature.flags.LoadSource;
import java.util.List;

public final class RemoteConfigListener implements LDAllFlagsListener {
    /**
     * Read on every callback, so an emission reflects all of the client's flags at that moment.
     */
    public final LDClient client;
    public final FeatureFlagRepository owner;

    public RemoteConfigListener(FeatureFlagRepository featureFlagRepository, LDClient ldClient) {
        this.owner = featureFlagRepository;
        this.client = ldClient;
    }

    @Override
    public final void onChange(List<String> arrayList) {
        // Each call publishes a full snapshot from client.allFlags(), tagged LoadSource.REMOTE as its
        // origin.
        this.owner.flagUpdates.c(new FlagMapEmission(this.client.allFlags(), LoadSource.REMOTE));
    }
}
