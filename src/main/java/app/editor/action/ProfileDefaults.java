/*
 * Exposes one static kotlin.Lazy, defaults, built from a SerializerFactory.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

public abstract class ProfileDefaults {
    public static final kotlin.Lazy defaults = gk.a0_2.x(new SerializerFactory(26));
}
