/*
 * Base for named style categories; every subclass shares one static Lazy value.
 */
package app.request;

import app.supplier.IndexedSupplier;

public abstract class StyleCategory {
    public static final kotlin.Lazy SHARED_VALUES = gk.a0_2.x(new IndexedSupplier(10));
    public final String name;

    public StyleCategory(String name) {
        this.name = name;
    }

}
