/*
 * Returns whatever PolicyDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class PolicySerializers {

    public final ObjectSerializer serializer() {
        return PolicyDescriptor.serializer;
    }
}
