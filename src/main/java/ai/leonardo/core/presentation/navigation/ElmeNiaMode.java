/*
 * Two-constant enum, Image and Video. It has a cached serializer delegate, an entries collection
 * built once from values(), and serializerFactory, which calls createSerializer on every call.
 */
package ai.leonardo.core.presentation.navigation;


import app.navigation2.ElmeNiaModeSerializers;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import kotlinx.serialization.KSerializer;

import app.util4.Utils;

@UsesSerializer
public enum ElmeNiaMode {
    Image,
    Video;

    private static final kotlin.enums.EnumEntries entries = a_2.w(values());
    public static final ElmeNiaModeSerializers Companion = new ElmeNiaModeSerializers();
    public static final Lazy $cachedSerializer$delegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, ElmeNiaMode::createSerializer);

    public static final KSerializer createSerializer() {
        // The qualified name is a literal rather than read from the class, so moving or renaming
        // this enum leaves it stale.
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("ai.leonardo.core.presentation.navigation.ElmeNiaMode", values());
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static KSerializer serializerFactory() {
        return createSerializer();
    }
}
