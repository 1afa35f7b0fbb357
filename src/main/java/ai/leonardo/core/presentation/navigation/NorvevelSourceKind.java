/*
 * Three-constant enum: Generated, Variation and Uploaded. It exposes an entries collection built
 * once from values(), a lazily created cached serializer delegate, and serializerFactory, which
 * calls EnumSerializerFactory on each call.
 */
package ai.leonardo.core.presentation.navigation;

import app.navigation2.LazyValueProvider;
import app.navigation2.NorvevelSourceKindSerializers;

import fx.i_2;

import lazy.LazyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import enums.EnumSerializerFactory;

import util.Utils;

@UsesSerializer
public enum NorvevelSourceKind {
    Generated,
    Variation,
    Uploaded;

    /**
     * Built from values(), which returns constants in declaration order, Generated at ordinal 0
     * and Uploaded at 2. Inserting a constant shifts the ordinal of every constant after it.
     */
    private static final mx.a_2 entries = a_2.w(values());
    public static final NorvevelSourceKindSerializers Companion = new NorvevelSourceKindSerializers();
    public static final i_2 $cachedSerializer$delegate = Utils.createLazy(LazyMode.PUBLICATION, new LazyValueProvider(9));

    private static final hz.a_2 createSerializer() {
        return EnumSerializerFactory.createEnumSerializer("ai.leonardo.core.presentation.navigation.NorvevelSourceKind", values());
    }

    public static mx.a_2 getEntries() {
        return entries;
    }

    public static hz.a_2 serializerFactory() {
        return createSerializer();
    }
}
