/*
 * Abstract serializable base with a Companion serializer and a static lazy value. In PUBLICATION
 * mode, concurrent first readers may each run the ThemeDefaults initializer, but only one result
 * is kept.
 */
package app.generation5;

import kotlin.LazyThreadSafetyMode;
import serialization.SerializeWith;
import app.theme.ThemeDefaults;
import kotlin.LazyKt;

@SerializeWith
public abstract class LazyHolder extends GenerateNavigationModule {

    public static final PayloadSerializer Companion = new PayloadSerializer();

    public static final Object value;

    static {
        Object createLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ThemeDefaults(5));
        value = createLazy;
    }

}
