/*
 * Responds to a(list) by ignoring the list, reading the whole map from the client's h() and
 * pushing it into the repository's eventChannel through e() as a FlagMapEmission tagged
 * CacheSource.REMOTE.
 */
package app.remoteconfig;

import app.flags.CacheSource;
import com.launchdarkly.sdk.android.c0_2;
import com.launchdarkly.sdk.android.g0_2;
import java.util.ArrayList;
import java.util.Map;

public final class LaunchDarklyFlagListener implements c0_2 {

    public final RemoteConfigRepository flagClient;
    public final g0_2 launchDarklyClient;

    public LaunchDarklyFlagListener(RemoteConfigRepository repository, g0_2 client) {
        this.flagClient = repository;
        this.launchDarklyClient = client;
    }

    @Override
    public final void a(ArrayList arrayList) {
        // Because the source is REMOTE, route 0 of BillingLogLambda treats this emission as usable
        // even when the map is empty.
        CacheSource cacheSource = CacheSource.REMOTE;
        Map flags = this.launchDarklyClient.h();
        this.flagClient.eventChannel.e(new FlagMapEmission(flags, cacheSource));
    }
}
