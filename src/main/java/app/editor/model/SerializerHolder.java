/*
 * Holds one static lazy serializerDelegate, built from LazyDescriptorProvider(6) when the class
 * loads, using Kotlin's default synchronized lazy mode.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.lazy.Lazy2;
import kotlin.LazyKt;

public abstract class SerializerHolder {

    public final static Lazy2 serializerDelegate;

    public SerializerHolder() {
        super();
    }

    static {

        serializerDelegate = LazyKt.lazy(new LazyDescriptorProvider(6));
    }
}
