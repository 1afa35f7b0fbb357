/*
 * Two entry points, Viewer and Fab, each carrying a fixed lowercase analyticsValue passed to the
 * constructor; for example, Fab.getAnalyticsValue() returns "fab". serializerFactory builds a
 * serializer through EnumSerializerFactory from values().
 */
package ai.leonardo.core.presentation.navigation;

import app.navigation2.LazyValueProvider;
import app.navigation2.NorvevelEntryPointCompanion;

import fx.i_2;

import lazy.LazyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import enums.EnumSerializerFactory;

import util.Utils;

@UsesSerializer
public enum NorvevelEntryPoint {
    Viewer("viewer"),
    Fab("fab");

    private static final mx.a_2 entries = a_2.w(values());
    public static final NorvevelEntryPointCompanion Companion = new NorvevelEntryPointCompanion();
    public static final i_2 $cachedSerializer$delegate = Utils.createLazy(LazyMode.PUBLICATION, new LazyValueProvider(5));
    /**
     * Set once per constant and never changed afterwards. Renaming a constant does not change this
     * string, so the constant name and its analytics value can differ.
     */
    private final String analyticsValue;

    private static final hz.a_2 createSerializer() {
        return EnumSerializerFactory.createEnumSerializer("ai.leonardo.core.presentation.navigation.NorvevelEntryPoint", values());
    }

    NorvevelEntryPoint(String str) {
        this.analyticsValue = str;
    }

    public static mx.a_2 getEntries() {
        return entries;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    public static hz.a_2 serializerFactory() {
        return createSerializer();
    }
}
