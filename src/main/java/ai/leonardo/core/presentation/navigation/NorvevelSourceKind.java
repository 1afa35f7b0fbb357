/*
 * Three-constant enum: Generated, Variation and Uploaded. It exposes an entries collection built
 * once from values(), a lazily created cached serializer delegate, and serializerFactory, which
 * calls EnumSerializerFactory on each call.
 */
package ai.leonardo.core.presentation.navigation;

import app.navigation2.NorvevelSourceKindSerializers;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import kotlinx.serialization.KSerializer;

import app.util4.Utils;

@UsesSerializer
public enum NorvevelSourceKind {
    Generated,
    Variation,
    Uploaded;

    /**
     * Built from values(), which returns constants in declaration order, Generated at ordinal 0
     * and Uploaded at 2. Inserting a constant shifts the ordinal of every constant after it.
     */
    private static final kotlin.enums.EnumEntries entries = a_2.w(values());
    public static final NorvevelSourceKindSerializers Companion = new NorvevelSourceKindSerializers();
    public static final Lazy $cachedSerializer$delegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, NorvevelSourceKind::createSerializer);

    public static final KSerializer createSerializer() {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("ai.leonardo.core.presentation.navigation.NorvevelSourceKind", values());
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static KSerializer serializerFactory() {
        return createSerializer();
    }

    /** The serializer kept in the cached delegate (what Kotlin callers reach as serializer()). */
    public static KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
