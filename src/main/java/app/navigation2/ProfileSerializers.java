/*
 * Returns the shared SetOfItems.INSTANCE as the serializer, same object each call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class ProfileSerializers {
    public final Serializer serializer() {
        return SetOfItems.INSTANCE;
    }
}
