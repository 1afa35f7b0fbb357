/*
 * Fixed 16:9 ratio, shared through INSTANCE with width 16.0 and height 9.0. Equality depends on
 * the class alone, and hashCode is a constant, so any two SixteenToNineRatio objects are equal and
 * hash alike.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class SixteenToNineRatio extends AspectRatio2 {
    public static final SixteenToNineRatio INSTANCE = new SixteenToNineRatio(16.0, 9.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(21));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Width, height and flags are never compared, so instances built with other numbers still
        // count as equal.
        if (!(obj instanceof SixteenToNineRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1850974744;
    }

    /**
     * The serializer comes from the lazy handle and is not built per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyHandle) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "SixteenToNine";
    }

    public SixteenToNineRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
