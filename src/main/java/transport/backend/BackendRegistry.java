/*
 * Creates transport backends on demand and caches them by name. A CctBackendFactoryProvider built
 * from the Context resolves a factory for each name. The factory receives a BackendCreationContext
 * made from the name and three fields of the FieldNormalizer.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.normalize.FieldNormalizer;

import io.ProviderRef;

import xa.CctBackendFactoryProvider;

public final class BackendRegistry {
    /**
     * Holds exactly one backend per name. Reads and writes happen only inside the synchronized
     * getOrCreateBackend.
     */
    public final HashMap backendCache;
    public final CctBackendFactoryProvider factoryProvider;
    public final FieldNormalizer dependencies;

    public BackendRegistry(Context context, FieldNormalizer dependencies) {
        CctBackendFactoryProvider cctFactoryProvider = new CctBackendFactoryProvider(context);
        this.backendCache = new HashMap<String, TransportBackend>();
        this.factoryProvider = cctFactoryProvider;
        this.dependencies = dependencies;
    }

    /**
     * Synchronization makes concurrent first calls for one name create a single backend.
     */
    public final synchronized TransportBackend getOrCreateBackend(String name) {
        CctBackendFactory factory;
        HashMap hashMapName = this.backendCache;
        if (hashMapName.containsKey(name)) {
            return (TransportBackend) hashMapName.get(name);
        } else {
            factory = factoryProvider.getFactory(name);
            // A missing factory returns null without caching anything, so later calls for that
            // name look up the factory again.
            if (factory == null) {
                return null;
            } else {
                FieldNormalizer dependencies = this.dependencies;
                // The code takes the fields source, guard and value as the Context and two
                // ProviderRefs. A field of another type throws ClassCastException.
                TransportBackend newTransportBackend = factory.create(new BackendCreationContext((Context) dependencies.source, (ProviderRef) dependencies.guard, (ProviderRef) dependencies.value, name));
                hashMapName.put(name, newTransportBackend);
                return newTransportBackend;
            }
        }
    }
}
