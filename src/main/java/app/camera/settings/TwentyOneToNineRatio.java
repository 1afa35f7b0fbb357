/*
 * Fixed 21:9 ratio, shared through INSTANCE with width 21.0 and height 9.0. Equality depends on
 * the class alone, and hashCode is a constant, so any two TwentyOneToNineRatio objects are equal
 * and hash alike.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class TwentyOneToNineRatio extends AspectRatio2 {
    public static final TwentyOneToNineRatio INSTANCE = new TwentyOneToNineRatio(21.0, 9.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(23));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Width, height and flags are never compared, so instances built with other numbers still
        // count as equal.
        if (!(obj instanceof TwentyOneToNineRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1531568017;
    }

    /**
     * The serializer comes from the lazy handle and is not built per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyHandle) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TwentyOneToNine";
    }

    public TwentyOneToNineRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
