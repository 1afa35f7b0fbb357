/*
 * Fixed 1:1 ratio, shared through INSTANCE with width and height 1.0. equals checks only the class
 * and hashCode is one constant, so every OneToOneRatio matches every other.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class OneToOneRatio extends AspectRatio2 {
    public static final OneToOneRatio INSTANCE = new OneToOneRatio(1.0, 1.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(20));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OneToOneRatio);
    }

    @Override
    public final int hashCode() {
        return -2027443370;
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
        return "OneToOne";
    }

    public OneToOneRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
