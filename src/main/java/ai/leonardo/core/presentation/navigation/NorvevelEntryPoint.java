/*
 * Two entry points, Viewer and Fab, each carrying a fixed lowercase analyticsValue passed to the
 * constructor; for example, Fab.getAnalyticsValue() returns "fab". serializerFactory builds a
 * serializer through EnumSerializerFactory from values().
 */
package ai.leonardo.core.presentation.navigation;

import app.navigation2.NorvevelEntryPointCompanion;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import serialization2.UsesSerializer;

import io.sentry.config.a_2;

import kotlinx.serialization.KSerializer;

import app.util4.Utils;

@UsesSerializer
public enum NorvevelEntryPoint {
    Viewer("viewer"),
    Fab("fab");

    private static final kotlin.enums.EnumEntries entries = a_2.w(values());
    public static final NorvevelEntryPointCompanion Companion = new NorvevelEntryPointCompanion();
    public static final Lazy $cachedSerializer$delegate = Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, NorvevelEntryPoint::createSerializer);
    /**
     * Set once per constant and never changed afterwards. Renaming a constant does not change this
     * string, so the constant name and its analytics value can differ.
     */
    private final String analyticsValue;

    public static final KSerializer createSerializer() {
        return kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("ai.leonardo.core.presentation.navigation.NorvevelEntryPoint", values());
    }

    NorvevelEntryPoint(String str) {
        this.analyticsValue = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    public static KSerializer serializerFactory() {
        return createSerializer();
    }

    /** The serializer kept in the cached delegate (what Kotlin callers reach as serializer()). */
    public static KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
