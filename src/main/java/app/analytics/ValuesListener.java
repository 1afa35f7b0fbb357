/*
 * Forwards LaunchDarkly flag-change callbacks to LaunchDarklyRemoteValuesRepository: each onChange
 * launches, through CoroutineUtils.launchWithContext in the repository's applicationScope, a
 * SuspendBlock built from the repository and the list of changed keys, so the callback itself does
 * no flag work.
 */
package app.analytics;

import app.adapters.SuspendBlock;
import app.continuation.CoroutineUtils;
import com.launchdarkly.sdk.android.LDAllFlagsListener;
import java.util.List;

public final class ValuesListener implements LDAllFlagsListener {
    public final LaunchDarklyRemoteValuesRepository repository;

    public ValuesListener(LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository) {
        this.repository = launchDarklyRemoteValuesRepository;
    }

    @Override
    public final void onChange(List<String> arrayList) {
        LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository = this.repository;
        CoroutineUtils.launchWithContext(launchDarklyRemoteValuesRepository.applicationScope, null,
                new SuspendBlock(launchDarklyRemoteValuesRepository, arrayList, null, 14));
    }
}
