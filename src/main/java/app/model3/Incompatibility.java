/*
 * Abstract parcelable root whose serializer sits in a publication-mode lazy, which callers reach
 * through the serializer method of its Companion.
 */
package app.model3;

import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Not marked serializable: the serialization plugin would take this Java class's static fields for
 * properties of its Kotlin subclasses (and crash); its serializer comes from the lazy below.
 */
public abstract class Incompatibility implements Parcelable {
    public static final IncompatibilityCompanion Companion = new IncompatibilityCompanion();
    /**
     * Typed as Object, so the Companion casts it to Lazy before reading it.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParcelModelSerializers());
}
