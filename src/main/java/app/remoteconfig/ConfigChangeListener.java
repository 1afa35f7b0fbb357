/*
 * Handles onChange(list) by giving the received list, together with the repository, to a
 * DispatchingLambda started through CoroutineHelpers.asyncWithContext on the repository's
 * applicationScope.
 */
package app.remoteconfig;

import app.coroutines.DispatchingLambda;
import com.launchdarkly.sdk.android.LDAllFlagsListener;
import coroutine.CoroutineHelpers;
import java.util.List;

public final class ConfigChangeListener implements LDAllFlagsListener {

    public final RemoteValuesRepository sessionHolder;

    public ConfigChangeListener(RemoteValuesRepository repository) {
        this.sessionHolder = repository;
    }

    @Override
    public final void onChange(List<String> arrayList) {
        RemoteValuesRepository repository = this.sessionHolder;
        // The list is passed on unchanged, and the null and 14 go to the DispatchingLambda
        // constructor as they stand.
        CoroutineHelpers.asyncWithContext(repository.applicationScope, null, new DispatchingLambda(repository, arrayList, null, 14));
    }
}
