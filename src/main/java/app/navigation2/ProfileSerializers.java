/*
 * Returns the shared SetOfItems.INSTANCE as the serializer, same object each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {
    public final KSerializer serializer() {
        return SetOfItems.INSTANCE;
    }
}
