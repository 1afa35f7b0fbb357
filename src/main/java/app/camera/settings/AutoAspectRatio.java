/*
 * Auto aspect ratio, whose shared INSTANCE has width and height 0.0. equals checks only the class,
 * so all AutoAspectRatio objects are equal whatever their constructor arguments. hashCode returns
 * one fixed constant to match.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class AutoAspectRatio extends AspectRatio2 {
    public static final AutoAspectRatio INSTANCE = new AutoAspectRatio(0.0, 0.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(16));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoAspectRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1735296608;
    }

    /**
     * Reads the serializer through the lazy handle made at class load in PUBLICATION mode rather
     * than building one per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyHandle) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Auto";
    }

    public AutoAspectRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
