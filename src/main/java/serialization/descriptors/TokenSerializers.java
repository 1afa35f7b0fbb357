/*
 * Returns whatever TokenDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class TokenSerializers {

    public final ObjectSerializer serializer() {
        return TokenDescriptor.serializer;
    }
}
