/*
 * Factory whose `get()` builds a new `ServiceHolder` on each call, from the store supplied by the
 * owner's `appVersionStoreProvider`.
 */
package app.flow;

import app.analytics.AppVersionStore;
import services.ServiceHolder;

public final class DataProviderFactory implements ks.c_2 {
    public final AppComponent owner;

    public DataProviderFactory(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The cast throws `ClassCastException` if the provider yields anything other than an
        // `AppVersionStore`.
        return new ServiceHolder((AppVersionStore) owner.appVersionStoreProvider.get());
    }
}
