/*
 * Returns whatever ProfileDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class ProfileSerializers {

    public final ObjectSerializer serializer() {
        return ProfileDescriptor.serializer;
    }
}
