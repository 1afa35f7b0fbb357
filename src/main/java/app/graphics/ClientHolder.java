/*
 * Keeps one process-wide ResponseClient in an atomic reference and builds it on first use. The
 * reference may hold null, a ClientFactory or a finished client. getOrCreate replaces a null or
 * factory value with a client through compare-and-set, so concurrent callers all share whichever
 * client is stored first.
 */
package app.graphics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ClientHolder {
    /**
     * Holds null, a ClientFactory or a ResponseClient; getOrCreate only ever stores ResponseClient
     * values here.
     */
    public static final AtomicReference holder = new AtomicReference(null);

    public static final ResponseClient getOrCreate(Context context) {
        AtomicReference atomicReference = holder;
        Object obj2 = atomicReference.get();
        ResponseClient responseClient = obj2 instanceof ResponseClient ? (ResponseClient) obj2 : null;
        // Fast path: once a client is stored, no factory is consulted.
        if (responseClient != null) {
            return responseClient;
        }
        // Built at most once per call and reused across retries, so losing a race never builds a
        // second client; if another thread's client wins, this one is dropped and the stored one
        // returned.
        ResponseClient created = null;
        // The holder may contain a factory instead of a client; the first client stored wins.
        while (true) {
            Object obj3 = atomicReference.get();
            ResponseClient next;
            if (obj3 instanceof ResponseClient) {
                next = (ResponseClient) obj3;
            } else {
                if (created == null) {
                    ClientFactory clientFactory = obj3 instanceof ClientFactory ? (ClientFactory) obj3 : null;
                    if (clientFactory != null) {
                        created = clientFactory.createClient(context);
                    } else {
                        // With no factory in the holder, the application context is used if it
                        // implements ClientFactory, otherwise ClientDefaults.DEFAULT_FACTORY;
                        // either way the factory receives the caller's context.
                        Context applicationContext = context.getApplicationContext();
                        ClientFactory factory = applicationContext instanceof ClientFactory ? (ClientFactory) applicationContext : null;
                        created = factory != null ? factory.createClient(context) : ClientDefaults.DEFAULT_FACTORY.createClient(context);
                    }
                }
                next = created;
            }
            // The swap is retried only while the value is unchanged; once another thread changes
            // it, the outer loop re-reads so an already stored client is returned instead.
            do {
                if (atomicReference.compareAndSet(obj3, next)) {
                    return next;
                }
            } while (atomicReference.get() == obj3);
        }
    }
}
