/*
 * Stateless ImageInput variant; all instances compare equal by class and share one hash constant.
 */
package app.alriren;

import app.flags.ProviderFunction;
import app.util4.Utils;
import kotlin.Lazy;
import fx.LazyMode;
import serialization2.Serializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class StartFrame extends ImageInput {
    public static final StartFrame INSTANCE = new StartFrame();
    /**
     * Made at class load by Utils.createLazy with ProviderFunction(17); serializer() casts and
     * calls getValue, which yields the serializer, built on first use.
     */
    public static final Object serializerLazy10 = Utils.createLazy(LazyMode.PUBLICATION, new ProviderFunction(17));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartFrame)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -628497588;
    }

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerLazy10).getValue();
    }

    public final String toString() {
        return "StartFrame";
    }
}
