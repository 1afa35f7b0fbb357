/*
 * Holds one static value that LazyFactory.lazy builds from AppStateInitializer(0).
 */
package app.presets;

import lw.LazyFactory;
import uv.LazyList;

public abstract class AppStateHolder {

    public static final LazyList stateFlow =
            LazyFactory.lazy(new AppStateInitializer(0));
}
