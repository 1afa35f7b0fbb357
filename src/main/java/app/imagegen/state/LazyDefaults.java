/*
 * Exposes one lazily built list whose contents come from LazyInitializer(0).
 */
package app.imagegen.state;

import app.lazy.LazyList;
import app.lazyutil.LazyFactory;

public abstract class LazyDefaults {
   public static final LazyList lazyDefault = LazyFactory.lazy(new LazyInitializer(0));
}
