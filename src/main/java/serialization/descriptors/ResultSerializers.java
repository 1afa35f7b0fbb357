/*
 * Returns whatever ResultDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class ResultSerializers {

    public final ObjectSerializer serializer() {
        return ResultDescriptor.serializer;
    }
}
