/*
 * Alternative Components bundle that differs from DefaultComponents only in its serializer, a
 * fallback one; storage, logger and codec are the same singletons the default bundle uses.
 */
package app.components;

import context.state.ErrorSinkHolder;
import context.state.NoopCloseableFactory;

import logging.ComponentLogger;
import logging.DefaultLogger;

import serializers.DefaultFallbackSerializer;
import serializers.FallbackSerializer;
import serializers.Serializer;

import store.DefaultStorage;
import store.Storage;

public final class FallbackComponents implements Components {
    
    /**
     * These are instance fields, unlike the statics in DefaultComponents, but each points at a
     * shared singleton, so separate instances still return identical objects.
     */
    public final Storage storage = DefaultStorage.INSTANCE;

    public final ComponentLogger logger = DefaultLogger.INSTANCE;

    /**
     * Returned by getSerializer, so FallbackSerializer must be assignable to Serializer.
     */
    public final FallbackSerializer serializer = DefaultFallbackSerializer.INSTANCE;

    public final NoopCloseableFactory codec = ErrorSinkHolder.sink;

    @Override
    public final Storage getStorage() {
        return storage;
    }

    @Override
    public final NoopCloseableFactory getCodec() {
        return codec;
    }

    @Override
    public final Serializer getSerializer() {
        return serializer;
    }

    @Override
    public final ComponentLogger getLogger() {
        return logger;
    }
	
}
