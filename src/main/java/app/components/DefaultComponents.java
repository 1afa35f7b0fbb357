/*
 * Default Components bundle whose getters return static singletons from the schema serializer, the
 * default logger, the error sink holder and the default storage, so every call on any instance
 * yields the same objects.
 */
package app.components;

import context.state.ErrorSinkHolder;
import context.state.NoopCloseableFactory;

import logging.ComponentLogger;
import logging.DefaultLogger;

import schemas.SchemaSerializer;

import serializers.DefaultSchemaSerializer;
import serializers.Serializer;

import store.DefaultStorage;
import store.Storage;

public final class DefaultComponents implements Components {

    public static final DefaultComponents INSTANCE = new DefaultComponents();

    /**
     * Declared as SchemaSerializer yet returned from getSerializer, so that type must stay
     * assignable to Serializer.
     */
    public static final SchemaSerializer schema = DefaultSchemaSerializer.INSTANCE;

    public static final ComponentLogger logger = DefaultLogger.INSTANCE;

    /**
     * This is the same sink object that FallbackComponents uses as its codec, so both bundles
     * share it.
     */
    public static final NoopCloseableFactory codec = ErrorSinkHolder.sink;

    public static final Storage storage = DefaultStorage.INSTANCE;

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
        return schema;
    }

    @Override
    public final ComponentLogger getLogger() {
        return logger;
    }

}
