/*
 * Declares a store of string values under string keys; the default removeAll does nothing, so
 * nothing is cleared unless an implementation overrides it.
 */
package com.amplifyframework.foundation.store;

public interface KeyValueRepository {

    String get(String key);

    void put(String key, String value);

    void remove(String key);

    default void removeAll() {}

    final class DefaultImpls {
    }
}
