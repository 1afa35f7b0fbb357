/*
 * Implements the d0_2 callback. Each call to a with a list starts a coroutine in the repository's
 * applicationScope through CoroutineHelpers.asyncSafely, handing the repository and that same list
 * to the triggerChangeGuard block.
 */
package app.engagement;

import java.util.ArrayList;

import app.coroutines.CoroutineHelpers;
import app.engagement.LaunchDarklyRemoteValuesRepository$triggerChangeGuard$1$1;
import com.launchdarkly.sdk.android.d0_2;

public final class ChangeSetListener implements d0_2 {
    public final LaunchDarklyRemoteValuesRepository this$0;

    public ChangeSetListener(LaunchDarklyRemoteValuesRepository launchDarklyRemoteValuesRepository) {
        this.this$0 = launchDarklyRemoteValuesRepository;
    }

    @Override
    public final void a(ArrayList arrayList) {
        LaunchDarklyRemoteValuesRepository repository = this.this$0;
        CoroutineHelpers.asyncSafely(repository.applicationScope, null, new LaunchDarklyRemoteValuesRepository$triggerChangeGuard$1$1(repository, arrayList, null, 16));
    }
}
