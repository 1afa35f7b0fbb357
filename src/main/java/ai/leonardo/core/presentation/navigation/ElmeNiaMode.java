/*
 * Two-constant enum, Image and Video. It has a cached serializer delegate, an entries collection
 * built once from values(), and serializerFactory, which calls createSerializer on every call.
 */
package ai.leonardo.core.presentation.navigation;

import app.network.DefaultProviders;

import app.navigation2.ElmeNiaModeSerializers;

import fx.i_2;

import lazy.LazyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import enums.EnumSerializerFactory;

import util.Utils;

@UsesSerializer
public enum ElmeNiaMode {
    Image,
    Video;

    private static final mx.a_2 entries = a_2.w(values());
    public static final ElmeNiaModeSerializers Companion = new ElmeNiaModeSerializers();
    public static final i_2 $cachedSerializer$delegate = Utils.createLazy(LazyMode.PUBLICATION, new DefaultProviders(20));

    private static final hz.a_2 createSerializer() {
        // The qualified name is a literal rather than read from the class, so moving or renaming
        // this enum leaves it stale.
        return EnumSerializerFactory.createEnumSerializer("ai.leonardo.core.presentation.navigation.ElmeNiaMode", values());
    }

    public static mx.a_2 getEntries() {
        return entries;
    }

    public static hz.a_2 serializerFactory() {
        return createSerializer();
    }
}
