package app.analytics;

import app.adapters.SuspendBlock;
import app.continuation.CoroutineUtils;
import com.launchdarkly.sdk.android.b0_2;
import java.util.ArrayList;

public final class ValuesListener implements b0_2 {
    public final LaunchDarklyRemoteValuesRepository repository;

    public ValuesListener(LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository) {
        this.repository = launchDarklyRemoteValuesRepository;
    }

    @Override
    public final void a(ArrayList arrayList) {
        LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository = this.repository;
        CoroutineUtils.launchWithContext(launchDarklyRemoteValuesRepository.applicationScope, null,
                new SuspendBlock(launchDarklyRemoteValuesRepository, arrayList, null, 14));
    }
}
