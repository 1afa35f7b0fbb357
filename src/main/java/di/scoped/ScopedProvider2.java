/*
 * Marker type for providers that ScopedProvider.of accepts and wraps.
 */
package di.scoped;

import provider.Provider2;

public interface ScopedProvider2<T> extends Provider2<T> {
}
