/*
 * Holds a list that LazyFactory creates lazily from a LazyValueSupplier.
 */
package app.tokens.ui;

import app.data.remote.LazyValueSupplier;
import lang.LazyList;
import lazyinit.LazyFactory;

public abstract class SizeHolder {
    public static final LazyList sizeCache = LazyFactory.create(new LazyValueSupplier(29));
}
