/*
 * Adapts a Kotlin Function0 to java.util.function.Supplier. The wrapped function runs only when
 * get is called, and runs again on every call.
 */
package app.logging3;

import kotlin.jvm.functions.Function0;

import java.util.function.Supplier;

public final class LazyStringSupplier implements Supplier {

    public final Function0 source;

    public LazyStringSupplier(Function0 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.invoke();
    }

}
