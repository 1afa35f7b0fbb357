/*
 * Returns whatever SessionDescriptor.serializer holds, through an instance method.
 */
package serialization.descriptors;

import serialization.ObjectSerializer;

public final class SessionSerializers {

    public final ObjectSerializer serializer() {
        return SessionDescriptor.serializer;
    }
}
