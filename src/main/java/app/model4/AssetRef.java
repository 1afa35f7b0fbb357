/*
 * A parcelable base for assets, holding a string value and an enabled flag, with two static lazies
 * built from ValueSupplier.
 */
package app.model4;

import android.os.Parcelable;

import app.lazy.Lazy2;

import kotlin.LazyKt;

import app.util3.ValueSupplier;

import kotlin.LazyThreadSafetyMode;

import serialization.SerializeWith;

@SerializeWith
public abstract class AssetRef implements Parcelable {
    public final boolean enabled;
    public final String value;
    public static final Object valueLazy;
    public static final Lazy2 defaultLazy;
    public static final RawValueLookup Companion;

    public AssetRef(String string, boolean flag) {
        value = string;
        enabled = flag;
    }

    /**
     * The int argument is ignored; the result matches the two-argument constructor.
     */
    public AssetRef(String string, int ignored, boolean flag) {
        value = string;
        enabled = flag;
    }

    static {
        Companion = new RawValueLookup();
        // The default lazy mode is synchronized, so the supplier runs at most once.
        defaultLazy = LazyKt.lazy(new ValueSupplier(14));
        // PUBLICATION mode lets concurrent first readers each run the supplier, but only one
        // result is kept.
        valueLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(15));
    }
}
