/*
 * Serializable abstract base that exposes a companion and a lazily created default value built by
 * ModuleFactory(18).
 */
package app.generation4;

import lw.LazyFactory;
import ox.Serializable;
import app.imagegen.schema.ModuleFactory;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class SerializableHolder {
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but only one result is
     * kept and returned afterwards.
     */
    public static final Object defaultValue$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(18));
}
