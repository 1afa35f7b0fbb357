/*
 * Fixed 3:4 ratio, shared through INSTANCE with width 3.0 and height 4.0. equals checks only the
 * class and hashCode returns one constant, so every ThreeToFourRatio matches every other
 * regardless of its size fields.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class ThreeToFourRatio extends AspectRatio2 {
    public static final ThreeToFourRatio INSTANCE = new ThreeToFourRatio(3.0, 4.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(22));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ThreeToFourRatio);
    }

    @Override
    public final int hashCode() {
        return -1257006162;
    }

    /**
     * Returns the serializer held by $cachedSerializer$delegate, which is created lazily in
     * PUBLICATION mode and not per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyHandle) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ThreeToFour";
    }

    public ThreeToFourRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
