package app.editor.fieldconfig;

import app.base.LazyList;
import app.lazy.LazyFactory;

public abstract class StyleCategory {

    /**
     * ALL holds the list ParameterSupplier kind 2 returns, via LazyFactory.lazy.
     */
    public static final LazyList ALL = LazyFactory.lazy(new ParameterSupplier(2));
    public final String name;

    public StyleCategory(String name) {
        this.name = name;
    }
}
