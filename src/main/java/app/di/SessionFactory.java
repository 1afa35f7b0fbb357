/*
 * Provider that creates a new Storage on every get call.
 */
package app.di;

import hooks.Storage;
import inject.Provider2;

public final class SessionFactory implements Provider2 {
    @Override // inject.Provider2
    public final Object get() {
        return new Storage();
    }
}
