/*
 * Returns the DataStoreStringEdit singleton as the serializer, identical on every call.
 */
package app.model3;

import serialization2.Serializer;

public final class DataStoreStringEditCompanion {
    public final Serializer serializer() {
        return DataStoreStringEdit.INSTANCE;
    }
}
