/*
 * Responds to onChange(list) by ignoring the list, reading the whole map from the client's allFlags() and
 * pushing it into the repository's eventChannel through e() as a FlagMapEmission tagged
 * CacheSource.REMOTE.
 */
package app.remoteconfig;

import app.flags.CacheSource;
import com.launchdarkly.sdk.android.LDAllFlagsListener;
import com.launchdarkly.sdk.android.LDClient;
import java.util.List;
import java.util.Map;

public final class LaunchDarklyFlagListener implements LDAllFlagsListener {

    public final RemoteConfigRepository flagClient;
    public final LDClient launchDarklyClient;

    public LaunchDarklyFlagListener(RemoteConfigRepository repository, LDClient client) {
        this.flagClient = repository;
        this.launchDarklyClient = client;
    }

    @Override
    public final void onChange(List<String> arrayList) {
        // Because the source is REMOTE, route 0 of BillingLogLambda treats this emission as usable
        // even when the map is empty.
        CacheSource cacheSource = CacheSource.REMOTE;
        Map flags = this.launchDarklyClient.allFlags();
        this.flagClient.eventChannel.tryEmit(new FlagMapEmission(new java.util.HashMap<String, Object>(flags), cacheSource));
    }
}
