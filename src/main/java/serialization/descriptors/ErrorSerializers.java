/*
 * Returns whatever ErrorDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class ErrorSerializers {

    public final ObjectSerializer serializer() {
        return ErrorDescriptor.serializer;
    }
}
